/*
 * Holds final references to the views of the cell_coordinate_sort layout: a RadioButton named
 * checked, a label text view and a LinearLayout named sort. It also keeps one bindable
 * CoordinateSortModel. Writing the model is left to the abstract setSort, and getSort returns
 * whatever was last stored in mSort, or null before any set. The static overloads inflate
 * R.layout.cell_coordinate_sort or wrap a view already inflated from it; the component-less ones
 * pass DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateSortModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateSortBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checked;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final LinearLayout sort;

  @Bindable
  protected CoordinateSortModel mSort;

  /**
   * The subclass passes the mapped views. The three view fields are final and set once here.
   */
  protected CellCoordinateSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checked, CustomFontTextView label, LinearLayout sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.label = label;
    this.sort = sort;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setSort(@Nullable CoordinateSortModel sort);

  @Nullable
  public CoordinateSortModel getSort() {
    // Returns the stored reference without touching the views, so it can hold a new model before
    // the pending rebind has run.
    return mSort;
  }

  @NonNull
  public static CellCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCoordinateSortBinding)ViewDataBinding.<CellCoordinateSortBinding>inflateInternal(inflater, R.layout.cell_coordinate_sort, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller adds binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellCoordinateSortBinding)ViewDataBinding.<CellCoordinateSortBinding>inflateInternal(inflater, R.layout.cell_coordinate_sort, null, false, component);
  }

  public static CellCoordinateSortBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this root view under this layout id, then casts it.
    return (CellCoordinateSortBinding)bind(component, view, R.layout.cell_coordinate_sort);
  }
}
