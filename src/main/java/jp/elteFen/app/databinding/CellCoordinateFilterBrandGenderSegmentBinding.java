/*
 * Gives typed access to the cell_coordinate_filter_brand_gender_segment layout, which has no named
 * child views and no variables. Each inflate overload and each bind overload reaches a
 * ViewDataBinding helper with this layout's id, and the result is cast to this type.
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

public abstract class CellCoordinateFilterBrandGenderSegmentBinding extends ViewDataBinding {
  /**
   * Forwards the local field count, which is the number of observable fields the base class will
   * watch.
   */
  protected CellCoordinateFilterBrandGenderSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellCoordinateFilterBrandGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterBrandGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterBrandGenderSegmentBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_gender_segment, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterBrandGenderSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which ends in an inflate
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterBrandGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterBrandGenderSegmentBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_gender_segment, null, false, component);
  }

  public static CellCoordinateFilterBrandGenderSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterBrandGenderSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which implementation the library constructs, and the cast matches that
    // id.
    return (CellCoordinateFilterBrandGenderSegmentBinding)bind(component, view, R.layout.cell_coordinate_filter_brand_gender_segment);
  }
}
