/*
 * Gives typed access to the two text views of the empty-list row layout. It also offers the ways
 * to get a binding for that layout: inflate a new view with or without a parent, or wrap a view
 * that was already inflated. Each entry point without a component argument passes the default
 * binding component on to the overload that takes one.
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
 * Typed view holder for R.layout.cell_eap_none: the title and message of an empty list row.
 */
public abstract class CellEapNoneBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView noneMessage;

  @NonNull
  public final CustomFontTextView noneTitle;

  /**
   * Subclasses pass in the views they looked up, and the two fields never change after this.
   */
  protected CellEapNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView noneMessage, CustomFontTextView noneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneMessage = noneMessage;
    this.noneTitle = noneTitle;
  }

  @NonNull
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. Either way, a non-null root
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellEapNoneBinding>inflateInternal(inflater, R.layout.cell_eap_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays unattached and gets no layout parameters from a container.
    return ViewDataBinding.<CellEapNoneBinding>inflateInternal(inflater, R.layout.cell_eap_none, null, false, component);
  }

  public static CellEapNoneBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEapNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_eap_none layout.
    return (CellEapNoneBinding)bind(component, view, R.layout.cell_eap_none);
  }
}
