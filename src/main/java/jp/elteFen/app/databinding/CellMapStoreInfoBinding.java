/*
 * Declares the binding object for cell_map_store_info, keeping four text views and a nullable
 * StoreMapItemViewModel that a concrete subclass writes into them. Instances come from the inflate
 * overloads, which inflate this layout through ViewDataBinding, or from bind on a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Setting the view model only schedules an update; the texts and visibility
 * change when the pending bindings run.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.ui.map.StoreMapItemViewModel;

/**
 * Binding for cell_map_store_info, one row of the store map list: brand, store name, address
 * and a mark shown for favourite stores, all read from the store variable.
 */
public abstract class CellMapStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView address;

  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final CustomFontTextView favoriteMark;

  @NonNull
  public final CustomFontTextView storeName;

  /**
   * getStore returns this unchanged; it is null until the subclass setter stores a view model.
   */
  @Bindable
  protected StoreMapItemViewModel mStore;

  /**
   * Views are taken in the order address, brandName, favoriteMark, storeName, which differs from
   * their order in the mapped array, so the subclass casts each slot to its named position.
   */
  protected CellMapStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView address,
      CustomFontTextView brandName,
      CustomFontTextView favoriteMark,
      CustomFontTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.brandName = brandName;
    this.favoriteMark = favoriteMark;
    this.storeName = storeName;
  }

  public abstract void setStore(@Nullable StoreMapItemViewModel store);

  @Nullable
  public StoreMapItemViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMapStoreInfoBinding>inflateInternal(inflater, R.layout.cell_map_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller adds the returned
    // root to a container itself.
    return ViewDataBinding.<CellMapStoreInfoBinding>inflateInternal(inflater, R.layout.cell_map_store_info, null, false, component);
  }

  public static CellMapStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_map_store_info.
    return (CellMapStoreInfoBinding)bind(component, view, R.layout.cell_map_store_info);
  }
}
