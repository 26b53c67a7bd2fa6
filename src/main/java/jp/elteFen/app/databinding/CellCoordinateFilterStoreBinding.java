/*
 * Gives named access to the store filter cell's check box, store area container and store name
 * text. The three views are fixed when the implementation constructs this class and do not change
 * afterwards. Callers get an instance by inflating cell_coordinate_filter_store through an inflate
 * overload, or by wrapping an already inflated view with bind.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateFilterStoreBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout storeArea;

  @NonNull
  public final CustomFontTextView storeName;

  /**
   * Arguments arrive in the order check, storeArea, storeName, which the implementation takes from
   * slots 3, 1 and 2.
   */
  protected CellCoordinateFilterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check, LinearLayout storeArea, CustomFontTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.storeArea = storeArea;
    this.storeName = storeName;
  }

  @NonNull
  public static CellCoordinateFilterStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is used when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterStoreBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_store, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no layout
    // params taken from a parent.
    return ViewDataBinding.<CellCoordinateFilterStoreBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_store, null, false, component);
  }

  public static CellCoordinateFilterStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being built from cell_coordinate_filter_store, the id passed to the base
    // bind.
    return (CellCoordinateFilterStoreBinding)bind(component, view, R.layout.cell_coordinate_filter_store);
  }
}
