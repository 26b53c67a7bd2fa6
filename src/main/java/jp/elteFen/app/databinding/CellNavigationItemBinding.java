/*
 * Typed handle for a navigation list item: it exposes a border view, a label, a navigationCount
 * text view and an inner topLayout container. It has no bindable variables, so callers set their
 * content directly. The inflate overloads without a component use DataBindingUtil's default
 * component and forward to the ones passing R.layout.cell_navigation_item to the library; bind
 * wraps an already inflated view the same way.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_navigation_item.
 */
public abstract class CellNavigationItemBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView navigationCount;

  /**
   * An inner LinearLayout, distinct from the root LinearLayout the binding holds.
   */
  @NonNull
  public final LinearLayout topLayout;

  protected CellNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border,
      TextView label,
      TextView navigationCount,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.label = label;
    this.navigationCount = navigationCount;
    this.topLayout = topLayout;
  }

  /**
   * Lets the caller supply a parent so layout parameters can be resolved, attaching only if
   * attachToRoot is true.
   */
  @NonNull
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationItemBinding>inflateInternal(inflater, R.layout.cell_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationItemBinding>inflateInternal(inflater, R.layout.cell_navigation_item, null, false, component);
  }

  @NonNull
  public static CellNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNavigationItemBinding)bind(component, view, R.layout.cell_navigation_item);
  }
}
