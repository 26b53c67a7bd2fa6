/*
 * Declares the fields and factory methods for activity_youtube_plaer. inflate creates the view
 * tree from that layout id, and bind wraps an already inflated root. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated forms, which call
 * ViewDataBinding's helpers; a concrete subclass fills closeBtn and video.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.youtube.player.YouTubePlayerView;
import jp.elteFen.app.R;

/**
 * Binding for activity_youtube_plaer: the close button and the YouTube player view.
 */
public abstract class ActivityYoutubePlaerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final YouTubePlayerView video;

  /**
   * Receives the two views already cast by the subclass, plus its local field count.
   */
  protected ActivityYoutubePlaerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, YouTubePlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.video = video;
  }

  @NonNull
  public static ActivityYoutubePlaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout params; the caller adds the returned view.
    return ViewDataBinding.<ActivityYoutubePlaerBinding>inflateInternal(inflater, R.layout.activity_youtube_plaer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubePlaerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubePlaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view stays detached until added.
    return ViewDataBinding.<ActivityYoutubePlaerBinding>inflateInternal(inflater, R.layout.activity_youtube_plaer, null, false, component);
  }

  public static ActivityYoutubePlaerBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubePlaerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_youtube_plaer; the result is cast to this
    // type.
    return (ActivityYoutubePlaerBinding)bind(component, view, R.layout.activity_youtube_plaer);
  }
}
