/*
 * Exposes the four views of the fragment_content_news layout as fields and offers static ways to
 * inflate that layout or bind an existing view tree to it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * overloads reach ViewDataBinding's inflateInternal or bind with the fragment_content_news layout
 * id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.core.ui.progress.EAPProgressBar;

public abstract class FragmentContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final EAPProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called by the implementing subclass with views it has already cast from the mapped array.
   * _localFieldCount is the number of observed local fields, which the superclass needs before the
   * view fields are set.
   */
  protected FragmentContentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progress, EAPProgressBar progressBar, RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentNewsBinding>inflateInternal(inflater, R.layout.fragment_content_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached, and the layout attributes of its root
    // view have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentNewsBinding>inflateInternal(inflater, R.layout.fragment_content_news, null, false, component);
  }

  public static FragmentContentNewsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_content_news, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentNewsBinding)bind(component, view, R.layout.fragment_content_news);
  }
}
