/*
 * Holds the three views with ids from the fragment_item_top layout: a ConstraintLayout named
 * progress, a RecyclerView and an EAPSwipeRefreshLayout. It also offers static factories that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_item_top, and both bind overloads pass an existing view to the library's bind
 * lookup. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views to the
 * protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentItemTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentItemTopBindingImpl passes 0.
   */
  protected FragmentItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout progress, RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemTopBinding>inflateInternal(inflater, R.layout.fragment_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentItemTopBinding>inflateInternal(inflater, R.layout.fragment_item_top, null, false, component);
  }

  public static FragmentItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_item_top layout, since the cast assumes
    // the lookup yields a binding of this type.
    return (FragmentItemTopBinding)bind(component, view, R.layout.fragment_item_top);
  }
}
