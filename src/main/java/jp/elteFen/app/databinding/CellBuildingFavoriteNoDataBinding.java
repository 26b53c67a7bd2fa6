/*
 * Holds the view handle for the empty favorite-store cell, whose only exposed view is a
 * FavoriteStoreButton, and offers static ways to obtain the binding. The inflate overloads create
 * the cell_building_favorite_no_data layout and wrap it, while bind wraps a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellBuildingFavoriteNoDataBinding extends ViewDataBinding {

    @NonNull
    public final jp.elteFen.store.ui.view.FavoriteStoreButton favoriteBtn;


    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The button arrives
     * already found and cast by the subclass.
     */
    protected CellBuildingFavoriteNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.store.ui.view.FavoriteStoreButton favoriteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBtn = favoriteBtn;
    }


    @NonNull
    public static CellBuildingFavoriteNoDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingFavoriteNoDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true; root may be null.
        return (CellBuildingFavoriteNoDataBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_favorite_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static CellBuildingFavoriteNoDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBuildingFavoriteNoDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created without being attached to
        // anything.
        return (CellBuildingFavoriteNoDataBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_favorite_no_data, null, false, component);
    }

    @NonNull
    public static CellBuildingFavoriteNoDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingFavoriteNoDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (CellBuildingFavoriteNoDataBinding)bind(component, view, jp.elteFen.app.R.layout.cell_building_favorite_no_data);
    }
}
