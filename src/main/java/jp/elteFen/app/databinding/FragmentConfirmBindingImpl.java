/*
 * Concrete binding for the confirm layout. A static id table tells mapBindings which slot each
 * view goes into. The private constructor casts the slots into the parent's fields, then tags the
 * root and marks everything dirty. The layout has no variables, so executeBindings only resets the
 * dirty flag. hasPendingBindings answers from that flag alone.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class FragmentConfirmBindingImpl extends FragmentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-two ids take slots 1 to 22, with slot 0 reserved for the root. The array size
        // passed to mapBindings below is therefore 23. A new id needs a new slot and a larger
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_border, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.indicator_layout, 5);
        sViewsWithIds.put(R.id.center_dot, 6);
        sViewsWithIds.put(R.id.second_dot, 7);
        sViewsWithIds.put(R.id.fourth_dot, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.first_dot, 10);
        sViewsWithIds.put(R.id.arrow1, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.id_subject, 15);
        sViewsWithIds.put(R.id.id_text_view, 16);
        sViewsWithIds.put(R.id.id_border, 17);
        sViewsWithIds.put(R.id.pin_subject, 18);
        sViewsWithIds.put(R.id.pin_text_view, 19);
        sViewsWithIds.put(R.id.pin_border, 20);
        sViewsWithIds.put(R.id.copy_button, 21);
        sViewsWithIds.put(R.id.description2, 22);
    }

    public FragmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapBindings, bindings[0] is the root ConstraintLayout and every other slot holds
        // the view whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not the slot order. For example, slot 11
        // (arrow1) is passed first, slot 3 second, and slot 21 (copy_button) becomes copyButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[21]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[17]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[20]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag and then lets setRootTag store this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. Setting it and calling requestRebind schedules a pass that
            // will clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock that invalidateAll also takes ensures a flag set during the
            // pass is not lost. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
