/*
 * Typed holder for a point history row layout. It exposes three views found at bind time and a
 * bindable PointHistoryModel, and offers static inflate and bind entry points. The short overloads
 * pass the default component to the deprecated ones, which either inflate the row layout or wrap a
 * view that is already inflated. The concrete subclass supplies setHistory and the actual view
 * updates.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.PointHistoryModel;

public abstract class CellMembershipPointListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView changedAt;

  @NonNull
  public final View line;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setHistory. getHistory only reads it back and returns null until a
   * model is set.
   */
  @Bindable
  protected PointHistoryModel mHistory;

  protected CellMembershipPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView changedAt, View line, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changedAt = changedAt;
    this.line = line;
    this.view = view;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than when this returns.
   */
  public abstract void setHistory(@Nullable PointHistoryModel history);

  @Nullable
  public PointHistoryModel getHistory() {
    return mHistory;
  }

  @NonNull
  public static CellMembershipPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater takes layout params from root
    // but does not add the row to it, as list cells need.
    return ViewDataBinding.<CellMembershipPointListBinding>inflateInternal(inflater, R.layout.cell_membership_point_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout params from a container.
    return ViewDataBinding.<CellMembershipPointListBinding>inflateInternal(inflater, R.layout.cell_membership_point_list, null, false, component);
  }

  @NonNull
  public static CellMembershipPointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the
    // cell_membership_point_list layout.
    return (CellMembershipPointListBinding)bind(component, view, R.layout.cell_membership_point_list);
  }
}
