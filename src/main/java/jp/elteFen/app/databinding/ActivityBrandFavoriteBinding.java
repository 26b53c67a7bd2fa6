/*
 * The Impl subclass finds the toolbar and container in the inflated tree and hands them to the
 * protected constructor, which fixes them in public final fields. The static inflate methods
 * create the view tree from activity_brand_favorite, and bind(view) wraps an existing one. The
 * overloads without a component fall back to DataBindingUtil's default component, and the
 * deprecated ones take one explicitly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Views of activity_brand_favorite: the toolbar and the container the activity puts its fragment in.
 * The layout binds no expressions.
 */
public abstract class ActivityBrandFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityBrandFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params for the inflated view; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandFavoriteBinding>inflateInternal(inflater, R.layout.activity_brand_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandFavoriteBinding>inflateInternal(inflater, R.layout.activity_brand_favorite, null, false, component);
  }

  /**
   * The view must come from activity_brand_favorite, because the layout id passed on to the
   * framework is fixed.
   */
  public static ActivityBrandFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandFavoriteBinding)bind(component, view, R.layout.activity_brand_favorite);
  }
}
