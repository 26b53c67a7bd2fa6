/*
 * Declares the typed handle for the fragment_coordinate_detail layout: a final field for each view
 * the layout exposes, plus a bindable CoordinateModel that the layout reads. A subclass supplies
 * the views through the protected constructor and implements setCoordinate, while getCoordinate
 * returns whatever was last stored. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailImageViewPager;
import jp.elteFen.coordinate.ui.filter.tag.TagsView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.core.ui.progress.EAPProgressBar;
import jp.elteFen.staff.ui.view.CircleImageView;

public abstract class FragmentCoordinateDetailBinding extends ViewDataBinding {
  /**
   * Shown only when the coordinate's comment is non-empty; the Impl gives it the same visibility
   * as title.
   */
  @NonNull
  public final FrameLayout balloon;

  @NonNull
  public final FrameLayout bottomProgressBar;

  @NonNull
  public final LinearLayout brandCoordinates;

  @NonNull
  public final CustomFontTextView brandCoordinatesLabel;

  @NonNull
  public final Button brandCoordinatesMore;

  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final CustomFontTextView date;

  /**
   * The Impl's executeBindings never writes to this view, nor to the other fields filled from
   * slots 16 and up; these views are only exposed to whoever holds the binding.
   */
  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final CustomFontTextView imageCount;

  @NonNull
  public final LinearLayout imagePagerIndicator;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final CustomFontTextView itemsLabel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final EAPProgressBar progressBar;

  /**
   * Its visibility follows coordinate.hasStaff(), while the staff texts inside it are filled
   * whenever a staff object exists.
   */
  @NonNull
  public final ConstraintLayout staffArea;

  @NonNull
  public final CustomFontTextView staffCoordinateCount;

  @NonNull
  public final LinearLayout staffCoordinates;

  @NonNull
  public final CustomFontTextView staffCoordinatesLabel;

  @NonNull
  public final Button staffCoordinatesMore;

  @NonNull
  public final View staffDivider;

  @NonNull
  public final ImageView staffFavorite;

  @NonNull
  public final CustomFontTextView staffHeight;

  @NonNull
  public final CircleImageView staffIcon;

  @NonNull
  public final CustomFontTextView staffName;

  /**
   * Its visibility follows coordinate.hasStore(), a value it shares with an unnamed view that only
   * the Impl holds.
   */
  @NonNull
  public final RelativeLayout storeArea;

  @NonNull
  public final CustomFontTextView storeCoordinateCount;

  @NonNull
  public final LinearLayout storeCoordinates;

  @NonNull
  public final CustomFontTextView storeCoordinatesLabel;

  @NonNull
  public final Button storeCoordinatesMore;

  @NonNull
  public final CustomFontTextView storeName;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagsView tagsView;

  /**
   * Shows the coordinate's comment text, not a separate title value.
   */
  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CoordinateDetailImageViewPager viewPager;

  /**
   * Null until setCoordinate runs; the Impl reads it once per rebind and notifies listeners under
   * binding id 10 when it changes.
   */
  @Bindable
  protected CoordinateModel mCoordinate;

  /**
   * Each argument is stored as given in the matching final field; the Impl casts them from its
   * binding array, e.g. slot 3 becomes balloon and slot 0 becomes swipeRefreshLayout.
   */
  protected FragmentCoordinateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout balloon, FrameLayout bottomProgressBar,
      LinearLayout brandCoordinates, CustomFontTextView brandCoordinatesLabel,
      Button brandCoordinatesMore, CustomFontTextView brandName, CustomFontTextView date,
      ImageButton favorite, CustomFontTextView imageCount, LinearLayout imagePagerIndicator,
      RecyclerView itemRecyclerView, CustomFontTextView itemsLabel, NestedScrollView nestedScrollView,
      ConstraintLayout progress, EAPProgressBar progressBar, ConstraintLayout staffArea,
      CustomFontTextView staffCoordinateCount, LinearLayout staffCoordinates,
      CustomFontTextView staffCoordinatesLabel, Button staffCoordinatesMore, View staffDivider,
      ImageView staffFavorite, CustomFontTextView staffHeight, CircleImageView staffIcon,
      CustomFontTextView staffName, RelativeLayout storeArea,
      CustomFontTextView storeCoordinateCount, LinearLayout storeCoordinates,
      CustomFontTextView storeCoordinatesLabel, Button storeCoordinatesMore,
      CustomFontTextView storeName, EAPSwipeRefreshLayout swipeRefreshLayout, TagsView tagsView,
      CustomFontTextView title, CoordinateDetailImageViewPager viewPager) {
    // The field count tells the base class how many observable fields the binding may track; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balloon = balloon;
    this.bottomProgressBar = bottomProgressBar;
    this.brandCoordinates = brandCoordinates;
    this.brandCoordinatesLabel = brandCoordinatesLabel;
    this.brandCoordinatesMore = brandCoordinatesMore;
    this.brandName = brandName;
    this.date = date;
    this.favorite = favorite;
    this.imageCount = imageCount;
    this.imagePagerIndicator = imagePagerIndicator;
    this.itemRecyclerView = itemRecyclerView;
    this.itemsLabel = itemsLabel;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.staffArea = staffArea;
    this.staffCoordinateCount = staffCoordinateCount;
    this.staffCoordinates = staffCoordinates;
    this.staffCoordinatesLabel = staffCoordinatesLabel;
    this.staffCoordinatesMore = staffCoordinatesMore;
    this.staffDivider = staffDivider;
    this.staffFavorite = staffFavorite;
    this.staffHeight = staffHeight;
    this.staffIcon = staffIcon;
    this.staffName = staffName;
    this.storeArea = storeArea;
    this.storeCoordinateCount = storeCoordinateCount;
    this.storeCoordinates = storeCoordinates;
    this.storeCoordinatesLabel = storeCoordinatesLabel;
    this.storeCoordinatesMore = storeCoordinatesMore;
    this.storeName = storeName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsView = tagsView;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind; the views change later, in
   * executeBindings, not during this call.
   */
  public abstract void setCoordinate(@Nullable CoordinateModel coordinate);

  @Nullable
  public CoordinateModel getCoordinate() {
    // Returns the last model set, which may be null.
    return mCoordinate;
  }

  @NonNull
  public static FragmentCoordinateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCoordinateDetailBinding>inflateInternal(inflater, R.layout.fragment_coordinate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoordinateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and isn't
    // attached anywhere.
    return ViewDataBinding.<FragmentCoordinateDetailBinding>inflateInternal(inflater, R.layout.fragment_coordinate_detail, null, false, component);
  }

  @NonNull
  public static FragmentCoordinateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoordinateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the view must be a root
    // inflated from fragment_coordinate_detail for this cast to hold.
    return (FragmentCoordinateDetailBinding)bind(component, view, R.layout.fragment_coordinate_detail);
  }
}
