/*
 * Gives typed access to two views of view_favorite_brand_top_parts and provides the static ways to
 * get a binding for that layout. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_favorite_brand_top_parts, and bind wraps a tree already inflated from it. The
 * undeprecated forms only add DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.elteFen.app.R;

/**
 * Binding for view_favorite_brand_top_parts: the favourite-brands-only switch and the edit button.
 */
public abstract class ViewFavoriteBrandTopPartsBinding extends ViewDataBinding {
  @NonNull
  public final Button favoriteBrandEditButton;

  @NonNull
  public final Switch favoriteOnlySwitch;

  /**
   * The subclass passes in both views it found in the inflated tree. The fields are final and
   * never reassigned.
   */
  protected ViewFavoriteBrandTopPartsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button favoriteBrandEditButton, Switch favoriteOnlySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBrandEditButton = favoriteBrandEditButton;
    this.favoriteOnlySwitch = favoriteOnlySwitch;
  }

  @NonNull
  public static ViewFavoriteBrandTopPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteBrandTopPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<ViewFavoriteBrandTopPartsBinding>inflateInternal(inflater, R.layout.view_favorite_brand_top_parts, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteBrandTopPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteBrandTopPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<ViewFavoriteBrandTopPartsBinding>inflateInternal(inflater, R.layout.view_favorite_brand_top_parts, null, false, component);
  }

  public static ViewFavoriteBrandTopPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteBrandTopPartsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFavoriteBrandTopPartsBinding)bind(component, view, R.layout.view_favorite_brand_top_parts);
  }
}
