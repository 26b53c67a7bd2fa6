/*
 * Declares the category filter cell binding, with three view fields (the category area, check box
 * and label text) and one bindable CoordinateFilterModel. Callers inflate the
 * cell_coordinate_filter_category layout or bind an existing view, then call setModel. The
 * implementation stores the model in mModel and redraws the label from it, and getModel reads the
 * same field back.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryArea;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CustomFontTextView label;

  /**
   * Written only by the implementation's setModel. It stays null until a model is set, so getModel
   * returns null before then.
   */
  @Bindable
  protected CoordinateFilterModel mModel;

  protected CellCoordinateFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout categoryArea, CheckBox check, CustomFontTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArea = categoryArea;
    this.check = check;
    this.label = label;
  }

  /**
   * Implemented in the subclass, which also records a dirty bit and schedules a rebind so that the
   * label follows the new model.
   */
  public abstract void setModel(@Nullable CoordinateFilterModel model);

  @Nullable
  public CoordinateFilterModel getModel() {
    // Returns the field as last set, without triggering a rebind.
    return mModel;
  }

  @NonNull
  public static CellCoordinateFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterCategoryBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterCategoryBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_category, null, false, component);
  }

  public static CellCoordinateFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation to construct, and the cast to this type relies on
    // it.
    return (CellCoordinateFilterCategoryBinding)bind(component, view, R.layout.cell_coordinate_filter_category);
  }
}
