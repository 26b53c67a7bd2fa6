/*
 * Exposes the views of the fragment_store_favorites layout as typed final fields, so a fragment
 * can reach the list, the swipe-refresh wrapper, the empty-state panel, the search button and the
 * progress overlay without looking them up by id. Callers get an instance from a static inflate
 * method, which inflates the layout resource, or from bind, which wraps a view tree already
 * inflated from that layout. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and passes the located views into the protected constructor. The class defines no
 * variable setters.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.core.ui.progress.EAPProgressBar;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that maps the
 * inflated tree.
 */
public abstract class FragmentStoreFavoritesBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor; the concrete class fills them from the
   * bindings array it builds from the layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyInfo;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final EAPProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button storeSearchButton;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the favorites
   * subclass passes 0 because it observes nothing.
   */
  protected FragmentStoreFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout emptyInfo, ConstraintLayout progress,
      EAPProgressBar progressBar, RecyclerView recyclerView, Button storeSearchButton,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyInfo = emptyInfo;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.storeSearchButton = storeSearchButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_store_favorites and adds it to parent only when
    // attachToParent is true; otherwise parent only supplies layout params.
    return ViewDataBinding.<FragmentStoreFavoritesBinding>inflateInternal(inflater, R.layout.fragment_store_favorites, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<FragmentStoreFavoritesBinding>inflateInternal(inflater, R.layout.fragment_store_favorites, null, false, component);
  }

  public static FragmentStoreFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_store_favorites, or the returned
    // binding will not match this type.
    return (FragmentStoreFavoritesBinding)bind(component, view, R.layout.fragment_store_favorites);
  }
}
