/*
 * Declares six views of the cell_store_favorite layout and a bindable StoreFavoriteViewModel, plus
 * static factories that inflate the layout or bind to an existing view. Nothing in this class
 * writes to the views; a subclass implements setStore and fills them from the model.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.ui.favorite.StoreFavoriteViewModel;

public abstract class CellStoreFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView pointServiceIcon;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final CustomFontTextView shopName;

  @NonNull
  public final View underLine;

  /**
   * The last model passed to setStore; getStore returns this same reference, and it is null before
   * any call.
   */
  @Bindable
  protected StoreFavoriteViewModel mStore;

  /**
   * The subclass passes the views in the order check, logo, pointServiceIcon, postName, shopName,
   * underLine, and each is stored once in a final field.
   */
  protected CellStoreFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView logo, ImageView pointServiceIcon, CustomFontTextView postName,
      CustomFontTextView shopName, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.logo = logo;
    this.pointServiceIcon = pointServiceIcon;
    this.postName = postName;
    this.shopName = shopName;
    this.underLine = underLine;
  }

  public abstract void setStore(@Nullable StoreFavoriteViewModel store);

  @Nullable
  public StoreFavoriteViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_store_favorite into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CellStoreFavoriteBinding>inflateInternal(inflater, R.layout.cell_store_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached to anything.
    return ViewDataBinding.<CellStoreFavoriteBinding>inflateInternal(inflater, R.layout.cell_store_favorite, null, false, component);
  }

  public static CellStoreFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found or created for this view, so the view should come from
    // cell_store_favorite.
    return (CellStoreFavoriteBinding)bind(component, view, R.layout.cell_store_favorite);
  }
}
