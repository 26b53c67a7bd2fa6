/*
 * Wraps the inflated store-detail fragment layout so that callers get typed references to its
 * views and two bindable inputs: a store detail view model and a loading flag. All of the static
 * inflate and bind factories end in ViewDataBinding with R.layout.fragment_store_detail, and the
 * overloads without a component fill in DataBindingUtil's default one.
 * FragmentStoreDetailBindingImpl implements the abstract setters. It records the new value, marks
 * it dirty and requests a rebind, while the getters here return the last stored value.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.ui.detail.StoreDetailViewModel;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandGroupName;

  @NonNull
  public final CustomFontTextView businessHouesText;

  @NonNull
  public final GridView coordinates;

  @NonNull
  public final CustomFontTextView coordinatesLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final CustomFontTextView fax;

  @NonNull
  public final RelativeLayout imageViewPager;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final CustomFontTextView phone;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final CustomFontTextView redingTitle;

  @NonNull
  public final ImageView shopMapButton;

  @NonNull
  public final ImageView shopPhoneButton;

  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final Button staffMore;

  @NonNull
  public final RecyclerView staffs;

  @NonNull
  public final CustomFontTextView storeRegularHolidayText;

  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  @NonNull
  public final LinearLayout tutorialPagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomFontTextView webUrl;

  /**
   * Holds the last model passed to setStoreDetail and is null until one is set. A null model makes
   * the binding hide the scroll view along with every detail section.
   */
  @Bindable
  protected StoreDetailViewModel mStoreDetail;

  /**
   * Holds the last value passed to setLoading. A null value is unboxed as false, so the loading
   * views stay hidden.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Receives views that the subclass has already resolved and cast. Each parameter is assigned to
   * the field of the same name by position, so the argument order must match
   * FragmentStoreDetailBindingImpl's call.
   */
  protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandGroupName, CustomFontTextView businessHouesText,
      GridView coordinates, CustomFontTextView coordinatesLabel, View divider,
      ImageView favoriteBtn, CustomFontTextView fax, RelativeLayout imageViewPager, ImageView logo,
      RecyclerView newsList, CustomFontTextView phone, CustomFontTextView postTitle,
      ConstraintLayout progress, CustomFontTextView redingTitle, ImageView shopMapButton,
      ImageView shopPhoneButton, NestedScrollView srollView, Button staffMore,
      RecyclerView staffs, CustomFontTextView storeRegularHolidayText, ProgressBar targetImage,
      View targetImageBackground, LinearLayout tutorialPagerIndicator, ViewPager viewPager,
      CustomFontTextView webUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandGroupName = brandGroupName;
    this.businessHouesText = businessHouesText;
    this.coordinates = coordinates;
    this.coordinatesLabel = coordinatesLabel;
    this.divider = divider;
    this.favoriteBtn = favoriteBtn;
    this.fax = fax;
    this.imageViewPager = imageViewPager;
    this.logo = logo;
    this.newsList = newsList;
    this.phone = phone;
    this.postTitle = postTitle;
    this.progress = progress;
    this.redingTitle = redingTitle;
    this.shopMapButton = shopMapButton;
    this.shopPhoneButton = shopPhoneButton;
    this.srollView = srollView;
    this.staffMore = staffMore;
    this.staffs = staffs;
    this.storeRegularHolidayText = storeRegularHolidayText;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.viewPager = viewPager;
    this.webUrl = webUrl;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind, so the views change in a
   * later binding pass rather than during this call.
   */
  public abstract void setStoreDetail(@Nullable StoreDetailViewModel storeDetail);

  /**
   * Returns the stored model as it is and does not start a binding pass.
   */
  @Nullable
  public StoreDetailViewModel getStoreDetail() {
    return mStoreDetail;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; either way,
   * the returned binding wraps the new layout.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_store_detail instead of inflating a new one.
   */
  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }
}
