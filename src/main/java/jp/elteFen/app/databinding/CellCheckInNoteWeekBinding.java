/*
 * Gives typed access to the layout cell_check_in_note_week: the day label, its under bar, a
 * check-in count and a no-check-in image, plus the CheckInInfoModel they display. The subclass's
 * setCheckInInfo stores the model in mCheckInInfo and schedules a rebind. getCheckInInfo returns
 * the last stored value, or null before any set. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout id, and overloads without a component use
 * DataBindingUtil's default.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.checkin.domain.model.CheckInInfoModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCheckInNoteWeekBinding extends ViewDataBinding {
  @Bindable
  protected CheckInInfoModel mCheckInInfo;

  public final CustomFontTextView checkInCount;

  public final CustomFontTextView day;

  /**
   * A plain View rather than a text view; CheckInInfoModel.setDayUnderBar acts on it when bindings
   * run.
   */
  public final View dayUnderBar;

  public final ImageView noCheckInView;

  protected CellCheckInNoteWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView checkInCount, CustomFontTextView day, View dayUnderBar,
      ImageView noCheckInView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInCount = checkInCount;
    this.day = day;
    this.dayUnderBar = dayUnderBar;
    this.noCheckInView = noCheckInView;
  }

  /**
   * Implementations must request a rebind, because the views read the model only when bindings
   * execute.
   */
  public abstract void setCheckInInfo(CheckInInfoModel checkInInfo);

  public CheckInInfoModel getCheckInInfo() {
    return mCheckInInfo;
  }

  public static CellCheckInNoteWeekBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteWeekBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellCheckInNoteWeekBinding>inflateInternal(inflater, R.layout.cell_check_in_note_week, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  public static CellCheckInNoteWeekBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteWeekBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellCheckInNoteWeekBinding>inflateInternal(inflater, R.layout.cell_check_in_note_week, null, false, component);
  }

  public static CellCheckInNoteWeekBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteWeekBinding bind(View view, Object component) {
    return (CellCheckInNoteWeekBinding)bind(component, view, R.layout.cell_check_in_note_week);
  }
}
