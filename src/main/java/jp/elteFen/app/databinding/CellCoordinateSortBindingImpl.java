/*
 * Binds a CoordinateSortModel to a sort-option cell by writing the model's long label into the
 * label text view. The checked radio button and the sort layout are mapped into fields but get no
 * values from the model. setSort stores the model, sets dirty bit 0x1, reports property id 51 and
 * asks for a rebind. executeBindings copies and clears the bits under the lock, then sets the
 * text. A null model leaves the label text null.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellCoordinateSortBindingImpl extends CellCoordinateSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only sort (slot 2) and checked (slot 3) are found by id. The label in slot 1 is matched
        // by its layout tag, which the constructor clears.
        sViewsWithIds.put(R.id.sort, 2);
        sViewsWithIds.put(R.id.checked, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CellCoordinateSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, label 1, sort 2, checked 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellCoordinateSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order checked, label, sort, so they read slots 3, 1 and
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.label.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which is inside the 0x3 mask, so the first pass sets the label even before
        // setSort is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id that setSort reports. Any other id returns false and changes nothing.
        if (51 == variableId) {
            setSort((jp.elteFen.coordinate.domain.model.CoordinateSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSort(@Nullable jp.elteFen.coordinate.domain.model.CoordinateSortModel Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings uses to copy and clear the flags,
            // so a set that lands during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen as one step, so later bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sortLongLabel = null;
        // The model is read once into a local, so the null check and the getter call see the same
        // object.
        jp.elteFen.coordinate.domain.model.CoordinateSortModel sort = mSort;

        if ((dirtyFlags & 0x3L) != 0) {



                if (sort != null) {
                    // read Sort.longLabel
                    sortLongLabel = sort.getLongLabel();
                }
        }
        // Either bit passes this check. For example, flags 0x1 after setSort, or 0x2 after
        // invalidateAll, both refresh the label.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, sortLongLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): null
    flag mapping end*/
}
