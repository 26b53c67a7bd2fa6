/*
 * Exposes the four views of the fragment_content_pop layout: an empty-list container with its
 * message text, a RecyclerView and the swipe-refresh wrapper. It offers static ways to inflate
 * that layout or bind an existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those end in
 * ViewDataBinding's inflateInternal or bind with the fragment_content_pop layout id.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentContentPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentNoneRecyclerView;

  @NonNull
  public final CustomFontTextView listNoneMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called by the implementing subclass with views already cast from its mapped array.
   * _localFieldCount tells the superclass how many local fields it must watch.
   */
  protected FragmentContentPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNoneRecyclerView, CustomFontTextView listNoneMessage,
      RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNoneRecyclerView = contentNoneRecyclerView;
    this.listNoneMessage = listNoneMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentPopBinding>inflateInternal(inflater, R.layout.fragment_content_pop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached and its root view's layout attributes
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentPopBinding>inflateInternal(inflater, R.layout.fragment_content_pop, null, false, component);
  }

  public static FragmentContentPopBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_content_pop, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentPopBinding)bind(component, view, R.layout.fragment_content_pop);
  }
}
