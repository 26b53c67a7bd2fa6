/*
 * Typed access to the activity_eap_modal layout: its public final fields hold the root
 * CoordinatorLayout, toolbar, its title and right-hand texts, a sub-header row with image and
 * title, and a content frame. The fields are set once by the protected constructor, which a
 * concrete subclass calls. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.ResizeTextView;

public abstract class ActivityEapModalBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is assigned only in the constructor.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView subimage;

  @NonNull
  public final LinearLayout sublayout;

  @NonNull
  public final ResizeTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarRightText;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Subclasses must pass views in this argument order; several share a type, such as the two
   * LinearLayouts and the two CustomFontTextViews, so a swapped pair still compiles but fills the
   * wrong fields.
   */
  protected ActivityEapModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, CoordinatorLayout coordinatorLayout, LinearLayout main,
      ImageView subimage, LinearLayout sublayout, ResizeTextView subtitle, Toolbar toolbar,
      CustomFontTextView toolbarRightText, CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.main = main;
    this.subimage = subimage;
    this.sublayout = sublayout;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_eap_modal, attaching it to root only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, null, false, component);
  }

  public static ActivityEapModalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEapModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityEapModalBinding)bind(component, view, R.layout.activity_eap_modal);
  }
}
