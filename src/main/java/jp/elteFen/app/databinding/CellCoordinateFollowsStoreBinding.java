/*
 * Declares the binding object for the cell_coordinate_follows_store layout. It holds references to
 * the cell's brand and store name texts, an image view and the containing layout, plus a nullable
 * StoreModel that a concrete subclass applies to them. The inflate overloads create the views from
 * this layout, and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which hand this layout's
 * resource id to ViewDataBinding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.domain.model.StoreModel;

public abstract class CellCoordinateFollowsStoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final ImageView isNew;

  @NonNull
  public final RelativeLayout storeArea;

  @NonNull
  public final CustomFontTextView storeName;

  /**
   * getStore returns this as is; it is null until a store is set through the subclass setter, and
   * the views reflect it only after the next pending bind runs.
   */
  @Bindable
  protected StoreModel mStore;

  /**
   * The view arguments come in a fixed order (brandName, isNew, storeArea, storeName), so a
   * subclass must cast each slot of its mapped view array to the matching position.
   */
  protected CellCoordinateFollowsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandName, ImageView isNew, RelativeLayout storeArea, CustomFontTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.isNew = isNew;
    this.storeArea = storeArea;
    this.storeName = storeName;
  }

  public abstract void setStore(@Nullable StoreModel store);

  @Nullable
  public StoreModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellCoordinateFollowsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFollowsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCoordinateFollowsStoreBinding>inflateInternal(inflater, R.layout.cell_coordinate_follows_store, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoordinateFollowsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCoordinateFollowsStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the cell is inflated detached, so no parent layout
    // params apply until it is added to a container.
    return ViewDataBinding.<CellCoordinateFollowsStoreBinding>inflateInternal(inflater, R.layout.cell_coordinate_follows_store, null, false, component);
  }

  public static CellCoordinateFollowsStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCoordinateFollowsStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCoordinateFollowsStoreBinding)bind(component, view, R.layout.cell_coordinate_follows_store);
  }
}
