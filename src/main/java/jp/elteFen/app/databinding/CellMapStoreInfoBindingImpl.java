/*
 * Renders one store row from a StoreMapItemViewModel. setStore records the view model, sets dirty
 * bit 0x1, notifies observers of variable id 53 and requests a rebind. executeBindings then copies
 * the StoreModel's brand name, name and address into three text views and sets the favourite
 * mark's visibility. The constructor maps all five views from binding tags, clears those tags and
 * calls invalidateAll, so the first pass runs before any store is set. mDirtyFlags, guarded by the
 * object's lock, carries pending changes from the setters to executeBindings.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellMapStoreInfoBindingImpl extends CellMapStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view carries a binding tag, so nothing is looked up by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellMapStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root LinearLayout at 0, then brand name, store name,
        // address and favourite mark at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMapStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: address comes from slot 3,
        // brandName from 1, favoriteMark from 4 and storeName from 2.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.brandName.setTag(null);
        this.storeName.setTag(null);
        this.address.setTag(null);
        this.favoriteMark.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the full-refresh bit 0x2, which the 0x1 | 0x2
                // mask in executeBindings accepts.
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
        // Only the id that setStore also announces is accepted; any other id is refused with
        // false.
        if (53 == variableId) {
            setStore((jp.elteFen.store.ui.map.StoreMapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(jp.elteFen.store.ui.map.StoreMapItemViewModel Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Taking and zeroing the flags together under the lock means a setStore that arrives
            // during the pass sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeStoreModelBrandName = null;
        java.lang.String storeStoreModelName = null;
        java.lang.String storeStoreModelAddress = null;
        int storeFavoriteViewVISIBLEViewGONE = 0;
        jp.elteFen.store.ui.map.StoreMapItemViewModel store = mStore;

        // For example, setStore called before the first pass leaves 0x3; one pass covers both the
        // initial refresh and the new store, and the flags return to 0.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            jp.elteFen.store.domain.model.StoreModel storeStoreModel = null;
            boolean storeFavorite = false;
            // With a null store, storeFavorite stays false and the strings stay null, so all three
            // texts receive null and the mark is GONE.
            if (store != null) {
                // read store.storeModel
                storeStoreModel = store.getStoreModel();
                // read store.favorite
                storeFavorite = store.isFavorite();
            }
            // A view model without a StoreModel still sets the mark from isFavorite, while the
            // texts get null.
            if (storeStoreModel != null) {
                storeStoreModelBrandName = storeStoreModel.getBrandName();
                storeStoreModelName = storeStoreModel.getName();
                storeStoreModelAddress = storeStoreModel.getAddress();
            }
            // read store.favorite ? View.VISIBLE : View.GONE
            storeFavoriteViewVISIBLEViewGONE = storeFavorite ? android.view.View.VISIBLE : android.view.View.GONE;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, storeStoreModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, storeStoreModelBrandName);
            this.favoriteMark.setVisibility(storeFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeStoreModelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
