/*
 * Holds the bindable StoreSearchCellViewModel for cell_search_content and offers static factories
 * to inflate that layout or bind a view already inflated from it. setContent, implemented by the
 * subclass, stores the view model, marks the binding dirty and schedules a rebind. getContent
 * returns whatever was last stored, including null. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins that pass R.layout.cell_search_content
 * to ViewDataBinding.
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
 * Binding for cell_search_content: one selectable row of the store search showing the name of
 * its content.
 */
public abstract class CellSearchContentBinding extends ViewDataBinding {
  /**
   * Null until setContent is called; each binding pass reads the row's name from it.
   */
  @Bindable
  protected StoreSearchCellViewModel mContent;

  protected CellSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must keep the value in mContent so that getContent returns it.
   */
  public abstract void setContent(@Nullable StoreSearchCellViewModel content);

  @Nullable
  public StoreSearchCellViewModel getContent() {
    return mContent;
  }

  @NonNull
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchContentBinding>inflateInternal(inflater, R.layout.cell_search_content, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root have no container to resolve
    // against.
    return ViewDataBinding.<CellSearchContentBinding>inflateInternal(inflater, R.layout.cell_search_content, null, false, component);
  }

  public static CellSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_search_content, the layout id used
    // for the lookup.
    return (CellSearchContentBinding)bind(component, view, R.layout.cell_search_content);
  }
}
