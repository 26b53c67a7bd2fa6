/*
 * Declares the cell_information_none binding, which exposes a single CustomFontTextView and has no
 * bindable variable. The static inflate and bind factories forward to ViewDataBinding with
 * R.layout.cell_information_none. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
 * CellInformationNoneBinding
 */
public abstract class CellInformationNoneBinding extends ViewDataBinding {
  /**
   * Final, set once from the view that the subclass found in the layout.
   */
  public final CustomFontTextView customFontTextView;

  /**
   * _localFieldCount is the number of observed slots, which the subclass passes as 0.
   */
  protected CellInformationNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView customFontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFontTextView = customFontTextView;
  }

  @NonNull
  public static CellInformationNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout producing a CellInformationNoneBinding.
    return (CellInformationNoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_information_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellInformationNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the root view itself.
    return (CellInformationNoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_information_none, null, false, component);
  }

  @NonNull
  public static CellInformationNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout without inflating.
    return (CellInformationNoneBinding)bind(component, view, R.layout.cell_information_none);
  }
}
