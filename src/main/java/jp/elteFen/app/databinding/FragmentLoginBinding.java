/*
 * Exposes the five views with ids from the login layout: the id field, the password field, the
 * password visibility image, the login button and the reminder text. It also holds the
 * LoginViewModel variable that the layout binds to. mLogin is marked @Bindable and read through
 * getLogin, while setLogin is left to the subclass so that storing the model can also schedule a
 * rebind. The static inflate and bind overloads route to ViewDataBinding.inflateInternal or the
 * library's bind lookup with R.layout.fragment_login, filling in the default component when none
 * is passed.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.login.LoginIdAutoCompleteTextView;
import jp.elteFen.app.ui.login.LoginViewModel;

/**
 * Binding for R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginIdAutoCompleteTextView idEdit;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final ImageView passwordHiddenImageView;

  @NonNull
  public final TextView passwordReminder;

  /**
   * Written only through setLogin; while it is null, the subclass gives both text fields null
   * text.
   */
  @Bindable
  protected LoginViewModel mLogin;

  /**
   * The subclass casts each view from its mapped slot and passes them here in this parameter
   * order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginIdAutoCompleteTextView idEdit,
      Button loginButton,
      EditText passEdit,
      ImageView passwordHiddenImageView,
      TextView passwordReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEdit = idEdit;
    this.loginButton = loginButton;
    this.passEdit = passEdit;
    this.passwordHiddenImageView = passwordHiddenImageView;
    this.passwordReminder = passwordReminder;
  }

  /**
   * Implementations must store the model and request a rebind; FragmentLoginBindingImpl also sets
   * dirty bit 0x1 and notifies property id 35.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument overload is marked @Deprecated, so this entry point reaches it with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_login, or the cast of the looked-up binding fails.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
