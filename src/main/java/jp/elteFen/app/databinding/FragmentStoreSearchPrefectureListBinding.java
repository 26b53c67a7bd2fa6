/*
 * Holds the list and pull-to-refresh views of fragment_store_search_prefecture_list, together with
 * static factories for that layout. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that already
 * exists. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). The views arrive through the protected constructor from a
 * subclass that locates them in the inflated tree.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Views of fragment_store_search_prefecture_list: the pull-to-refresh list. The layout binds no expressions.
 */
public abstract class FragmentStoreSearchPrefectureListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * FragmentStoreSearchPrefectureListBindingImpl passes 0 for _localFieldCount because this layout
   * has no observable fields to track.
   */
  protected FragmentStoreSearchPrefectureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStoreSearchPrefectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or whether root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchPrefectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreSearchPrefectureListBinding>inflateInternal(inflater, R.layout.fragment_store_search_prefecture_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSearchPrefectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchPrefectureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent gives the root view no container layout parameters, and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentStoreSearchPrefectureListBinding>inflateInternal(inflater, R.layout.fragment_store_search_prefecture_list, null, false, component);
  }

  public static FragmentStoreSearchPrefectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSearchPrefectureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_store_search_prefecture_list gives a binding that this
    // cast accepts.
    return (FragmentStoreSearchPrefectureListBinding)bind(component, view, R.layout.fragment_store_search_prefecture_list);
  }
}
