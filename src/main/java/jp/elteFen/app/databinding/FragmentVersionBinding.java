/*
 * Declares the binding surface for fragment_version: one bindable VersionViewModel variable named
 * data, plus the static factories for that layout. No view fields are exposed; the subclass
 * implements setData and renders the model into its own views. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_version, and bind wraps a tree already
 * inflated from it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.version.VersionViewModel;

/**
 * Binding for R.layout.fragment_version.
 */
public abstract class FragmentVersionBinding extends ViewDataBinding {
  @Bindable
  protected VersionViewModel mData;

  protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model in mData, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable VersionViewModel data);

  @Nullable
  public VersionViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
  }

  @NonNull
  public static FragmentVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
  }
}
