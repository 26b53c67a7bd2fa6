/*
 * Typed access to the activity_eap_web_view layout: the root CoordinatorLayout, a toolbar and a
 * container frame, set once by the protected constructor. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;

public abstract class ActivityEapWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass the three views in this argument order.
   */
  protected ActivityEapWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_eap_web_view, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEapWebViewBinding>inflateInternal(inflater, R.layout.activity_eap_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEapWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityEapWebViewBinding>inflateInternal(inflater, R.layout.activity_eap_web_view, null, false, component);
  }

  public static ActivityEapWebViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEapWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the base ViewDataBinding returned by the inherited bind.
    return (ActivityEapWebViewBinding)bind(component, view, R.layout.activity_eap_web_view);
  }
}
