/*
 * Holds typed references to the views of the fragment_photo_viewer layout and to the photo viewer
 * model that the layout displays. Static factories either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument forward to the ones that
 * take one, passing DataBindingUtil's default component. Each overload fixes the layout resource
 * to R.layout.fragment_photo_viewer. The concrete subclass finds the views, passes them to the
 * constructor and implements setPhotoViewer.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerViewModel;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerViewPager;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View contentPhoto;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final CustomFontTextView imageCountText;

  @NonNull
  public final PhotoViewerViewPager ivPhoto;

  @NonNull
  public final RelativeLayout mediaInfo;

  @Bindable
  protected PhotoViewerViewModel mPhotoViewer;

  /**
   * Receives views that the subclass has already found and stores them in final fields. Nothing is
   * looked up here, so the argument order must match the subclass's casts.
   */
  protected FragmentPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, View contentPhoto, ImageView imageCount,
      CustomFontTextView imageCountText, PhotoViewerViewPager ivPhoto, RelativeLayout mediaInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentPhoto = contentPhoto;
    this.imageCount = imageCount;
    this.imageCountText = imageCountText;
    this.ivPhoto = ivPhoto;
    this.mediaInfo = mediaInfo;
  }

  /**
   * The subclass implementation must also mark the binding dirty, so the text bound to the model
   * gets refreshed.
   */
  public abstract void setPhotoViewer(@Nullable PhotoViewerViewModel photoViewer);

  @Nullable
  public PhotoViewerViewModel getPhotoViewer() {
    return mPhotoViewer;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_photo_viewer instead of inflating a new one.
   */
  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class. The cast assumes the view
    // came from this layout.
    return (FragmentPhotoViewerBinding)bind(component, view, R.layout.fragment_photo_viewer);
  }
}
