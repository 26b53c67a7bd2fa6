/*
 * Declares the bound views of cell_coordinate_detail_item (an item area, item image, item name,
 * brand name, label and price) and the bindable CoordinateItemModel they display. The subclass
 * implements setItem and writes the model into the views. The static inflate and bind methods
 * create or attach a binding for the cell_coordinate_detail_item layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemArea;

  @NonNull
  public final CustomFontTextView itemBranName;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomFontTextView itemName;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView price;

  /**
   * Written only through the subclass's setItem. It is null until set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected CoordinateItemModel mItem;

  /**
   * The subclass passes in the six views it located in the inflated layout, in this parameter
   * order. _localFieldCount is the number of observable slots it watches.
   */
  protected CellCoordinateDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemArea, CustomFontTextView itemBranName,
      ImageView itemImage, CustomFontTextView itemName, CustomFontTextView label,
      CustomFontTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArea = itemArea;
    this.itemBranName = itemBranName;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.label = label;
    this.price = price;
  }

  /**
   * Implementations store the item and arrange for the views to be rebound from it.
   */
  public abstract void setItem(@Nullable CoordinateItemModel item);

  @Nullable
  public CoordinateItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellCoordinateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_coordinate_detail_item and returns the binding object
    // made for that layout.
    return ViewDataBinding.<CellCoordinateDetailItemBinding>inflateInternal(inflater, R.layout.cell_coordinate_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attachToRoot leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<CellCoordinateDetailItemBinding>inflateInternal(inflater, R.layout.cell_coordinate_detail_item, null, false, component);
  }

  public static CellCoordinateDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from cell_coordinate_detail_item instead of inflating a new
    // one.
    return (CellCoordinateDetailItemBinding)bind(component, view, R.layout.cell_coordinate_detail_item);
  }
}
