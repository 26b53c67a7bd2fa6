/*
 * Declares the typed handle for the news dialog layout: ten public view fields plus two bindable
 * variables, the news view model and the hosting dialog fragment. The model's values drive the
 * dialog's text and visibility. The setters are abstract so the concrete subclass can register
 * observation and schedule a rebind, while the getters only read the protected fields back. Static
 * factories inflate the layout or bind an existing view, all through the data binding runtime with
 * the same layout resource.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.dialog.news.NewsViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;

public abstract class FragmentDialogNewsModelBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView textTextDay;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Written only through setFragment; the getter returns whatever was last set, or null.
   */
  @Bindable
  protected DialogFragment mFragment;

  /**
   * Held here so getNews can return it; the subclass setter also watches it for property changes.
   */
  @Bindable
  protected NewsViewModel mNews;

  /**
   * View arguments are positional and must keep this order; _localFieldCount tells the runtime how
   * many observable slots to reserve.
   */
  protected FragmentDialogNewsModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button closeBtn, LinearLayout container, Button detailBtn,
      ConstraintLayout dialogLayout, RoundImageView image, NestedScrollView nativeLayout,
      CustomFontTextView textTextDay, CustomFontTextView textTextView,
      CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailBtn = detailBtn;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.nativeLayout = nativeLayout;
    this.textTextDay = textTextDay;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract so the subclass decides whether a new fragment triggers a rebind.
   */
  public abstract void setFragment(@Nullable DialogFragment fragment);

  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setNews(@Nullable NewsViewModel news);

  @Nullable
  public NewsViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static FragmentDialogNewsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNewsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogNewsModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_news_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNewsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNewsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDialogNewsModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_news_model, null, false, component);
  }

  public static FragmentDialogNewsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNewsModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_dialog_news_model instead of inflating a new
    // one.
    return (FragmentDialogNewsModelBinding)bind(component, view, R.layout.fragment_dialog_news_model);
  }
}
