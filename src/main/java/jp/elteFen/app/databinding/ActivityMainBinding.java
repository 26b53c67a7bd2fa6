/*
 * Gives typed access to the views of activity_main: the root DrawerLayout, a coordinator layout
 * with app bar, toolbar and content frame, a bottom navigation view, an app-specific
 * MainNavigationView and a RecyclerView. The views are created by inflating R.layout.activity_main
 * or by wrapping a tree already inflated from it, and every factory ends in a ViewDataBinding
 * helper that returns the concrete subclass. The public overloads add
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones that take a
 * component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.elteFen.app.R;
import jp.elteFen.navigation.ui.MainNavigationView;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * mainDrawer is the root view of the layout, the same view that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout mainDrawer;

  /**
   * Typed as the app's MainNavigationView, so the view under this id must be that class or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final MainNavigationView mainDrawerNavigation;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; callers must supply them
   * before it shows items.
   */
  @NonNull
  public final RecyclerView navMenuItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the eight views already cast by the subclass, in field order rather than slot order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      BottomNavigationView bottomNavigation,
      FrameLayout container,
      CoordinatorLayout coordinatorLayout,
      DrawerLayout mainDrawer,
      MainNavigationView mainDrawerNavigation,
      RecyclerView navMenuItems,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.mainDrawer = mainDrawer;
    this.mainDrawerNavigation = mainDrawerNavigation;
    this.navMenuItems = navMenuItems;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true with a non-null root adds the DrawerLayout to root; false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the DrawerLayout's size attributes apply only after it is added to a
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an existing activity_main tree, whose root must be that layout's DrawerLayout, rather
   * than inflating a new one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
