/*
 * Declares the binding object for the cell_coordinate_follows_staff layout. It keeps references to
 * the cell's container, icon view and name text, plus a nullable StaffModel that a concrete
 * subclass writes into those views. An instance comes either from inflating the layout through one
 * of the inflate overloads or from wrapping an already inflated view with bind. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass this layout's resource id to ViewDataBinding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.view.CircleImageView;

public abstract class CellCoordinateFollowsStaffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout staffArea;

  @NonNull
  public final CircleImageView staffIcon;

  @NonNull
  public final CustomFontTextView staffName;

  /**
   * Holds the last staff passed to the subclass setter and is what getStaff returns; it is null
   * until a staff is set.
   */
  @Bindable
  protected StaffModel mStaff;

  protected CellCoordinateFollowsStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout staffArea, CircleImageView staffIcon, CustomFontTextView staffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.staffArea = staffArea;
    this.staffIcon = staffIcon;
    this.staffName = staffName;
  }

  public abstract void setStaff(@Nullable StaffModel staff);

  @Nullable
  public StaffModel getStaff() {
    return mStaff;
  }

  @NonNull
  public static CellCoordinateFollowsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFollowsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null; with a root, the parent's layout params
    // are applied to the inflated cell.
    return ViewDataBinding.<CellCoordinateFollowsStaffBinding>inflateInternal(inflater, R.layout.cell_coordinate_follows_staff, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFollowsStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFollowsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFollowsStaffBinding>inflateInternal(inflater, R.layout.cell_coordinate_follows_staff, null, false, component);
  }

  public static CellCoordinateFollowsStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFollowsStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_coordinate_follows_staff, because the
    // layout id selects which binding class is created.
    return (CellCoordinateFollowsStaffBinding)bind(component, view, R.layout.cell_coordinate_follows_staff);
  }
}
