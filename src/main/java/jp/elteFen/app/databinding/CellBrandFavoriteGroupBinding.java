/*
 * Declares the view holder for the cell_brand_favorite_group layout. It exposes seven views: the
 * group name and its kana line, a logo, a description area with its catch and body text, and an
 * opening/closing indicator. These views are bound to a BrandFavoriteModel, and subclasses
 * implement setBrandFavoriteModel to store the model and schedule a rebind. The static inflate and
 * bind overloads wrap ViewDataBinding.inflateInternal and bind for this layout. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellBrandFavoriteGroupBinding extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView brandGroupName;
    @NonNull
    public final CustomFontTextView description;
    /**
     * A container whose visibility follows the model's showDescriptionArea(), VISIBLE when true
     * and GONE when false.
     */
    @NonNull
    public final LinearLayout descriptionArea;
    @NonNull
    public final CustomFontTextView descriptionCatch;
    /**
     * Receives the group's kana name from BrandGroupModel.getBrandGroupNameKana.
     */
    @NonNull
    public final CustomFontTextView groupNameRuby;
    /**
     * Loaded by BindingUtils.loadImage from the group's logo URL.
     */
    @NonNull
    public final ImageView logo;
    /**
     * Shown or hidden according to the model's showOpenOrClose().
     */
    @NonNull
    public final ImageView openingAndClosing;

    /**
     * Holds the model last set, which is null until setBrandFavoriteModel runs. Its brandGroup
     * supplies all the text and the logo.
     */
    @Bindable
    protected BrandFavoriteModel mBrandFavoriteModel;

    /**
     * Views are passed in already cast by the subclass, and the local field count is 0 because no
     * observable fields are watched.
     */
    protected CellBrandFavoriteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandGroupName, CustomFontTextView description, LinearLayout descriptionArea, CustomFontTextView descriptionCatch, CustomFontTextView groupNameRuby, ImageView logo, ImageView openingAndClosing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandGroupName = brandGroupName;
        this.description = description;
        this.descriptionArea = descriptionArea;
        this.descriptionCatch = descriptionCatch;
        this.groupNameRuby = groupNameRuby;
        this.logo = logo;
        this.openingAndClosing = openingAndClosing;
    }

    public abstract void setBrandFavoriteModel(@Nullable BrandFavoriteModel brandFavoriteModel);

    @Nullable
    public BrandFavoriteModel getBrandFavoriteModel() {
        return mBrandFavoriteModel;
    }

    @NonNull
    public static CellBrandFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_brand_favorite_group. When attachToRoot is false, root
        // contributes only layout params.
        return ViewDataBinding.<CellBrandFavoriteGroupBinding>inflateInternal(inflater, R.layout.cell_brand_favorite_group, root, attachToRoot, component);
    }
    @NonNull
    public static CellBrandFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBrandFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the cell with no parent, so no parent layout params apply.
        return ViewDataBinding.<CellBrandFavoriteGroupBinding>inflateInternal(inflater, R.layout.cell_brand_favorite_group, null, false, component);
    }
    public static CellBrandFavoriteGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBrandFavoriteGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout. The cast assumes the view came
        // from cell_brand_favorite_group.
        return (CellBrandFavoriteGroupBinding)bind(component, view, R.layout.cell_brand_favorite_group);
    }
}
