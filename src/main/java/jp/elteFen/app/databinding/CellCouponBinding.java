/*
 * Holds final references to the views of the cell_coupon layout: a RelativeLayout container, an
 * ImageView, and date, time, title and used text views. It also keeps one bindable CouponModel.
 * setCoupon is abstract, so the concrete binding decides how the model reaches the views, while
 * getCoupon returns the stored reference, or null before any set. The static overloads inflate
 * R.layout.cell_coupon or wrap a view already inflated from it. The component-less ones pass
 * DataBindingUtil's default component to the overloads that take one.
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
import jp.elteFen.coupon.domain.model.CouponModel;

public abstract class CellCouponBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView used;

  @Bindable
  protected CouponModel mCoupon;

  /**
   * The subclass passes the views it mapped from the layout. All six fields are final and set once
   * here.
   */
  protected CellCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CustomFontTextView date, ImageView imageView, CustomFontTextView time,
      CustomFontTextView title, CustomFontTextView used) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.imageView = imageView;
    this.time = time;
    this.title = title;
    this.used = used;
  }

  /**
   * The subclass stores the coupon and schedules the views to refresh.
   */
  public abstract void setCoupon(@Nullable CouponModel coupon);

  @Nullable
  public CouponModel getCoupon() {
    // Returns the last stored model without reading any view.
    return mCoupon;
  }

  @NonNull
  public static CellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellCouponBinding)ViewDataBinding.<CellCouponBinding>inflateInternal(inflater, R.layout.cell_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller adds binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellCouponBinding)ViewDataBinding.<CellCouponBinding>inflateInternal(inflater, R.layout.cell_coupon, null, false, component);
  }

  public static CellCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this root view under this layout id, then casts it to this
    // type.
    return (CellCouponBinding)bind(component, view, R.layout.cell_coupon);
  }
}
