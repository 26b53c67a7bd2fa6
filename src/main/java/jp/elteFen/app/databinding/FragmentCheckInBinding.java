/*
 * Exposes the views of fragment_check_in as final fields: login and location appeal blocks, a
 * favourites switch, a GPS button, the store list, progress and animation views, and the map area
 * with its mask. It also holds the bindable StoreMapViewModel variable. The subclass passes the
 * views in through the constructor and implements setStoreMap, which fills the mStoreMap field
 * that getStoreMap returns. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_check_in. The overloads without a component use DataBindingUtil's default.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;
import jp.elteFen.store.ui.map.StoreMapViewModel;

/**
 * Views of fragment_check_in. The map area, its container and its touch mask take their height
 * from storeMap.mapHeight.
 */
public abstract class FragmentCheckInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationView;

  @NonNull
  public final CustomFontTextView cannotCheckInError;

  @NonNull
  public final Switch favoriteOnlySwitch;

  @NonNull
  public final Button gpsBtn;

  @NonNull
  public final LinearLayout locationAppealBlock;

  @NonNull
  public final LinearLayout loginAppealBlock;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EAPProgressBar progress;

  @NonNull
  public final FrameLayout spotMapArea;

  @NonNull
  public final RelativeLayout spotMapMask;

  @NonNull
  public final RecyclerView storeRecyclerView;

  /**
   * Returned by getStoreMap and read by the subclass's executeBindings. While it is null, the
   * bound heights become 0.
   */
  @Bindable
  protected StoreMapViewModel mStoreMap;

  /**
   * The views are assigned once here in the order the subclass passes them, and _localFieldCount
   * sizes the observer slots.
   */
  protected FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationView,
      CustomFontTextView cannotCheckInError,
      Switch favoriteOnlySwitch,
      Button gpsBtn,
      LinearLayout locationAppealBlock,
      LinearLayout loginAppealBlock,
      Button loginButton,
      EAPProgressBar progress,
      FrameLayout spotMapArea,
      RelativeLayout spotMapMask,
      RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cannotCheckInError = cannotCheckInError;
    this.favoriteOnlySwitch = favoriteOnlySwitch;
    this.gpsBtn = gpsBtn;
    this.locationAppealBlock = locationAppealBlock;
    this.loginAppealBlock = loginAppealBlock;
    this.loginButton = loginButton;
    this.progress = progress;
    this.spotMapArea = spotMapArea;
    this.spotMapMask = spotMapMask;
    this.storeRecyclerView = storeRecyclerView;
  }

  /**
   * In the subclass this stores the model, marks it dirty, notifies the property change and
   * schedules a rebind; null is accepted.
   */
  public abstract void setStoreMap(@Nullable StoreMapViewModel storeMap);

  @Nullable
  public StoreMapViewModel getStoreMap() {
    // Gives back the last model set, or null if none has been set yet.
    return mStoreMap;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_check_in with root as parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, null, false, component);
  }

  public static FragmentCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_check_in, because bind resolves the
    // binding by that layout id.
    return (FragmentCheckInBinding)bind(component, view, R.layout.fragment_check_in);
  }
}
