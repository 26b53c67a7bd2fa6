/*
 * Exposes the tag filter cell's TagsView as a field so that callers can work with it directly. The
 * layout has no variables. Instances come from an inflate overload or from bind on an existing
 * view. Both pass this layout's id to a ViewDataBinding helper that picks the implementation.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.ui.filter.tag.TagsView;

public abstract class CellCoordinateFilterTagBinding extends ViewDataBinding {
  @NonNull
  public final TagsView tagsView;

  /**
   * The TagsView is fixed here and never reassigned.
   */
  protected CellCoordinateFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsView = tagsView;
  }

  @NonNull
  public static CellCoordinateFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root can still supply layout
    // params when it is false.
    return ViewDataBinding.<CellCoordinateFilterTagBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFilterTagBinding>inflateInternal(inflater, R.layout.cell_coordinate_filter_tag, null, false, component);
  }

  public static CellCoordinateFilterTagBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed to the base bind.
    return (CellCoordinateFilterTagBinding)bind(component, view, R.layout.cell_coordinate_filter_tag);
  }
}
