/*
 * Declares the binding for the membership login button cell, built from
 * R.layout.cell_membership_login_button. It holds two custom-font text views and two buttons, plus
 * four bindable values: the button text and three Boolean membership flags. A subclass supplies
 * the setters for those values. The static inflate overloads create the layout, optionally inside
 * a parent, and bind wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class CellMembershipLoginButtonBinding extends ViewDataBinding {
  /**
   * The four view references are assigned once by the constructor and, being final, are never
   * replaced.
   */
  @NonNull
  public final CustomFontTextView createAccount;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomFontTextView loginDescription;

  /**
   * Holds the value last stored by the subclass setter and is null until one is called; the getter
   * below returns it unchanged.
   */
  @Bindable
  protected String mButtonText;

  /**
   * The three flags are Boolean objects, so they can be null as well as true or false, and readers
   * must handle all three.
   */
  @Bindable
  protected Boolean mIsTemporaryMember;

  @Bindable
  protected Boolean mIsMainMember;

  @Bindable
  protected Boolean mIsNotEcLoginAndTemporaryMember;

  protected CellMembershipLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView createAccount, Button createAccountButton, Button loginButton,
      CustomFontTextView loginDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.createAccountButton = createAccountButton;
    this.loginButton = loginButton;
    this.loginDescription = loginDescription;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and requests a rebind, so the views
   * update later rather than inside this call.
   */
  public abstract void setButtonText(String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsTemporaryMember(Boolean isTemporaryMember);

  public Boolean getIsTemporaryMember() {
    return mIsTemporaryMember;
  }

  public abstract void setIsMainMember(Boolean isMainMember);

  public Boolean getIsMainMember() {
    return mIsMainMember;
  }

  public abstract void setIsNotEcLoginAndTemporaryMember(Boolean isNotEcLoginAndTemporaryMember);

  public Boolean getIsNotEcLoginAndTemporaryMember() {
    return mIsNotEcLoginAndTemporaryMember;
  }

  @NonNull
  public static CellMembershipLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipLoginButtonBinding>inflateInternal(inflater, R.layout.cell_membership_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMembershipLoginButtonBinding>inflateInternal(inflater, R.layout.cell_membership_login_button, null, false, component);
  }

  @NonNull
  public static CellMembershipLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipLoginButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_membership_login_button.
    return (CellMembershipLoginButtonBinding)bind(component, view, R.layout.cell_membership_login_button);
  }
}
