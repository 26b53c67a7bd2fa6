/*
 * Gives typed access to the count text view of the navigation count row. It also offers the entry
 * points for getting a binding: inflate the layout afresh, with or without a parent, or wrap a
 * view already inflated from it. Overloads without a component pass the default binding component,
 * and every path uses the same layout resource.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Typed view holder for R.layout.cell_navigation_count: the unread count badge of a menu row.
 */
public abstract class CellNavigationCountBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView count;

  /**
   * The subclass supplies the view it found, and count is fixed from then on.
   */
  protected CellNavigationCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  @NonNull
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the new view to root, and a non-null root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationCountBinding>inflateInternal(inflater, R.layout.cell_navigation_count, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and without container layout parameters.
    return ViewDataBinding.<CellNavigationCountBinding>inflateInternal(inflater, R.layout.cell_navigation_count, null, false, component);
  }

  public static CellNavigationCountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNavigationCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_navigation_count layout.
    return (CellNavigationCountBinding)bind(component, view, R.layout.cell_navigation_count);
  }
}
