/*
 * Base binding for the cell_item_top_footer layout: it exposes the favorite-brand button, holds a
 * BrandFavoriteModel variable, and offers the static inflate and bind entry points. The concrete
 * binding writes the protected model field through setBrandFavoriteModel, and
 * getBrandFavoriteModel reads it back. Inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.cell_item_top_footer, and bind overloads end in the base bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;

public abstract class CellItemTopFooterBinding extends ViewDataBinding {
    @Bindable
    protected BrandFavoriteModel mBrandFavoriteModel;

    @NonNull
    public final Button favoriteBrandButton;

    protected CellItemTopFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button favoriteBrandButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBrandButton = favoriteBrandButton;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and whether it triggers
     * a rebind.
     */
    public abstract void setBrandFavoriteModel(@Nullable BrandFavoriteModel brandFavoriteModel);

    @Nullable
    public BrandFavoriteModel getBrandFavoriteModel() {
        // Returns null until a model has been set.
        return mBrandFavoriteModel;
    }

    @NonNull
    public static CellItemTopFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and when attachToRoot is true the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return (CellItemTopFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellItemTopFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (CellItemTopFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_footer, null, false, bindingComponent);
    }

    public static CellItemTopFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellItemTopFooterBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The layout id lets the base bind choose the binding class, and the result is cast to
        // this type.
        return (CellItemTopFooterBinding) bind(bindingComponent, view, R.layout.cell_item_top_footer);
    }
}
