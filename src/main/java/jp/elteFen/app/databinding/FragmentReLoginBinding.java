/*
 * Exposes the re-login button of the fragment_re_login layout, plus static factories that inflate
 * that layout or attach to a view already inflated from it. The layout has no bound variables, so
 * the binding holds only the button reference. Overloads without a component argument forward with
 * DataBindingUtil's default component.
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

public abstract class FragmentReLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button reLoginBtn;

  /**
   * The subclass passes in the button it found in the inflated layout. This class performs no
   * lookup of its own.
   */
  protected FragmentReLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reLoginBtn = reLoginBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReLoginBinding>inflateInternal(inflater, R.layout.fragment_re_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentReLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReLoginBinding>inflateInternal(inflater, R.layout.fragment_re_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_re_login instead of creating new views.
   */
  @NonNull
  public static FragmentReLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class. The cast assumes the view
    // came from this layout.
    return (FragmentReLoginBinding)bind(component, view, R.layout.fragment_re_login);
  }
}
