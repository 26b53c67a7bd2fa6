/*
 * Exposes the four views of cell_navigation_item_sns as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.cell_navigation_item_sns to
 * ViewDataBinding, which returns the concrete subclass. No variables exist, so the class only
 * gives direct access to views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_navigation_item_sns.
 */
public abstract class CellNavigationItemSnsBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final TextView twitter;

  /**
   * Subclasses must pass the views in the order border, facebook, instagram, twitter, because each
   * one is stored once in a final field.
   */
  protected CellNavigationItemSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border,
      TextView facebook,
      TextView instagram,
      TextView twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.facebook = facebook;
    this.instagram = instagram;
    this.twitter = twitter;
  }

  @NonNull
  public static CellNavigationItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends layout parameters, and adding
    // the returned root view stays the caller's job.
    return ViewDataBinding.<CellNavigationItemSnsBinding>inflateInternal(inflater, R.layout.cell_navigation_item_sns, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationItemSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element have no container to
    // be resolved against.
    return ViewDataBinding.<CellNavigationItemSnsBinding>inflateInternal(inflater, R.layout.cell_navigation_item_sns, null, false, component);
  }

  @NonNull
  public static CellNavigationItemSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_navigation_item_sns, the layout id
    // given to the lookup.
    return (CellNavigationItemSnsBinding)bind(component, view, R.layout.cell_navigation_item_sns);
  }
}
