/*
 * Holds the typed reference to the start button of the registration-finished layout and offers the
 * inflate and bind factories for R.layout.fragment_membership_register_finish. Every factory ends
 * in a ViewDataBinding call with that layout id. The subclass created for the layout passes the
 * button in. No variables are declared, so the binding only gives access to the view.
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

public abstract class FragmentMembershipRegisterFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  /**
   * The button arrives already found in the inflated layout, and _localFieldCount is passed to the
   * superclass unchanged.
   */
  protected FragmentMembershipRegisterFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }

  @NonNull
  public static FragmentMembershipRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the parent and the attach flag to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipRegisterFinishBinding>inflateInternal(inflater, R.layout.fragment_membership_register_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipRegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with null as parent and false as
    // attach flag, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipRegisterFinishBinding>inflateInternal(inflater, R.layout.fragment_membership_register_finish, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the two-argument overload assumes
   * that layout.
   */
  public static FragmentMembershipRegisterFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipRegisterFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembershipRegisterFinishBinding)bind(component, view, R.layout.fragment_membership_register_finish);
  }
}
