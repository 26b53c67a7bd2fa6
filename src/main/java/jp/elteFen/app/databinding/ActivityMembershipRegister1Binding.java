/*
 * Holds typed references to the app bar, toolbar and content frame of the
 * activity_membership_register1 layout, created by inflating that layout or by wrapping a view
 * already inflated from it. The public inflate and bind methods add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass
 * R.layout.activity_membership_register1 to a ViewDataBinding helper. The helper returns the
 * concrete subclass, which sets these final fields through the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.activity_membership_register1.
 */
public abstract class ActivityMembershipRegister1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * content is a FrameLayout that the binding leaves empty; whatever it holds comes from the
   * layout or from callers.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The generated subclass calls this with its three views cast from their slots, in field order.
   */
  protected ActivityMembershipRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      FrameLayout content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot true the tree is added to root; with false root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipRegister1Binding>inflateInternal(inflater, R.layout.activity_membership_register1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's width and height attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipRegister1Binding>inflateInternal(inflater, R.layout.activity_membership_register1, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_membership_register1 instead of inflating again.
   */
  @NonNull
  public static ActivityMembershipRegister1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipRegister1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMembershipRegister1Binding)bind(component, view, R.layout.activity_membership_register1);
  }
}
