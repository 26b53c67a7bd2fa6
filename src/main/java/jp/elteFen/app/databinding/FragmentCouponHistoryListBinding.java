/*
 * Gives typed access to the views of the fragment_coupon_history_list layout: a root LinearLayout,
 * a swipe-refresh wrapper, a RecyclerView and a NestedScrollView. An instance comes from one of
 * two paths. The static inflate methods inflate the layout, and bind wraps a view that was already
 * inflated from it. Both paths end in ViewDataBinding, which builds the binding class registered
 * for this layout id. The view fields are final and set once in the constructor, so they stay
 * valid for as long as the binding lives.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Abstract so that callers depend only on this type, while ViewDataBinding supplies the concrete
 * subclass that goes with R.layout.fragment_coupon_history_list.
 */
public abstract class FragmentCouponHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView emptyInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes views that the subclass has already looked up. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentCouponHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, NestedScrollView emptyInfo,
      RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyInfo = emptyInfo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters;
   * with true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and creates the matching
   * binding in one step.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponHistoryListBinding>inflateInternal(inflater, R.layout.fragment_coupon_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponHistoryListBinding>inflateInternal(inflater, R.layout.fragment_coupon_history_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_coupon_history_list; the overload below passes the
   * default component.
   */
  public static FragmentCouponHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the runtime builds the binding class registered for the layout id given
   * here.
   */
  @Deprecated
  public static FragmentCouponHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponHistoryListBinding)bind(component, view, R.layout.fragment_coupon_history_list);
  }
}
