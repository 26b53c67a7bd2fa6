/*
 * Shows a CheckInItemModel as a row: the brand name and the shop name come from the item's
 * StoreModel, and the state image is set by the static CheckInItemModel.setCheckInState given the
 * whole item. setItem sets dirty bit 0x1, notifies id 32 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the bits under the lock, walks from item to
 * storeModel with null checks, and updates all three views when either bit is set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellCheckInBindingImpl extends CellCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CellCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root LinearLayout, 1 the brand name, 2 the shop name and
        // 3 the state image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.brandName.setTag(null);
        this.checkInState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Runs after all tags are cleared so the first pass binds every view, even with no item
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 32 is accepted, the same id setItem notifies; any other id returns false with no
        // change.
        if (32 == variableId) {
            setItem((jp.elteFen.checkin.domain.model.CheckInItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.checkin.domain.model.CheckInItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemStoreModelBrandName = null;
        // Stays null when the item is null, so the store lookup below is skipped and both texts
        // get null.
        jp.elteFen.store.domain.model.StoreModel itemStoreModel = null;
        java.lang.String itemStoreModelName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.checkin.domain.model.CheckInItemModel item = mItem;

        // The 0x3 mask covers the item bit and the full-invalidate bit, so the pass right after
        // construction runs with no item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.storeModel
                    itemStoreModel = item.getStoreModel();
                }


                // For example, an item whose getStoreModel returns null still reaches the update
                // block, giving null brand and shop texts while setCheckInState still receives the
                // item.
                if (itemStoreModel != null) {
                    // read item.storeModel.brandName
                    itemStoreModelBrandName = itemStoreModel.getBrandName();
                    // read item.storeModel.name
                    itemStoreModelName = itemStoreModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemStoreModelBrandName);
            // The state image gets the item itself, even when it is null, rather than a value
            // derived from it.
            jp.elteFen.checkin.domain.model.CheckInItemModel.setCheckInState(this.checkInState, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, itemStoreModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
