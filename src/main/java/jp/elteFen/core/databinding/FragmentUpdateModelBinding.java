/*
 * Gives typed access to the message text and the update button of the update layout. It also
 * offers the usual routes to a binding: inflate under a parent, inflate alone, or bind a view
 * inflated before. Overloads without a component fill in the default one and forward to the
 * overloads that take it.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Typed view holder for R.layout.fragment_update_model: the update message and the button that opens the store.
 */
public abstract class FragmentUpdateModelBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final Button updateButton;

  /**
   * Both views come from the subclass's tree scan and stay fixed after this.
   */
  protected FragmentUpdateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView message, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so the caller has to attach it.
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, null, false, component);
  }

  public static FragmentUpdateModelBinding bind(@NonNull View view) {
    // Expects the root view of an inflated update layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_update_model layout.
    return (FragmentUpdateModelBinding)bind(component, view, R.layout.fragment_update_model);
  }
}
