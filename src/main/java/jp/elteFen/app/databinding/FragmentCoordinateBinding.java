/*
 * Exposes the TabLayout and ViewPager of the fragment_coordinate layout and offers static inflate
 * and bind entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those call
 * ViewDataBinding's inflateInternal or bind with the fragment_coordinate layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.elteFen.app.R;

public abstract class FragmentCoordinateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes both views, already cast from its mapped array, along with the number of
   * local fields the superclass must watch.
   */
  protected FragmentCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoordinateBinding>inflateInternal(inflater, R.layout.fragment_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoordinateBinding>inflateInternal(inflater, R.layout.fragment_coordinate, null, false, component);
  }

  public static FragmentCoordinateBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_coordinate, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoordinateBinding)bind(component, view, R.layout.fragment_coordinate);
  }
}
