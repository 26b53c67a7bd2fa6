/*
 * Exposes the views of fragment_store_search, a swipe-refresh list and an empty-state panel inside
 * a container, as typed fields so the owning screen can drive them directly. Instances come from
 * the static inflate methods, which inflate the layout, or from bind, which attaches to an
 * already-inflated tree. Both go through ViewDataBinding, which constructs the concrete subclass.
 * There are no variable setters, so the binding only holds view references.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  /**
   * container is also the layout's root, since the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout emptyInfo, RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyInfo = emptyInfo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_store_search and attaches it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied until the view is added to a
    // container.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, null, false, component);
  }

  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_store_search for the cast to this
    // type to hold.
    return (FragmentStoreSearchBinding)bind(component, view, R.layout.fragment_store_search);
  }
}
