/*
 * Typed access to the promote_notification_popup_dialog layout: two buttons, a container, a
 * scrolling root, an image and a progress bar, plus the bindable image URL. setImageUrl is
 * abstract, so the concrete subclass decides how a new URL reaches the image view; getImageUrl
 * returns the last stored value. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.ui.progress.EAPProgressBar;

public abstract class PromoteNotificationPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView dialogLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EAPProgressBar progress;

  /**
   * Last URL given to setImageUrl; null until one is set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Subclasses must pass views in this order; the two Buttons share a type, so swapping them would
   * still compile but mix up cancel and ok.
   */
  protected PromoteNotificationPopupDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, LinearLayout container, ScrollView dialogLayout,
      ImageView image, Button okBtn, EAPProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.okBtn = okBtn;
    this.progress = progress;
  }

  /**
   * Subclasses store the URL and schedule the image update.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the stored field without reading the image view.
    return mImageUrl;
  }

  @NonNull
  public static PromoteNotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoteNotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.promote_notification_popup_dialog, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PromoteNotificationPopupDialogBinding>inflateInternal(inflater, R.layout.promote_notification_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PromoteNotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoteNotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PromoteNotificationPopupDialogBinding>inflateInternal(inflater, R.layout.promote_notification_popup_dialog, null, false, component);
  }

  public static PromoteNotificationPopupDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoteNotificationPopupDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast narrows the base type returned by the inherited bind.
    return (PromoteNotificationPopupDialogBinding)bind(component, view, R.layout.promote_notification_popup_dialog);
  }
}
