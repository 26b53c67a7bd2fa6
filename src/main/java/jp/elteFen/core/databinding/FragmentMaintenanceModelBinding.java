/*
 * Gives typed access to the single message view of the maintenance layout. It also offers ways to
 * get a binding: inflate with a parent, inflate alone, or bind to a view inflated earlier. The
 * short overloads fill in the default binding component and defer to the deprecated ones, which
 * pass the layout resource to inflateInternal or bind.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Typed view holder for R.layout.fragment_maintenance_model: the maintenance message.
 */
public abstract class FragmentMaintenanceModelBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView message;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0 because nothing is observed.
   */
  protected FragmentMaintenanceModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. Otherwise root, if given, only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceModelBinding>inflateInternal(inflater, R.layout.fragment_maintenance_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is unattached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentMaintenanceModelBinding>inflateInternal(inflater, R.layout.fragment_maintenance_model, null, false, component);
  }

  public static FragmentMaintenanceModelBinding bind(@NonNull View view) {
    // Use this for a view inflated from this layout earlier; it goes through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_maintenance_model layout.
    return (FragmentMaintenanceModelBinding)bind(component, view, R.layout.fragment_maintenance_model);
  }
}
