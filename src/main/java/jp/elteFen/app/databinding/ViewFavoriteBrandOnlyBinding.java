/*
 * Gives typed access to the favoriteOnlySwitch of view_favorite_brand_only and provides the static
 * ways to get a binding for that layout. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_favorite_brand_only, and bind wraps a tree
 * already inflated from it. The undeprecated forms only add DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Views of view_favorite_brand_only: the switch that limits the list to favourite brands.
 */
public abstract class ViewFavoriteBrandOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Switch favoriteOnlySwitch;

  /**
   * The subclass passes in the switch it found in the inflated tree. The field is final and never
   * reassigned.
   */
  protected ViewFavoriteBrandOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch favoriteOnlySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteOnlySwitch = favoriteOnlySwitch;
  }

  @NonNull
  public static ViewFavoriteBrandOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteBrandOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteBrandOnlyBinding>inflateInternal(inflater, R.layout.view_favorite_brand_only, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteBrandOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteBrandOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<ViewFavoriteBrandOnlyBinding>inflateInternal(inflater, R.layout.view_favorite_brand_only, null, false, component);
  }

  public static ViewFavoriteBrandOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteBrandOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_favorite_brand_only.
    return (ViewFavoriteBrandOnlyBinding)bind(component, view, R.layout.view_favorite_brand_only);
  }
}
