/*
 * Gives typed access to the count view of view_check_in_animation, a CustomFontTextView, and
 * provides the static ways to get a binding for that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_check_in_animation, and bind wraps a tree
 * already inflated from it. The undeprecated forms only add the default DataBindingUtil component.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Views of view_check_in_animation, the alert shown after a check-in: count shows the
 * number of check-ins today.
 */
public abstract class ViewCheckInAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView count;

  /**
   * The subclass passes in the view it found in the inflated tree. The field is final and never
   * reassigned.
   */
  protected ViewCheckInAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  @NonNull
  public static ViewCheckInAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckInAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<ViewCheckInAnimationBinding>inflateInternal(inflater, R.layout.view_check_in_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckInAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckInAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckInAnimationBinding>inflateInternal(inflater, R.layout.view_check_in_animation, null, false, component);
  }

  public static ViewCheckInAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckInAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_check_in_animation.
    return (ViewCheckInAnimationBinding)bind(component, view, R.layout.view_check_in_animation);
  }
}
