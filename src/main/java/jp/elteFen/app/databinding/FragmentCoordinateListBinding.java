/*
 * Gives typed, final access to four views of the fragment_coordinate_list layout: a
 * ConstraintLayout, a progress bar, a RecyclerView and a swipe-refresh container. The static
 * inflate and bind overloads all end in ViewDataBinding with that same layout resource, filling in
 * DataBindingUtil's default component when the caller gives none. The library then builds the
 * concrete subclass that locates the views.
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

public abstract class FragmentCoordinateListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final EAPProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives views already looked up by a subclass; _localFieldCount tells the base class how many
   * observed objects to track.
   */
  protected FragmentCoordinateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout progress, EAPProgressBar progressBar,
      RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is false the layout is not added to root, which then only serves to supply
   * layout parameters; root may be null.
   */
  @NonNull
  public static FragmentCoordinateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coordinate_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoordinateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached and without layout parameters
    // from any container.
    return ViewDataBinding.<FragmentCoordinateListBinding>inflateInternal(inflater, R.layout.fragment_coordinate_list, null, false, component);
  }

  public static FragmentCoordinateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoordinateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_coordinate_list; the base method returns a general binding
    // that is cast down here.
    return (FragmentCoordinateListBinding)bind(component, view, R.layout.fragment_coordinate_list);
  }
}
