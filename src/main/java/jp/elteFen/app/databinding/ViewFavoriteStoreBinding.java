/*
 * Declares the binding surface for view_favorite_store: the viewFavoriteStoreBtn image view plus
 * one bindable boolean variable, isFavorite, whose setter a subclass provides. Inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.view_favorite_store, and bind wraps a tree
 * already inflated from it. The undeprecated forms only add DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for view_favorite_store: the favourite button image, selected while isFavorite is true.
 */
public abstract class ViewFavoriteStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewFavoriteStoreBtn;

  /**
   * Holds the last value given to setIsFavorite. A fresh binding reports false, the Java default
   * for a boolean field.
   */
  @Bindable
  protected boolean mIsFavorite;

  protected ViewFavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewFavoriteStoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFavoriteStoreBtn = viewFavoriteStoreBtn;
  }

  /**
   * Abstract, so each concrete binding decides how the new value is stored and reaches the view.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ViewFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteStoreBinding>inflateInternal(inflater, R.layout.view_favorite_store, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<ViewFavoriteStoreBinding>inflateInternal(inflater, R.layout.view_favorite_store, null, false, component);
  }

  public static ViewFavoriteStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_favorite_store, the layout id
    // passed along.
    return (ViewFavoriteStoreBinding)bind(component, view, R.layout.view_favorite_store);
  }
}
