/*
 * Declares the view holder for the cell_brand_favorite_master layout. It holds a brand name, a
 * caption, a favorite button and four ImageViews named kids, men, others and women, all bound to a
 * BrandFavoriteModel. Subclasses must implement setBrandFavoriteModel to store the model and
 * schedule a rebind, and getBrandFavoriteModel returns the stored field. The static inflate and
 * bind overloads wrap ViewDataBinding.inflateInternal and bind for this layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent().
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

public abstract class CellBrandFavoriteMasterBinding extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView brandName;
    @NonNull
    public final CustomFontTextView caption;
    @NonNull
    public final ImageView favoriteBrandBtn;
    @NonNull
    public final ImageView kids;
    @NonNull
    public final ImageView men;
    @NonNull
    public final ImageView others;
    @NonNull
    public final ImageView women;

    /**
     * Holds the model last passed to setBrandFavoriteModel. It is null until then, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected BrandFavoriteModel mBrandFavoriteModel;

    /**
     * Views are handed in already located and cast from the root by a subclass, and
     * _localFieldCount is the number of observable fields that subclass watches.
     */
    protected CellBrandFavoriteMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandName, CustomFontTextView caption, ImageView favoriteBrandBtn, ImageView kids, ImageView men, ImageView others, ImageView women) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.caption = caption;
        this.favoriteBrandBtn = favoriteBrandBtn;
        this.kids = kids;
        this.men = men;
        this.others = others;
        this.women = women;
    }

    public abstract void setBrandFavoriteModel(@Nullable BrandFavoriteModel brandFavoriteModel);

    @Nullable
    public BrandFavoriteModel getBrandFavoriteModel() {
        return mBrandFavoriteModel;
    }

    @NonNull
    public static CellBrandFavoriteMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_brand_favorite_master. When attachToRoot is false, the root is
        // used only for layout params.
        return ViewDataBinding.<CellBrandFavoriteMasterBinding>inflateInternal(inflater, R.layout.cell_brand_favorite_master, root, attachToRoot, component);
    }
    @NonNull
    public static CellBrandFavoriteMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new cell gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<CellBrandFavoriteMasterBinding>inflateInternal(inflater, R.layout.cell_brand_favorite_master, null, false, component);
    }
    public static CellBrandFavoriteMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBrandFavoriteMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast requires that view to come from
        // cell_brand_favorite_master.
        return (CellBrandFavoriteMasterBinding)bind(component, view, R.layout.cell_brand_favorite_master);
    }
}
