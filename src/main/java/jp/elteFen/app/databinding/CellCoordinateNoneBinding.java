/*
 * Holds final references to the views of the cell_coordinate_none layout: noneTitle and
 * noneMessage text views and a storeSearchButton. It offers static ways to inflate that layout or
 * to wrap a view that is already inflated. The component-less overloads pass DataBindingUtil's
 * default component to the overloads that take one, and those call ViewDataBinding with
 * R.layout.cell_coordinate_none. The class declares no bindable variable, so callers use only the
 * three view fields, for example to set a click listener on storeSearchButton.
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

public abstract class CellCoordinateNoneBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView noneMessage;

  @NonNull
  public final CustomFontTextView noneTitle;

  @NonNull
  public final Button storeSearchButton;

  /**
   * The subclass passes the views it mapped from the layout. The fields are final and set once
   * here.
   */
  protected CellCoordinateNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView noneMessage, CustomFontTextView noneTitle, Button storeSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneMessage = noneMessage;
    this.noneTitle = noneTitle;
    this.storeSearchButton = storeSearchButton;
  }

  @NonNull
  public static CellCoordinateNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params from the parent, and attachToRoot decides whether the inflated view
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCoordinateNoneBinding)ViewDataBinding.<CellCoordinateNoneBinding>inflateInternal(inflater, R.layout.cell_coordinate_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left unattached, so the caller adds binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own.
    return (CellCoordinateNoneBinding)ViewDataBinding.<CellCoordinateNoneBinding>inflateInternal(inflater, R.layout.cell_coordinate_none, null, false, component);
  }

  public static CellCoordinateNoneBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this root view under this layout id, then casts it to this
    // type.
    return (CellCoordinateNoneBinding)bind(component, view, R.layout.cell_coordinate_none);
  }
}
