/*
 * Gives typed access to the layout cell_check_in_note_none and exposes its one custom-font text
 * view as a final field. Callers either inflate the layout or bind a root view that is already
 * inflated. Every route ends in the ViewDataBinding helpers with that layout id, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCheckInNoteNoneBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once, from the view found in the inflated layout.
   */
  public final CustomFontTextView customFontTextView;

  protected CellCheckInNoteNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView customFontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFontTextView = customFontTextView;
  }

  public static CellCheckInNoteNoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteNoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellCheckInNoteNoneBinding>inflateInternal(inflater, R.layout.cell_check_in_note_none, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  public static CellCheckInNoteNoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteNoneBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellCheckInNoteNoneBinding>inflateInternal(inflater, R.layout.cell_check_in_note_none, null, false, component);
  }

  public static CellCheckInNoteNoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCheckInNoteNoneBinding bind(View view, Object component) {
    return (CellCheckInNoteNoneBinding)bind(component, view, R.layout.cell_check_in_note_none);
  }
}
