/*
 * The generated Impl subclass resolves the toolbar and container views and passes them to the
 * protected constructor, which stores them in public final fields that never change afterwards.
 * The static inflate methods inflate activity_check_in_note, and bind(view) wraps a tree that
 * already exists. The component-less overloads use DataBindingUtil's default component, and the
 * deprecated ones accept an explicit one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Views of activity_check_in_note: the toolbar and the container the activity puts its fragment in.
 * The layout binds no expressions.
 */
public abstract class ActivityCheckInNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl passes 0 for _localFieldCount, because nothing in the layout is observed.
   */
  protected ActivityCheckInNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * The inflated view takes root's layout params; it becomes a child of root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInNoteBinding>inflateInternal(inflater, R.layout.activity_check_in_note, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the returned root view is left for the caller to place.
   */
  @NonNull
  public static ActivityCheckInNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInNoteBinding>inflateInternal(inflater, R.layout.activity_check_in_note, null, false, component);
  }

  /**
   * Expects a view inflated from activity_check_in_note, since that layout id is what gets passed
   * on.
   */
  public static ActivityCheckInNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInNoteBinding)bind(component, view, R.layout.activity_check_in_note);
  }
}
