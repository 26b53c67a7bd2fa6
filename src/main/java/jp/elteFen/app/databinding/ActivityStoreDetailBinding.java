/*
 * Holds the views of activity_store_detail as final typed fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every inflate overload ends
 * in the library's inflateInternal and both bind overloads in its bind, each with
 * R.layout.activity_store_detail, with DataBindingUtil's default component filled in when none is
 * given.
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
 * Views of activity_store_detail: the toolbar and the container the activity puts its fragment in.
 * The layout binds no expressions.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * Named after the store_detail_container id that the concrete binding maps to slot 2, rather
   * than a plain container.
   */
  @NonNull
  public final FrameLayout storeDetailContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclass-only; the container comes first even though its slot number is higher than the
   * toolbar's.
   */
  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout storeDetailContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDetailContainer = storeDetailContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, null, false, component);
  }

  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating; the cast holds only if the library returns a
    // binding of this type for activity_store_detail.
    return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
  }
}
