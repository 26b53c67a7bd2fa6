/*
 * Declares the binding for the cell_search_label layout, which holds one bindable
 * StoreSearchCellViewModel and offers static factories that either inflate the layout or attach to
 * an existing view. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin hands the layout id to inflateInternal, and
 * bind works the same way through the base class. Subclasses implement setContent, and getContent
 * reads mContent back.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.store.ui.search.StoreSearchCellViewModel;

/**
 * Binding for cell_search_label, a section label of the store search. Its one text view is bound
 * from the content variable, so it has no public view fields.
 */
public abstract class CellSearchLabelBinding extends ViewDataBinding {
  /**
   * Last model handed to setContent; it stays null until one is set, and getContent returns it as
   * is.
   */
  @Bindable
  protected StoreSearchCellViewModel mContent;

  protected CellSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable StoreSearchCellViewModel content);

  @Nullable
  public StoreSearchCellViewModel getContent() {
    return mContent;
  }

  @NonNull
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchLabelBinding>inflateInternal(inflater, R.layout.cell_search_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view gets no layout params from a container.
    return ViewDataBinding.<CellSearchLabelBinding>inflateInternal(inflater, R.layout.cell_search_label, null, false, component);
  }

  public static CellSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a cell_search_label layout, since the base bind
    // returns the binding for that layout id.
    return (CellSearchLabelBinding)bind(component, view, R.layout.cell_search_label);
  }
}
