/*
 * Typed holder for the header of the point history list. It exposes title, unit and value views
 * and a bindable PointHistoryListModel, and offers static inflate and bind entry points. The short
 * overloads pass the default component to the deprecated ones, which inflate the header layout or
 * wrap a view that already exists. The concrete subclass implements the setter and the view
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
import jp.elteFen.membership.domain.model.PointHistoryListModel;

public abstract class CellMembershipPointListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView unit;

  @NonNull
  public final CustomFontTextView value;

  /**
   * Set only through the subclass's setter and read back by getPointHistoryListModel; it stays
   * null until a model is given.
   */
  @Bindable
  protected PointHistoryListModel mPointHistoryListModel;

  protected CellMembershipPointListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView title, CustomFontTextView unit,
      CustomFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the value and message views
   * update on the next pass.
   */
  public abstract void setPointHistoryListModel(@Nullable PointHistoryListModel pointHistoryListModel);

  @Nullable
  public PointHistoryListModel getPointHistoryListModel() {
    return mPointHistoryListModel;
  }

  @NonNull
  public static CellMembershipPointListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the header takes layout params from root without being added to it.
    return ViewDataBinding.<CellMembershipPointListHeaderBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipPointListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header's root view gets no container layout params.
    return ViewDataBinding.<CellMembershipPointListHeaderBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_header, null, false, component);
  }

  @NonNull
  public static CellMembershipPointListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_membership_point_list_header.
    return (CellMembershipPointListHeaderBinding)bind(component, view, R.layout.cell_membership_point_list_header);
  }
}
