/*
 * Declares the views of fragment_app_appeal: a restore button and a start-using button, with no
 * bound variables. Inflate overloads without a component hand DataBindingUtil's default component
 * to their deprecated twins, which inflate the layout id through inflateInternal. bind attaches to
 * a view already inflated from that layout.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.fragment_app_appeal.
 */
public abstract class FragmentAppAppealBinding extends ViewDataBinding {
  /**
   * Both buttons are set once in the constructor, in the order restoreButton then
   * startUsingButton; the implementation matches this when it passes mapped slots 2 and 1.
   */
  @NonNull
  public final Button restoreButton;

  @NonNull
  public final Button startUsingButton;

  protected FragmentAppAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button restoreButton,
      Button startUsingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreButton = restoreButton;
    this.startUsingButton = startUsingButton;
  }

  @NonNull
  public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding for the inflated layout is
    // still returned.
    return ViewDataBinding.<FragmentAppAppealBinding>inflateInternal(inflater, R.layout.fragment_app_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppAppealBinding>inflateInternal(inflater, R.layout.fragment_app_appeal, null, false, component);
  }

  @NonNull
  public static FragmentAppAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_app_appeal.
    return (FragmentAppAppealBinding)bind(component, view, R.layout.fragment_app_appeal);
  }
}
