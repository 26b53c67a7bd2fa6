/*
 * Typed holder for a label row in the point history list that has no variables and no exposed
 * views, only inflate and bind entry points. The short overloads pass the default component to the
 * deprecated ones, which inflate cell_membership_point_list_label or wrap an existing view.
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

public abstract class CellMembershipPointListLabelBinding extends ViewDataBinding {
  /**
   * A local field count is passed through, but the subclass passes 0 because the label observes
   * nothing.
   */
  protected CellMembershipPointListLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellMembershipPointListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params but the label is not added to it.
    return ViewDataBinding.<CellMembershipPointListLabelBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipPointListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<CellMembershipPointListLabelBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_label, null, false, component);
  }

  @NonNull
  public static CellMembershipPointListLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_membership_point_list_label.
    return (CellMembershipPointListLabelBinding)bind(component, view, R.layout.cell_membership_point_list_label);
  }
}
