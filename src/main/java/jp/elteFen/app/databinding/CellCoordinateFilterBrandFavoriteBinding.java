/*
 * Declares the view holder for the favorite brand row of the coordinate filter. It has the same
 * three public views and bindable model as the plain brand row, but inflates
 * R.layout.cell_coordinate_filter_brand_favorite. The static inflate overloads create that layout
 * with or without a parent, and the ones lacking a component forward DataBindingUtil's default.
 * bind wraps an existing view of that layout. A concrete subclass supplies setModel and the actual
 * view updates.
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

public abstract class CellCoordinateFilterBrandFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandArea;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CustomFontTextView label;

  /**
   * Null until setModel runs, and getModel hands back this stored reference unchanged.
   */
  @Bindable
  protected CoordinateFilterBrandModel mModel;

  protected CellCoordinateFilterBrandFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandArea, CheckBox check, CustomFontTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandArea = brandArea;
    this.check = check;
    this.label = label;
  }

  /**
   * In the shown subclass this stores the model, sets the dirty bit and schedules a refresh of the
   * label and the four icons.
   */
  public abstract void setModel(@Nullable CoordinateFilterBrandModel model);

  @Nullable
  public CoordinateFilterBrandModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellCoordinateFilterBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added under it.
    return ViewDataBinding.<CellCoordinateFilterBrandFavoriteBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCoordinateFilterBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<CellCoordinateFilterBrandFavoriteBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_brand_favorite, null, false, component);
  }

  public static CellCoordinateFilterBrandFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterBrandFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can create the binding that matches this view, and the
    // cast then narrows the result.
    return (CellCoordinateFilterBrandFavoriteBinding)bind(component, view, R.layout.cell_coordinate_filter_brand_favorite);
  }
}
