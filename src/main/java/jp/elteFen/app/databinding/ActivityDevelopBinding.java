/*
 * Holds typed references to the views of the activity_develop layout and creates them, either by
 * inflating that layout or by wrapping a view tree already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper called with R.layout.activity_develop, and the
 * data binding library returns the concrete subclass, which fills these final fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.activity_develop.
 */
public abstract class ActivityDevelopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * message1 to message4 are four separate TextViews; the binding only exposes them and never sets
   * their text, so callers decide what each shows.
   */
  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView message4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the generated subclass after it has mapped the views, with the arguments in field
   * order; _localFieldCount sizes the base class's slots for observed fields.
   */
  protected ActivityDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      TextView message1,
      TextView message2,
      TextView message3,
      TextView message4,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot true the new tree is added to root; with attachToRoot
   * false root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the width and height attributes of the layout's root are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_develop instead of inflating a new tree.
   */
  @NonNull
  public static ActivityDevelopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevelopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevelopBinding)bind(component, view, R.layout.activity_develop);
  }
}
