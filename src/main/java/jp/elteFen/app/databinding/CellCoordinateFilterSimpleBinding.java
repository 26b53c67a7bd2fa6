/*
 * Gives named access to the area container and the title and value text views of the
 * cell_coordinate_filter_simple layout. The layout has no variables, so anything shown in these
 * views must be written through these fields. An instance comes from an inflate overload or from
 * wrapping an existing view with bind. Every route ends in a ViewDataBinding helper that is given
 * this layout's id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateFilterSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView value;

  /**
   * Stores the views passed in by the implementation, which casts them from mapped slots 1, 2 and
   * 3.
   */
  protected CellCoordinateFilterSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout area, CustomFontTextView title, CustomFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static CellCoordinateFilterSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, while the overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterSimpleBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_simple, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the view tree unattached and without parent layout params.
    return ViewDataBinding.<CellCoordinateFilterSimpleBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_simple, null, false, component);
  }

  public static CellCoordinateFilterSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this type.
    return (CellCoordinateFilterSimpleBinding)bind(component, view, R.layout.cell_coordinate_filter_simple);
  }
}
