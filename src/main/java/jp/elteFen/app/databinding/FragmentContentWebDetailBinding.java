/*
 * Exposes the single CustomWebView of the fragment_content_web_detail layout and offers static
 * inflate and bind entry points for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which call ViewDataBinding's
 * inflateInternal or bind with the fragment_content_web_detail layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.webview.ui.CustomWebView;

public abstract class FragmentContentWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView webView;

  /**
   * The subclass passes the web view, already cast from its mapped array, along with the number of
   * local fields to watch.
   */
  protected FragmentContentWebDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentContentWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // still has to be attached by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentWebDetailBinding>inflateInternal(inflater, R.layout.fragment_content_web_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentWebDetailBinding>inflateInternal(inflater, R.layout.fragment_content_web_detail, null, false, component);
  }

  public static FragmentContentWebDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_content_web_detail tree, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentWebDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentWebDetailBinding)bind(component, view, R.layout.fragment_content_web_detail);
  }
}
