/*
 * Declares the typed handle for the fragment_coordinate_filter layout: fields for the submit
 * button, the progress layout and the swipe-refresh container, plus nested bindings for the brand,
 * height, item, store and tag sections. The protected constructor only stores what a subclass
 * passes it, and the class offers no variable setter. Static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind overloads attach to an existing view. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentCoordinateFilterBinding extends ViewDataBinding {
  /**
   * brandArea, heightArea and itemArea share one binding type, so they differ only by which
   * included layout they hold.
   */
  @NonNull
  public final CellCoordinateFilterSimpleBinding brandArea;

  @NonNull
  public final CellCoordinateFilterSimpleBinding heightArea;

  @NonNull
  public final CellCoordinateFilterSimpleBinding itemArea;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final CellCoordinateFilterStoreBinding storeArea;

  @NonNull
  public final Button submit;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CellCoordinateFilterTagBinding tagArea;

  protected FragmentCoordinateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellCoordinateFilterSimpleBinding brandArea,
      CellCoordinateFilterSimpleBinding heightArea, CellCoordinateFilterSimpleBinding itemArea,
      LinearLayout progress, CellCoordinateFilterStoreBinding storeArea, Button submit,
      EAPSwipeRefreshLayout swipeRefreshLayout, CellCoordinateFilterTagBinding tagArea) {
    // Subclasses pass in views and child bindings already cast from their binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandArea = brandArea;
    this.heightArea = heightArea;
    this.itemArea = itemArea;
    this.progress = progress;
    this.storeArea = storeArea;
    this.submit = submit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagArea = tagArea;
  }

  @NonNull
  public static FragmentCoordinateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentCoordinateFilterBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoordinateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentCoordinateFilterBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter, null, false, component);
  }

  @NonNull
  public static FragmentCoordinateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_coordinate_filter layout for this cast to
    // hold.
    return (FragmentCoordinateFilterBinding)bind(component, view, R.layout.fragment_coordinate_filter);
  }
}
