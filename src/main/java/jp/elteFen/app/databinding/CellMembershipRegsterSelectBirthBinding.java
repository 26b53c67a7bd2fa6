/*
 * Typed handle for the birth-date selection row of membership registration: it exposes three
 * spinners for day, month and year, plus the static factories that create or attach the binding.
 * Factories without a component argument use DataBindingUtil's default component. They forward to
 * the overloads that pass R.layout.cell_membership_regster_select_birth to the library. The
 * binding carries no variables, so any spinner contents must be set on these fields directly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_membership_regster_select_birth.
 */
public abstract class CellMembershipRegsterSelectBirthBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYears;

  /**
   * The three spinners arrive already located and are stored as final fields in day, month, years
   * order.
   */
  protected CellMembershipRegsterSelectBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerDay,
      Spinner spinnerMonth,
      Spinner spinnerYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerDay = spinnerDay;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYears = spinnerYears;
  }

  @NonNull
  public static CellMembershipRegsterSelectBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegsterSelectBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipRegsterSelectBirthBinding>inflateInternal(inflater, R.layout.cell_membership_regster_select_birth, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static CellMembershipRegsterSelectBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegsterSelectBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipRegsterSelectBirthBinding>inflateInternal(inflater, R.layout.cell_membership_regster_select_birth, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout elsewhere, using the default component.
   */
  @NonNull
  public static CellMembershipRegsterSelectBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegsterSelectBirthBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMembershipRegsterSelectBirthBinding)bind(component, view, R.layout.cell_membership_regster_select_birth);
  }
}
