/*
 * Gives typed access to the RecyclerView of the fragment_coordinate_sort layout and offers factory
 * methods that inflate that layout or bind to a view already built from it. Each overload ends in
 * ViewDataBinding with that one layout resource, supplying DataBindingUtil's default component
 * when none is given.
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

public abstract class FragmentCoordinateSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it located; the field is final, so it is fixed for the
   * life of the binding.
   */
  protected FragmentCoordinateSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static FragmentCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coordinate_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoordinateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentCoordinateSortBinding>inflateInternal(inflater, R.layout.fragment_coordinate_sort, null, false, component);
  }

  public static FragmentCoordinateSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoordinateSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coordinate_sort layout for this cast to hold.
    return (FragmentCoordinateSortBinding)bind(component, view, R.layout.fragment_coordinate_sort);
  }
}
