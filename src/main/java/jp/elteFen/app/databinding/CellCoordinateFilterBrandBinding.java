/*
 * Declares the view holder for one brand row of the coordinate filter. It holds the brand area,
 * the check box, a custom-font label and a bindable CoordinateFilterBrandModel that the subclass
 * writes in setModel. The static inflate overloads build R.layout.cell_coordinate_filter_brand,
 * with or without a parent and a component. bind wraps a view already inflated from that layout.
 * Overloads without a component forward DataBindingUtil's default one.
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
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateFilterBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandArea;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CustomFontTextView label;

  /**
   * Written only by the subclass's setModel, and null until a model is set.
   */
  @Bindable
  protected CoordinateFilterBrandModel mModel;

  protected CellCoordinateFilterBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandArea, CheckBox check, CustomFontTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandArea = brandArea;
    this.check = check;
    this.label = label;
  }

  /**
   * In the shown subclass this stores the model, marks it dirty and schedules a refresh of the
   * label.
   */
  public abstract void setModel(@Nullable CoordinateFilterBrandModel model);

  @Nullable
  public CoordinateFilterBrandModel getModel() {
    // Returns the stored reference as is, including null.
    return mModel;
  }

  @NonNull
  public static CellCoordinateFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type; root may be null, and attachToRoot says whether the
    // inflated view is added to it.
    return ViewDataBinding.<CellCoordinateFilterBrandBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CellCoordinateFilterBrandBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand, null, false, component);
  }

  public static CellCoordinateFilterBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding that matches the given view.
    return (CellCoordinateFilterBrandBinding)bind(component, view, R.layout.cell_coordinate_filter_brand);
  }
}
