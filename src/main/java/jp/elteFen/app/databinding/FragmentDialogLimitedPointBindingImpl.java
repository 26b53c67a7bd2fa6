/*
 * Concrete binding for the limited-point dialog. It finds all eight views by id, tags the root
 * with this binding and tracks a single dirty flag. The layout has no variables or expressions.
 * invalidateAll therefore only requests a rebind, and executeBindings only clears the flag.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class FragmentDialogLimitedPointBindingImpl extends FragmentDialogLimitedPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id in slots 1 to 7. Slot 0 is the root, which gives the
        // size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.native_layout, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.text_text_view, 5);
        sViewsWithIds.put(R.id.my_page_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogLimitedPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLimitedPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot given in sViewsWithIds, for example close_button at 7 and
        // the root dialogLayout at 0. A mismatch would place the wrong view in a field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (Button) bindings[7]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[6]
            , (NestedScrollView) bindings[2]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[3]
            );
        // Clears the layout tag on the root, and setRootTag then stores this binding there.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored and any id returns true.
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
            // Clearing the flag is the whole pass, because no view takes its value from data.
            mDirtyFlags = 0;
        }
    }
}
