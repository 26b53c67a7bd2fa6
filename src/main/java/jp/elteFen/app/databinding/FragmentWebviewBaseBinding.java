/*
 * Exposes three views of fragment_webview_base (the CoordinatorLayout root, an
 * EAPSwipeRefreshLayout and a CustomWebView) along with the static ways to get a binding for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_webview_base, and bind wraps a tree already inflated from it. The undeprecated
 * overloads only add DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.webview.ui.CustomWebView;

/**
 * Binding for R.layout.fragment_webview_base.
 */
public abstract class FragmentWebviewBaseBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, so this is the root view itself, the same view that
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomWebView webView;

  /**
   * Each view is stored once here, and because the fields are final they never change for the life
   * of the binding.
   */
  protected FragmentWebviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout,
      EAPSwipeRefreshLayout swipeRefreshLayout,
      CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBaseBinding>inflateInternal(inflater, R.layout.fragment_webview_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentWebviewBaseBinding>inflateInternal(inflater, R.layout.fragment_webview_base, null, false, component);
  }

  @NonNull
  public static FragmentWebviewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_webview_base.
    return (FragmentWebviewBaseBinding)bind(component, view, R.layout.fragment_webview_base);
  }
}
