/*
 * Declares the bound views of cell_coordinate and the bindable CoordinateModel they display. The
 * views are: brand and store names, a main image, a new badge, a favorite button, and a staff area
 * with divider, favorite marker, height, icon and name. The subclass implements setCoordinate and
 * writes the model into the views. The static inflate and bind methods create or attach a binding
 * for the cell_coordinate layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.staff.ui.view.CircleImageView;

public abstract class CellCoordinateBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newIcon;

  @NonNull
  public final ConstraintLayout staffArea;

  @NonNull
  public final View staffDivider;

  @NonNull
  public final ImageView staffFavorite;

  @NonNull
  public final CustomFontTextView staffHeight;

  @NonNull
  public final CircleImageView staffIcon;

  @NonNull
  public final CustomFontTextView staffName;

  @NonNull
  public final CustomFontTextView storeName;

  /**
   * Set only through the subclass's setCoordinate. It is null until set, and getCoordinate returns
   * it unchanged.
   */
  @Bindable
  protected CoordinateModel mCoordinate;

  /**
   * The subclass passes in the eleven views it located, in this parameter order. _localFieldCount
   * is the number of observable slots it watches.
   */
  protected CellCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, ImageButton favorite, ImageView image, TextView newIcon,
      ConstraintLayout staffArea, View staffDivider, ImageView staffFavorite,
      CustomFontTextView staffHeight, CircleImageView staffIcon, CustomFontTextView staffName,
      CustomFontTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.favorite = favorite;
    this.image = image;
    this.newIcon = newIcon;
    this.staffArea = staffArea;
    this.staffDivider = staffDivider;
    this.staffFavorite = staffFavorite;
    this.staffHeight = staffHeight;
    this.staffIcon = staffIcon;
    this.staffName = staffName;
    this.storeName = storeName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind of the views.
   */
  public abstract void setCoordinate(@Nullable CoordinateModel coordinate);

  @Nullable
  public CoordinateModel getCoordinate() {
    return mCoordinate;
  }

  @NonNull
  public static CellCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_coordinate and returns the binding object made for
    // that layout.
    return ViewDataBinding.<CellCoordinateBinding>inflateInternal(inflater, R.layout.cell_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attachToRoot leaves the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<CellCoordinateBinding>inflateInternal(inflater, R.layout.cell_coordinate, null, false, component);
  }

  public static CellCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_coordinate, for example one recycled by a list
    // adapter, instead of inflating a new one.
    return (CellCoordinateBinding)bind(component, view, R.layout.cell_coordinate);
  }
}
