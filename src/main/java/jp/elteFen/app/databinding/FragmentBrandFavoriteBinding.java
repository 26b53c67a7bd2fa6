/*
 * Holds typed handles to the views of fragment_brand_favorite: a progress frame, the list, the
 * swipe-to-refresh wrapper and the nested gender tab binding. It also provides static factories
 * that inflate the layout or attach to an already inflated view. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the layout id to the ViewDataBinding helpers. The concrete views come from the subclass through
 * the constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Views of fragment_brand_favorite. selectGender is the binding of the included gender tabs
 * (view_gender_segment); the layout binds no expressions of its own.
 */
public abstract class FragmentBrandFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewGenderSegmentBinding selectGender;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view field is
   * final and assigned once here.
   */
  protected FragmentBrandFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progress,
      RecyclerView recyclerView,
      ViewGenderSegmentBinding selectGender,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.selectGender = selectGender;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_brand_favorite with root as parent and attaches
    // it only when attachToRoot is true. It returns the binding created for that layout.
    return ViewDataBinding.<FragmentBrandFavoriteBinding>inflateInternal(inflater, R.layout.fragment_brand_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentBrandFavoriteBinding>inflateInternal(inflater, R.layout.fragment_brand_favorite, null, false, component);
  }

  public static FragmentBrandFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the fragment_brand_favorite layout id, so the cast holds only
    // for a view inflated from that layout.
    return (FragmentBrandFavoriteBinding)bind(component, view, R.layout.fragment_brand_favorite);
  }
}
