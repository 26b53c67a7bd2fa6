/*
 * Holds the bindable BrandGroupModel for cell_search_brand and provides static factories to
 * inflate that layout or bind an already inflated view. The subclass's setter stores the model,
 * marks the binding dirty and schedules a rebind. The getter returns whatever was last stored,
 * including null. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * deprecated twins that pass R.layout.cell_search_brand to ViewDataBinding.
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
import jp.elteFen.brand.domain.model.BrandGroupModel;

/**
 * Binding for cell_search_brand: one row showing the name of its brand group.
 */
public abstract class CellSearchBrandBinding extends ViewDataBinding {
  /**
   * Null until the setter is called; each binding pass reads the brand group name from here.
   */
  @Bindable
  protected BrandGroupModel mBrandGroupModel;

  protected CellSearchBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mBrandGroupModel so that getBrandGroupModel returns
   * it.
   */
  public abstract void setBrandGroupModel(@Nullable BrandGroupModel brandGroupModel);

  @Nullable
  public BrandGroupModel getBrandGroupModel() {
    return mBrandGroupModel;
  }

  @NonNull
  public static CellSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchBrandBinding>inflateInternal(inflater, R.layout.cell_search_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root are not resolved against
    // a container.
    return ViewDataBinding.<CellSearchBrandBinding>inflateInternal(inflater, R.layout.cell_search_brand, null, false, component);
  }

  public static CellSearchBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_search_brand, the layout id used for
    // the lookup.
    return (CellSearchBrandBinding)bind(component, view, R.layout.cell_search_brand);
  }
}
