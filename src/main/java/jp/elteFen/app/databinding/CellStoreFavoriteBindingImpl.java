/*
 * Binds one favourite-store cell: the StoreFavoriteViewModel given through setStore or setVariable
 * fills the logo, the point service icon and two text views. setStore and invalidateAll raise bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits in one locked step, then reads the model's four getters and pushes the values to the
 * views. The model is not observed, so a change inside it shows only after setStore or
 * invalidateAll runs again.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellStoreFavoriteBindingImpl extends CellStoreFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // check maps to slot 1 and underLine to slot 6; slot 0 is the root, so mapBindings needs
        // seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.underLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellStoreFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStoreFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logo.setTag(null);
        this.shopName.setTag(null);
        this.postName.setTag(null);
        this.pointServiceIcon.setTag(null);
        // Stores this binding on the root so that a later bind on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is dropped; the bind pass still reads the
                // current model because 0x2 alone passes its test.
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
        // Only id 53 is accepted; any other id returns false and changes nothing.
        if (53 == variableId) {
            setStore((jp.elteFen.store.ui.favorite.StoreFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(jp.elteFen.store.ui.favorite.StoreFavoriteViewModel Store) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so that a setStore arriving during a pass raises a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String storeBrandLogo = null;
        java.lang.String storeBrandName = null;
        java.lang.String storeStoreName = null;
        android.graphics.drawable.Drawable storePointServiceIcon = null;
        jp.elteFen.store.ui.favorite.StoreFavoriteViewModel store = mStore;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the views bind
        // once even before any model is set.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // With a null model all four values stay null, and null is passed to each view setter.
            if (store != null) {
                // read store.brandLogo
                storeBrandLogo = store.getBrandLogo();
                // read store.brandName
                storeBrandName = store.getBrandName();
                // read store.storeName
                storeStoreName = store.getStoreName();
                // read store.pointServiceIcon
                storePointServiceIcon = store.getPointServiceIcon();
            }
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.logo, storeBrandLogo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointServiceIcon, storePointServiceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeStoreName);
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
