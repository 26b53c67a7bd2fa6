/*
 * Declares the views and the one bindable variable of fragment_app_appeal_image: a page indicator
 * layout, an AppImageViewPager, and a WalkThroughPageModel whose title the implementation shows.
 * The model is supplied through the abstract setWalkThroughPageModel and read back with
 * getWalkThroughPageModel. Inflate overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which inflate the layout id through inflateInternal. bind
 * attaches to a view that is already inflated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.appImage.AppImageViewPager;

/**
 * Binding for R.layout.fragment_app_appeal_image.
 */
public abstract class FragmentAppAppealImageBinding extends ViewDataBinding {
  /**
   * Exposed indicator container; no binding step writes to it.
   */
  @NonNull
  public final LinearLayout tutorialPagerIndicator;

  @NonNull
  public final AppImageViewPager viewPager;

  /**
   * Holds the last model passed to the setter and is null until then; getWalkThroughPageModel
   * returns this same reference.
   */
  @Bindable
  protected WalkThroughPageModel mWalkThroughPageModel;

  protected FragmentAppAppealImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tutorialPagerIndicator,
      AppImageViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, raises its dirty bit, notifies property 60 and requests a
   * rebind.
   */
  public abstract void setWalkThroughPageModel(@Nullable WalkThroughPageModel walkThroughPageModel);

  @Nullable
  public WalkThroughPageModel getWalkThroughPageModel() {
    return mWalkThroughPageModel;
  }

  @NonNull
  public static FragmentAppAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppAppealImageBinding>inflateInternal(inflater, R.layout.fragment_app_appeal_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppAppealImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppAppealImageBinding>inflateInternal(inflater, R.layout.fragment_app_appeal_image, null, false, component);
  }

  @NonNull
  public static FragmentAppAppealImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAppealImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_app_appeal_image.
    return (FragmentAppAppealImageBinding)bind(component, view, R.layout.fragment_app_appeal_image);
  }
}
