/*
 * Declares the views of cell_store_map_info_window, whose only exposed view is the title text view
 * and which binds no variables. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones. Those either inflate the layout id through
 * inflateInternal or attach to an existing view.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Views of cell_store_map_info_window, the marker window that shows one title.
 */
public abstract class CellStoreMapInfoWindowBinding extends ViewDataBinding {
  /**
   * Never null and fixed at construction; no binding expression writes to it, so its text comes
   * from callers.
   */
  @NonNull
  public final CustomFontTextView title;

  protected CellStoreMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the inflated view stands alone.
    return ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, null, false, component);
  }

  public static CellStoreMapInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreMapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (CellStoreMapInfoWindowBinding)bind(component, view, R.layout.cell_store_map_info_window);
  }
}
