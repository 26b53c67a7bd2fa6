/*
 * Binds a screen whose root refresh layout holds a linear container with five included filter
 * cells, plus a submit button and a progress view, and has no variables of its own. Construction
 * maps the inflated tree into nine slots, registers the five child bindings as observed fields and
 * as contained bindings, then invalidates everything. Bits in mDirtyFlags record which child
 * reported a change. hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all
 * fan out to the five children, keeping them in step with this parent. Every flag read and write
 * locks on this instance.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public class FragmentCoordinateFilterBindingImpl extends FragmentCoordinateFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 the inner container, 2 to 6 the included cells, and
        // 7 and 8 the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The five layouts are included inside the view in slot 1, and their bindings land in
        // slots 2 to 6 in the listed order: the three simple cells take 2, 3 and 4, the tag cell 5
        // and the store cell 6.
        sIncludes.setIncludes(1, 
            new String[] {"cell_coordinate_filter_simple", "cell_coordinate_filter_simple", "cell_coordinate_filter_simple", "cell_coordinate_filter_tag", "cell_coordinate_filter_store"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.cell_coordinate_filter_simple, R.layout.cell_coordinate_filter_simple, R.layout.cell_coordinate_filter_simple,
                R.layout.cell_coordinate_filter_tag, R.layout.cell_coordinate_filter_store});
        // These views are found by resource id rather than by binding tag, and their slot numbers
        // continue after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCoordinateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-entry array from the two static tables; the
        // private constructor then reads that array by the slot numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCoordinateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per included binding, so the field ids
        // used in onFieldChange (0 to 4) must stay below it; slot 0, the root, is cast to the
        // refresh layout.
        super(bindingComponent, root, 5
            , (CellCoordinateFilterSimpleBinding) bindings[2]
            , (CellCoordinateFilterSimpleBinding) bindings[3]
            , (CellCoordinateFilterSimpleBinding) bindings[4]
            , (LinearLayout) bindings[8]
            , (CellCoordinateFilterStoreBinding) bindings[6]
            , (Button) bindings[7]
            , (EAPSwipeRefreshLayout) bindings[0]
            , (CellCoordinateFilterTagBinding) bindings[5]
            );
        // Registering each included binding as contained makes its rebinding follow this parent.
        setContainedBinding(this.brandArea);
        setContainedBinding(this.heightArea);
        setContainedBinding(this.itemArea);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.storeArea);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.tagArea);
        setRootTag(root);
        // This runs after the dirty-flag field initializer, so the all-ones start value is
        // replaced by the single invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5, the bit with no variable behind it, is set here; the child bits 0 to
                // 4 stay clear because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        brandArea.invalidateAll();
        heightArea.invalidateAll();
        itemArea.invalidateAll();
        tagArea.invalidateAll();
        storeArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, and the first child with
            // pending work ends the scan with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandArea.hasPendingBindings()) {
            return true;
        }
        if (heightArea.hasPendingBindings()) {
            return true;
        }
        if (itemArea.hasPendingBindings()) {
            return true;
        }
        if (tagArea.hasPendingBindings()) {
            return true;
        }
        if (storeArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each included cell observe live data under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        brandArea.setLifecycleOwner(lifecycleOwner);
        heightArea.setLifecycleOwner(lifecycleOwner);
        itemArea.setLifecycleOwner(lifecycleOwner);
        tagArea.setLifecycleOwner(lifecycleOwner);
        storeArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: 0 tag, 1 height, 2 item, 3 store,
        // 4 brand; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTagArea((CellCoordinateFilterTagBinding) object, fieldId);
            case 1 :
                return onChangeHeightArea((CellCoordinateFilterSimpleBinding) object, fieldId);
            case 2 :
                return onChangeItemArea((CellCoordinateFilterSimpleBinding) object, fieldId);
            case 3 :
                return onChangeStoreArea((CellCoordinateFilterStoreBinding) object, fieldId);
            case 4 :
                return onChangeBrandArea((CellCoordinateFilterSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagArea(CellCoordinateFilterTagBinding TagArea, int fieldId) {
        // Only field id 0 from the child sets its bit and counts as a change; any other field id
        // is ignored and returns false, and the four handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightArea(CellCoordinateFilterSimpleBinding HeightArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArea(CellCoordinateFilterSimpleBinding ItemArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreArea(CellCoordinateFilterStoreBinding StoreArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandArea(CellCoordinateFilterSimpleBinding BrandArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child apply its pending bindings now, in this fixed order,
        // rather than on its own schedule.
        executeBindingsOn(brandArea);
        executeBindingsOn(heightArea);
        executeBindingsOn(itemArea);
        executeBindingsOn(tagArea);
        executeBindingsOn(storeArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagArea
        flag 1 (0x2L): heightArea
        flag 2 (0x4L): itemArea
        flag 3 (0x8L): storeArea
        flag 4 (0x10L): brandArea
        flag 5 (0x20L): null
    flag mapping end*/
}
