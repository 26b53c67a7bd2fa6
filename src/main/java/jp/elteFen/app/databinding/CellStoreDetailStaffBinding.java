/*
 * Declares the views and the staff variable of the cell_store_detail_staff layout, with static
 * factories that inflate that layout or bind an existing view. A subclass implements setStaff and
 * writes staffFavorite, staffIcon and staffName from the StaffModel.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.view.CircleImageView;

public abstract class CellStoreDetailStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView staffFavorite;

  @NonNull
  public final CircleImageView staffIcon;

  @NonNull
  public final CustomFontTextView staffName;

  /**
   * The last staff given to setStaff; it is null until one is set, and getStaff returns it
   * unchanged.
   */
  @Bindable
  protected StaffModel mStaff;

  /**
   * Views arrive in the order favorite, icon, name, as the subclass pulls them from its bindings
   * array.
   */
  protected CellStoreDetailStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView staffFavorite, CircleImageView staffIcon, CustomFontTextView staffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.staffFavorite = staffFavorite;
    this.staffIcon = staffIcon;
    this.staffName = staffName;
  }

  public abstract void setStaff(@Nullable StaffModel staff);

  @Nullable
  public StaffModel getStaff() {
    return mStaff;
  }

  @NonNull
  public static CellStoreDetailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreDetailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreDetailStaffBinding>inflateInternal(inflater, R.layout.cell_store_detail_staff, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreDetailStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreDetailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<CellStoreDetailStaffBinding>inflateInternal(inflater, R.layout.cell_store_detail_staff, null, false, component);
  }

  public static CellStoreDetailStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreDetailStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from cell_store_detail_staff and casts
    // it to this type.
    return (CellStoreDetailStaffBinding)bind(component, view, R.layout.cell_store_detail_staff);
  }
}
