/*
 * Holds final references to the views of the cell_coordinate_header layout: two
 * CustomFontTextViews named total and sortMessage, the sort and filter buttons, and a bottom
 * divider view. It offers static ways to inflate that layout or to wrap a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component to the
 * overloads that do, and those call ViewDataBinding with the layout id. The class declares no
 * bindable variable, so callers use only the view fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCoordinateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final CustomFontTextView sortMessage;

  @NonNull
  public final CustomFontTextView total;

  /**
   * The subclass passes the views it found in the layout. Each field is final and set only here,
   * so it keeps that view for the whole life of the binding.
   */
  protected CellCoordinateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, Button filterButton, Button sortButton, CustomFontTextView sortMessage,
      CustomFontTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.sortMessage = sortMessage;
    this.total = total;
  }

  @NonNull
  public static CellCoordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout take its layout params from the parent. attachToRoot decides
    // whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCoordinateHeaderBinding)ViewDataBinding.<CellCoordinateHeaderBinding>inflateInternal(inflater, R.layout.cell_coordinate_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached anywhere, and the caller must add
    // binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout standalone.
    return (CellCoordinateHeaderBinding)ViewDataBinding.<CellCoordinateHeaderBinding>inflateInternal(inflater, R.layout.cell_coordinate_header, null, false, component);
  }

  public static CellCoordinateHeaderBinding bind(@NonNull View view) {
    // Use this when the view was inflated without this binding class, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given root view by this layout id, then casts it to
    // this type.
    return (CellCoordinateHeaderBinding)bind(component, view, R.layout.cell_coordinate_header);
  }
}
