/*
 * Holds typed references to the close button, the ExoPlayer PlayerView and a LinearLayout bar of
 * the activity_movie_player layout. They are obtained by inflating R.layout.activity_movie_player
 * or by wrapping an already inflated view, and each factory ends in a ViewDataBinding helper that
 * returns the concrete subclass. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import jp.elteFen.app.R;

/**
 * Binding for activity_movie_player: the player view and the bar with the close button.
 */
public abstract class ActivityMoviePlayerBinding extends ViewDataBinding {
  /**
   * An ImageButton; the binding attaches no click listener, so callers must add one for it to act.
   */
  @NonNull
  public final ImageButton closeBtn;

  /**
   * ExoPlayer's PlayerView, which shows no video until a player is set on it with setPlayer.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Typed as LinearLayout rather than Toolbar, so Toolbar methods such as setTitle are not
   * available on this field.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Takes the three views in field order; the subclass casts them from slots 3, 1 and 2.
   */
  protected ActivityMoviePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, PlayerView playerView, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root with attachToRoot true gets the inflated tree as a child; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's size attributes apply only once it is added to
   * a container.
   */
  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from activity_movie_player instead of inflating a new one.
   */
  public static ActivityMoviePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoviePlayerBinding)bind(component, view, R.layout.activity_movie_player);
  }
}
