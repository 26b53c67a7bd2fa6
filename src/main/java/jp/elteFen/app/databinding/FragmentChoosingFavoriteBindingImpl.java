/*
 * Concrete binding for the choosing-favorite layout. A static table maps each view id to a slot in
 * the array that mapBindings fills from the view tree, and the private constructor casts those
 * slots into the parent's fields. No variables or observed fields exist, so the rebind cycle only
 * tracks one dirty bit. The constructor calls invalidateAll, which sets the bit and requests a
 * rebind. executeBindings then clears the bit without writing to any view.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class FragmentChoosingFavoriteBindingImpl extends FragmentChoosingFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. Thirteen ids fill slots 1 to 13, which
        // is why mapBindings below sizes the array at 14. Adding an id needs a new slot and a
        // larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_border, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.start_button, 4);
        sViewsWithIds.put(R.id.indicator_layout, 5);
        sViewsWithIds.put(R.id.center_dot, 6);
        sViewsWithIds.put(R.id.second_dot, 7);
        sViewsWithIds.put(R.id.fourth_dot, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.first_dot, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.scroll_information_layout, 13);
    }

    public FragmentChoosingFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view listed in sViewsWithIds at its
        // slot, so bindings[0] is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChoosingFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which matches
        // onFieldChange always returning false. Each slot is cast in the parent's parameter order.
        // For example, slot 3 (bottom_layout) becomes bottomLayout and slot 0 becomes container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used. Setting it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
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
            // Taking the same lock as invalidateAll keeps a concurrent invalidate from being lost
            // between the check and the reset. Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
