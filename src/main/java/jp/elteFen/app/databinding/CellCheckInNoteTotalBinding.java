/*
 * Gives typed access to the layout cell_check_in_note_total and holds the list model whose display
 * text fills the totalCount view. The subclass implements setCheckInStatus, which stores the model
 * in mCheckInStatus and schedules a rebind. getCheckInStatus returns whatever was last set, or
 * null before any set. The inflate and bind overloads resolve to the ViewDataBinding helpers with
 * this layout id, and those without a component use DataBindingUtil's default.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCheckInNoteTotalBinding extends ViewDataBinding {
  @Bindable
  protected CheckInStatusListModel mCheckInStatus;

  public final CustomFontTextView totalCount;

  protected CellCheckInNoteTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalCount = totalCount;
  }

  public abstract void setCheckInStatus(CheckInStatusListModel checkInStatus);

  public CheckInStatusListModel getCheckInStatus() {
    return mCheckInStatus;
  }

  public static CellCheckInNoteTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellCheckInNoteTotalBinding>inflateInternal(inflater, R.layout.cell_check_in_note_total, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and no layout parameters from a parent are
   * applied.
   */
  public static CellCheckInNoteTotalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteTotalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellCheckInNoteTotalBinding>inflateInternal(inflater, R.layout.cell_check_in_note_total, null, false, component);
  }

  public static CellCheckInNoteTotalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteTotalBinding bind(View view, Object component) {
    return (CellCheckInNoteTotalBinding)bind(component, view, R.layout.cell_check_in_note_total);
  }
}
