/*
 * Declares the views of the cell_store_favorite_footer layout, which exposes one button and binds
 * no variables. Inflate overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which pass the layout id to inflateInternal. bind(view)
 * attaches to a view that is already inflated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Views of cell_store_favorite_footer: the store search button under the favourite list.
 */
public abstract class CellStoreFavoriteFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never null, so callers can attach
   * listeners to it directly.
   */
  @NonNull
  public final Button storeSearchButton;

  protected CellStoreFavoriteFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button storeSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeSearchButton = storeSearchButton;
  }

  @NonNull
  public static CellStoreFavoriteFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreFavoriteFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the view is then created without parent layout
    // params.
    return ViewDataBinding.<CellStoreFavoriteFooterBinding>inflateInternal(inflater, R.layout.cell_store_favorite_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreFavoriteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreFavoriteFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellStoreFavoriteFooterBinding>inflateInternal(inflater, R.layout.cell_store_favorite_footer, null, false, component);
  }

  public static CellStoreFavoriteFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreFavoriteFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of this same layout, since the result is cast to this type.
    return (CellStoreFavoriteFooterBinding)bind(component, view, R.layout.cell_store_favorite_footer);
  }
}
