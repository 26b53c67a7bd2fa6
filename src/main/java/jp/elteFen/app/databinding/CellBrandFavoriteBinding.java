/*
 * Declares the view holder for the cell_brand_favorite layout: four public views and the
 * BrandFavoriteModel bound to them. It also has static factories that either inflate that layout
 * or attach to an already inflated view. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching overload. Subclasses implement
 * setBrandFavoriteModel so that it stores the model and triggers a rebind, and
 * getBrandFavoriteModel simply returns that stored field.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellBrandFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView brandIcon;
    @NonNull
    public final CustomFontTextView brandName;
    @NonNull
    public final CustomFontTextView caption;
    @NonNull
    public final ImageView favoriteBrandBtn;

    /**
     * Holds the model last given to setBrandFavoriteModel, which is null until then. The
     * subclass's executeBindings reads this field to fill the views.
     */
    @Bindable
    protected BrandFavoriteModel mBrandFavoriteModel;

    /**
     * _localFieldCount is the number of observable fields this binding watches, and
     * CellBrandFavoriteBindingImpl passes 0. The view arguments arrive already cast by the
     * subclass from its bindings array.
     */
    protected CellBrandFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brandIcon, CustomFontTextView brandName, CustomFontTextView caption, ImageView favoriteBrandBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandIcon = brandIcon;
        this.brandName = brandName;
        this.caption = caption;
        this.favoriteBrandBtn = favoriteBrandBtn;
    }

    public abstract void setBrandFavoriteModel(@Nullable BrandFavoriteModel brandFavoriteModel);

    @Nullable
    public BrandFavoriteModel getBrandFavoriteModel() {
        return mBrandFavoriteModel;
    }

    @NonNull
    public static CellBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.cell_brand_favorite and returns its binding. When
        // attachToRoot is false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<CellBrandFavoriteBinding>inflateInternal(inflater, R.layout.cell_brand_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static CellBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the cell is built standalone, without parent layout
        // params.
        return ViewDataBinding.<CellBrandFavoriteBinding>inflateInternal(inflater, R.layout.cell_brand_favorite, null, false, component);
    }
    public static CellBrandFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBrandFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        // The cast depends on the view actually coming from cell_brand_favorite.
        return (CellBrandFavoriteBinding)bind(component, view, R.layout.cell_brand_favorite);
    }
}
