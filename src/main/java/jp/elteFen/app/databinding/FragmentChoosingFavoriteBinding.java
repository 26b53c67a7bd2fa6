/*
 * Holds typed references to the views of the fragment_choosing_favorite layout and offers static
 * factories that produce them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Both paths end in a concrete subclass whose constructor fills every final field once. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. The class declares no bindable variable, so the view fields are all
 * that callers work with.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentChoosingFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView centerDot;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final ImageView fourthDot;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollInformationLayout;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final Button startButton;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final View titleBorder;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view.
   * The parameter order must match the cast list a subclass passes. Swapping two ImageView
   * arguments would still compile but would point fields such as firstDot and secondDot at the
   * wrong views.
   */
  protected FragmentChoosingFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView centerDot, ImageView check, ConstraintLayout container,
      CustomFontTextView description, ImageView firstDot, ImageView fourthDot,
      ConstraintLayout indicatorLayout, RecyclerView recyclerView, LinearLayout scrollInformationLayout,
      ImageView secondDot, Button startButton, CustomFontTextView title, View titleBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.centerDot = centerDot;
    this.check = check;
    this.container = container;
    this.description = description;
    this.firstDot = firstDot;
    this.fourthDot = fourthDot;
    this.indicatorLayout = indicatorLayout;
    this.recyclerView = recyclerView;
    this.scrollInformationLayout = scrollInformationLayout;
    this.secondDot = secondDot;
    this.startButton = startButton;
    this.title = title;
    this.titleBorder = titleBorder;
  }

  @NonNull
  public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, LayoutInflater does not add the new
    // root to root, so the caller must add it to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a binding for
    // fragment_choosing_favorite, whatever parent is passed.
    return ViewDataBinding.<FragmentChoosingFavoriteBinding>inflateInternal(inflater, R.layout.fragment_choosing_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to inflateInternal. LayoutInflater then has no parent from
    // which to build layout params for the root view.
    return ViewDataBinding.<FragmentChoosingFavoriteBinding>inflateInternal(inflater, R.layout.fragment_choosing_favorite, null, false, component);
  }

  public static FragmentChoosingFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosingFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_choosing_favorite tree. The binding returned for
    // that layout id is cast to this type.
    return (FragmentChoosingFavoriteBinding)bind(component, view, R.layout.fragment_choosing_favorite);
  }
}
