/*
 * Gives access to the logout layout's button and to a bindable String loginId that the layout
 * displays. getLoginId returns the stored mLoginId, while the abstract setLoginId leaves storing
 * and rebinding to the subclass. The static inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or the library's bind lookup with R.layout.fragment_logout,
 * using the default component when none is given.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.fragment_logout.
 */
public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  /**
   * Null until setLoginId is called; the subclass shows it as text, so null leaves that text
   * empty.
   */
  @Bindable
  protected String mLoginId;

  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
  }

  /**
   * Implementations store the value and schedule a rebind; FragmentLogoutBindingImpl also marks
   * dirty bit 0x1 and notifies id 36.
   */
  public abstract void setLoginId(@Nullable String loginId);

  @Nullable
  public String getLoginId() {
    return mLoginId;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_logout, or the cast of the looked-up binding fails.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
