/*
 * Gives a store-map screen typed access to the views of fragment_store_map. These cover the map
 * area and its mask, the search bar, the scrollable store list with its loading, empty and
 * location-error states, and the GPS prompt and button. The included brand switch is held as its
 * own nested binding rather than a view. Besides the views, the class holds one bindable variable,
 * a StoreMapViewModel, which the concrete subclass reads to set the height of the map views.
 * Instances come from the static inflate or bind methods, which delegate to ViewDataBinding to
 * create the subclass. The caller then supplies the view model through setStoreMap.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;
import jp.elteFen.store.ui.map.StoreMapViewModel;

public abstract class FragmentStoreMapBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View; its root is reached through getRoot().
   * The subclass forwards invalidation, pending checks, the lifecycle owner and each binding pass
   * to it.
   */
  @NonNull
  public final ViewFavoriteBrandOnlyBinding brandSwitch;

  @NonNull
  public final LinearLayout emptyInfo;

  @NonNull
  public final Button gpsBtn;

  @NonNull
  public final CustomFontTextView gpsMessage;

  @NonNull
  public final EAPProgressBar loadRecyclerView;

  @NonNull
  public final CustomFontTextView locationErrorMessage;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final CustomFontTextView noDataMessage;

  @NonNull
  public final ImageButton nowPointBtn;

  @NonNull
  public final EAPProgressBar progress;

  @NonNull
  public final LinearLayout progressBase;

  @NonNull
  public final RelativeLayout rootMapArea;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchText;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final RelativeLayout shopListLine;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View shopListLineView;

  @NonNull
  public final FrameLayout spotMapArea;

  @NonNull
  public final RelativeLayout spotMapMask;

  @NonNull
  public final LinearLayout storeNoneRecyclerView;

  @NonNull
  public final RecyclerView storeRecyclerView;

  /**
   * setStoreMap in the subclass assigns this field and also marks the bindings dirty; assigning
   * the field directly skips that, and the views would not refresh.
   */
  @Bindable
  protected StoreMapViewModel mStoreMap;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one for
   * storeMap.mapHeight and one for brandSwitch.
   */
  protected FragmentStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFavoriteBrandOnlyBinding brandSwitch, LinearLayout emptyInfo, Button gpsBtn,
      CustomFontTextView gpsMessage, EAPProgressBar loadRecyclerView,
      CustomFontTextView locationErrorMessage, LinearLayout mainList,
      CustomFontTextView noDataMessage, ImageButton nowPointBtn, EAPProgressBar progress,
      LinearLayout progressBase, RelativeLayout rootMapArea, NestedScrollView scrollView,
      LinearLayout searchText, FrameLayout searchView, RelativeLayout shopListLine,
      View shopListLineView, FrameLayout spotMapArea, RelativeLayout spotMapMask,
      LinearLayout storeNoneRecyclerView, RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandSwitch = brandSwitch;
    this.emptyInfo = emptyInfo;
    this.gpsBtn = gpsBtn;
    this.gpsMessage = gpsMessage;
    this.loadRecyclerView = loadRecyclerView;
    this.locationErrorMessage = locationErrorMessage;
    this.mainList = mainList;
    this.noDataMessage = noDataMessage;
    this.nowPointBtn = nowPointBtn;
    this.progress = progress;
    this.progressBase = progressBase;
    this.rootMapArea = rootMapArea;
    this.scrollView = scrollView;
    this.searchText = searchText;
    this.searchView = searchView;
    this.shopListLine = shopListLine;
    this.shopListLineView = shopListLineView;
    this.spotMapArea = spotMapArea;
    this.spotMapMask = spotMapMask;
    this.storeNoneRecyclerView = storeNoneRecyclerView;
    this.storeRecyclerView = storeRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty flag and requests a rebind.
   * A null model is accepted: on the next pass the map container, map area and mask all get height
   * 0.
   */
  public abstract void setStoreMap(@Nullable StoreMapViewModel storeMap);

  @Nullable
  public StoreMapViewModel getStoreMap() {
    return mStoreMap;
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_store_map and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, null, false, component);
  }

  public static FragmentStoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_store_map for the cast to this type
    // to hold.
    return (FragmentStoreMapBinding)bind(component, view, R.layout.fragment_store_map);
  }
}
