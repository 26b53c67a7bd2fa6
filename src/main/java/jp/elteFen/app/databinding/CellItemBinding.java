/*
 * Declares the cell_item binding: brand name, image, item name and price views, plus a bindable
 * ItemModel. Static inflate and bind factories forward to ViewDataBinding with R.layout.cell_item
 * and cast the result. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Subclasses implement setItem to store the model and refresh the views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.item.domain.model.ItemModel;

/**
 * CellItemBinding
 */
public abstract class CellItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor from views mapped out of
   * the inflated layout.
   */
  public final CustomFontTextView brandName;

  public final ImageView image;

  public final CustomFontTextView itemName;

  public final CustomFontTextView price;

  /**
   * Read through getItem and written by a subclass's setItem.
   */
  @Bindable
  protected ItemModel mItem;

  /**
   * _localFieldCount is the number of observed model slots the subclass registers.
   */
  protected CellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, ImageView image, CustomFontTextView itemName,
      CustomFontTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.image = image;
    this.itemName = itemName;
    this.price = price;
  }

  /**
   * Implementations save the item into mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable ItemModel Item);

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.cell_item produces a CellItemBinding.
    return (CellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return (CellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item, null, false, component);
  }

  @NonNull
  public static CellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (CellItemBinding)bind(component, view, R.layout.cell_item);
  }
}
