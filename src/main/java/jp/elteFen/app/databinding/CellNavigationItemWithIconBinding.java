/*
 * Gives typed access to the five views of cell_navigation_item_with_icon and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component forwards to its deprecated twin using DataBindingUtil.getDefaultComponent().
 * The twin passes R.layout.cell_navigation_item_with_icon to ViewDataBinding, which returns the
 * concrete subclass. The layout declares no variables, so any content beyond the layout's own is
 * set through these fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_navigation_item_with_icon.
 */
public abstract class CellNavigationItemWithIconBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagLineText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters arrive in the order border, icon, tagLineText, title, topLayout, and each is stored
   * once in a final field, so subclasses must keep that order.
   */
  protected CellNavigationItemWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border,
      ImageView icon,
      TextView tagLineText,
      TextView title,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.icon = icon;
    this.tagLineText = tagLineText;
    this.title = title;
    this.topLayout = topLayout;
  }

  @NonNull
  public static CellNavigationItemWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, and the
    // caller adds the returned root view itself.
    return ViewDataBinding.<CellNavigationItemWithIconBinding>inflateInternal(inflater, R.layout.cell_navigation_item_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to be
    // resolved against.
    return ViewDataBinding.<CellNavigationItemWithIconBinding>inflateInternal(inflater, R.layout.cell_navigation_item_with_icon, null, false, component);
  }

  @NonNull
  public static CellNavigationItemWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_navigation_item_with_icon, the layout
    // id passed to the lookup.
    return (CellNavigationItemWithIconBinding)bind(component, view, R.layout.cell_navigation_item_with_icon);
  }
}
