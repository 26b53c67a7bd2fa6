/*
 * Renders a StoreModel into a row: the brand name text with the point service icon as its start
 * drawable, a caption line that is hidden when empty, and a favorite button that is shown or made
 * invisible. setStore sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits under the lock, reads the store's getters once,
 * derives two visibility values and pushes everything to the views. A null store leaves every
 * derived value at its default, so both texts are set to null, the caption goes GONE and the
 * button goes INVISIBLE.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBuildingStoreBindingImpl extends CellBuildingStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CellBuildingStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the LinearLayout root, 1 the favorite button, 2 the
        // brand name and 3 the caption, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBuildingStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        this.brandCaption.setTag(null);
        this.brandName.setTag(null);
        this.favoriteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is outside the store bit but inside the 0x5 mask checked in
                // executeBindings, so a full invalidation recomputes every view even when no store
                // is set.
                mDirtyFlags = 0x4L;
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
        // Ids are checked in the order 53 then 28, and any other id returns false without changing
        // state.
        if (53 == variableId) {
            setStore((jp.elteFen.store.domain.model.StoreModel) variable);
        }
        else if (28 == variableId) {
            // The unboxing cast means a null value for id 28 throws NullPointerException, and a
            // non-Boolean value throws ClassCastException, instead of returning false.
            setIsFirstStore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.elteFen.store.domain.model.StoreModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsFirstStore(boolean IsFirstStore) {
        this.mIsFirstStore = IsFirstStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals start at their defaults, so a null store gives null texts, a null icon and a
        // false favorite flag.
        java.lang.String brandCaptionGetBrandCaption = null;
        int storeIsHasFavoriteButtonViewVisibleViewInvisible = 0;
        android.graphics.drawable.Drawable storePointServiceIcon = null;
        boolean storeIsHasFavoriteButton = false;
        int brandCaptionTextViewAndroidVisibilityGone = 0;
        java.lang.String storeBrandName = null;
        boolean brandCaptiongetBrandCaptionTextEmpty = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.store.domain.model.StoreModel store = mStore;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called once per pass, and with a null store none of them is
                // called.
                if (store != null) {
                    // read store.brandCaption
                    brandCaptionGetBrandCaption = store.getBrandCaption();
                    // read store.isHasFavoriteButton
                    storeIsHasFavoriteButton = store.isHasFavoriteButton();
                    // read store.brandName
                    storeBrandName = store.getBrandName();
                    // read store.pointServiceIcon
                    storePointServiceIcon = store.getPointServiceIcon();
                }
                // A store whose isHasFavoriteButton is false gets View.INVISIBLE, so the button
                // keeps its space in the row, unlike the caption, which uses GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(storeIsHasFavoriteButton) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(store.brandCaption)
                brandCaptiongetBrandCaptionTextEmpty = android.text.TextUtils.isEmpty(brandCaptionGetBrandCaption);
            // read store.isHasFavoriteButton ? View.VISIBLE : View.INVISIBLE
            storeIsHasFavoriteButtonViewVisibleViewInvisible = ((storeIsHasFavoriteButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // For example, a caption of "" or null makes isEmpty true, so the caption view
                // gets GONE and takes no space, while any non-empty caption gives VISIBLE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(brandCaptiongetBrandCaptionTextEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(store.brandCaption) ? View.GONE : View.VISIBLE
                brandCaptionTextViewAndroidVisibilityGone = (brandCaptiongetBrandCaptionTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs for bit 0x1 (a new store) or bit 0x4 (full invalidation), and all five view updates
        // happen together, so a store change refreshes every view at once.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandCaption, brandCaptionGetBrandCaption);
            this.brandCaption.setVisibility(brandCaptionTextViewAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, storeBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.brandName, storePointServiceIcon);
            this.favoriteBtn.setVisibility(storeIsHasFavoriteButtonViewVisibleViewInvisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): isFirstStore
        flag 2 (0x4L): null
        flag 3 (0x8L): store.isHasFavoriteButton ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): store.isHasFavoriteButton ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(store.brandCaption)
        flag 6 (0x40L): TextUtils.isEmpty(store.brandCaption)
    flag mapping end*/
}
