/*
 * Declares the view holder for the all-brands filter cell. It keeps the brand area, check box and
 * label views that a concrete subclass passes to the constructor. Its static methods either
 * inflate R.layout.cell_coordinate_filter_brand_all or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. No model variable is declared, so callers drive these views directly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellCoordinateFilterBrandAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandArea;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView label;

  protected CellCoordinateFilterBrandAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandArea, CheckBox check, TextView label) {
    // The local field count comes from the subclass and is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandArea = brandArea;
    this.check = check;
    this.label = label;
  }

  @NonNull
  public static CellCoordinateFilterBrandAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added under it.
    return ViewDataBinding.<CellCoordinateFilterBrandAllBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_all, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterBrandAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the view is inflated with a null root and is not attached.
    return ViewDataBinding.<CellCoordinateFilterBrandAllBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_all, null, false, component);
  }

  public static CellCoordinateFilterBrandAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterBrandAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create the binding that matches this view, and the cast then
    // narrows the result to this type.
    return (CellCoordinateFilterBrandAllBinding)bind(component, view, R.layout.cell_coordinate_filter_brand_all);
  }
}
