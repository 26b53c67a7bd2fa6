/*
 * Declares the store cell's views (brand name, brand caption and a favorite ImageButton) and two
 * variables, a StoreModel and an isFirstStore flag, which a subclass turns into view state. The
 * getters read the protected fields directly. The setters are abstract, so the subclass decides
 * how a change marks dirty bits and schedules a rebind. Static inflate and bind methods create or
 * wrap the cell_building_favorite_store layout, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellBuildingFavoriteStoreBinding extends ViewDataBinding {

    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView brandCaption;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView brandName;
    @NonNull
    public final android.widget.ImageButton favoriteBtn;
    @Bindable
    protected boolean mIsFirstStore;
    @Bindable
    protected jp.elteFen.store.domain.model.StoreModel mStore;


    /**
     * The views arrive already cast; the subclass picks them out of its bindings array.
     */
    protected CellBuildingFavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView brandCaption
        , jp.elteFen.core.toolkit.view.CustomFontTextView brandName
        , android.widget.ImageButton favoriteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandCaption = brandCaption;
        this.brandName = brandName;
        this.favoriteBtn = favoriteBtn;
    }

    // variable getters and setters

    //getters
    public boolean getIsFirstStore() {
        // Returns false until setIsFirstStore stores a value.
        return mIsFirstStore;
    }

    public jp.elteFen.store.domain.model.StoreModel getStore() {
        // Returns null until setStore is called.
        return mStore;
    }

    //setters
    public abstract void setIsFirstStore(boolean isFirstStore);
    /**
     * The store may be null; the subclass then sets both texts to null and hides the caption.
     */
    public abstract void setStore(@Nullable jp.elteFen.store.domain.model.StoreModel store);


    @NonNull
    public static CellBuildingFavoriteStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingFavoriteStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return (CellBuildingFavoriteStoreBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_favorite_store, root, attachToRoot, component);
    }

    @NonNull
    public static CellBuildingFavoriteStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBuildingFavoriteStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent.
        return (CellBuildingFavoriteStoreBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_favorite_store, null, false, component);
    }

    @NonNull
    public static CellBuildingFavoriteStoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingFavoriteStoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_building_favorite_store.
        return (CellBuildingFavoriteStoreBinding)bind(component, view, jp.elteFen.app.R.layout.cell_building_favorite_store);
    }
}
