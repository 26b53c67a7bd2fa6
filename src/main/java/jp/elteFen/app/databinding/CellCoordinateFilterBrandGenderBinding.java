/*
 * Exposes the five named views of the cell_coordinate_filter_brand_gender layout as final fields:
 * the brand area, icon, label, value text and check box. Callers reach them without looking them
 * up by id. The inflate overloads build the views from the layout, while bind attaches to an
 * existing view tree. Both hand off to ViewDataBinding, which returns the implementation whose
 * constructor fills these fields from the mapped view array.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateFilterBrandGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandArea;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView value;

  /**
   * Each view is stored once in a final field, so the fields keep pointing at the same views for
   * the binding's lifetime.
   */
  protected CellCoordinateFilterBrandGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout brandArea, CheckBox check, ImageView icon, CustomFontTextView label, CustomFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandArea = brandArea;
    this.check = check;
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static CellCoordinateFilterBrandGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterBrandGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflater can still use root's layout params for the new view
    // without adding the view to root.
    return ViewDataBinding.<CellCoordinateFilterBrandGenderBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_gender, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterBrandGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterBrandGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<CellCoordinateFilterBrandGenderBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_gender, null, false, component);
  }

  public static CellCoordinateFilterBrandGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterBrandGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_coordinate_filter_brand_gender,
    // and the layout id passed here selects the implementation.
    return (CellCoordinateFilterBrandGenderBinding)bind(component, view, R.layout.cell_coordinate_filter_brand_gender);
  }
}
