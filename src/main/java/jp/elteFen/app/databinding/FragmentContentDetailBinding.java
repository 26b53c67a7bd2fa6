/*
 * Holds typed references to the views of the fragment_content_detail layout and one bindable
 * variable, the ContentDetailViewModel kept in mContent. The static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or the layout lookup with the fixed layout id. A concrete
 * subclass fills the fields through the constructor and implements setContent. getContent returns
 * whatever that setter stored. The postInfo field is a nested binding, so views inside it are
 * reached through it rather than directly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.detail.ui.viewmodel.ContentDetailViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomFontTextView createDay;

  @NonNull
  public final CustomFontTextView customFontTextView2;

  @NonNull
  public final CustomFontTextView customFontTextView3;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mediaInfo;

  /**
   * A binding of its own rather than a view. Its views are reached through its fields.
   */
  @NonNull
  public final CellContentPostInformationBinding postInfo;

  @NonNull
  public final CustomFontTextView redingTitle;

  @NonNull
  public final NestedScrollView srollView;

  /**
   * Protected so the subclass's setContent can store the view model here. It stays null until
   * setContent is called with a non-null value.
   */
  @Bindable
  protected ContentDetailViewModel mContent;

  /**
   * Stores 15 arguments, one of them the postInfo binding. The order must match the subclass's
   * cast list. Several share a type, such as the four ImageViews, and would compile if swapped.
   */
  protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CustomFontTextView createDay,
      CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3,
      Button detailBtn, ImageView imageCount, ImageView imagePlay, ImageView imageView,
      ImageView imageView2, RelativeLayout imageViewLayout, View line, LinearLayout mediaInfo,
      CellContentPostInformationBinding postInfo, CustomFontTextView redingTitle,
      NestedScrollView srollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.createDay = createDay;
    this.customFontTextView2 = customFontTextView2;
    this.customFontTextView3 = customFontTextView3;
    this.detailBtn = detailBtn;
    this.imageCount = imageCount;
    this.imagePlay = imagePlay;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewLayout = imageViewLayout;
    this.line = line;
    this.mediaInfo = mediaInfo;
    this.postInfo = postInfo;
    this.redingTitle = redingTitle;
    this.srollView = srollView;
  }

  /**
   * Callers hand the view model in here. The subclass decides how the value is stored and which
   * views it refreshes.
   */
  public abstract void setContent(@Nullable ContentDetailViewModel content);

  @Nullable
  public ContentDetailViewModel getContent() {
    // Reads the field directly and returns null before any setContent call.
    return mContent;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to fragment_content_detail. With attachToRoot false, the caller must add
    // the root to a parent.
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }

  public static FragmentContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_content_detail tree. The binding found for it is
    // cast to this type.
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }
}
