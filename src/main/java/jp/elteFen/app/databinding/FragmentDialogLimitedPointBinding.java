/*
 * Gives typed access to the eight views of the fragment_dialog_limited_point layout: title and
 * body text, two buttons, a scroll area, a container, a border and the root ConstraintLayout.
 * There are no bindable variables, so callers set text and click handling on the views directly.
 * Instances come from inflate, which inflates the layout and builds the binding for its id, or
 * from bind on a view already inflated from it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Callers hold this abstract type, and ViewDataBinding supplies the concrete subclass tied to
 * R.layout.fragment_dialog_limited_point.
 */
public abstract class FragmentDialogLimitedPointBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final Button myPageButton;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Takes views the subclass already looked up and cast. _localFieldCount goes to ViewDataBinding;
   * the subclass passes 0 because nothing is observed.
   */
  protected FragmentDialogLimitedPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button closeButton, LinearLayout container,
      ConstraintLayout dialogLayout, Button myPageButton, NestedScrollView nativeLayout,
      CustomFontTextView textTextView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeButton = closeButton;
    this.container = container;
    this.dialogLayout = dialogLayout;
    this.myPageButton = myPageButton;
    this.nativeLayout = nativeLayout;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default component. With attachToRoot false the view stays detached and only takes
   * layout parameters from root.
   */
  @NonNull
  public static FragmentDialogLimitedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the layout and creates its binding
   * together.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLimitedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLimitedPointBinding>inflateInternal(inflater, R.layout.fragment_dialog_limited_point, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentDialogLimitedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLimitedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag produce a detached view that the caller places itself.
    return ViewDataBinding.<FragmentDialogLimitedPointBinding>inflateInternal(inflater, R.layout.fragment_dialog_limited_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentDialogLimitedPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLimitedPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by the layout id passed here.
    return (FragmentDialogLimitedPointBinding)bind(component, view, R.layout.fragment_dialog_limited_point);
  }
}
