/*
 * Declares the typed handle for the mail annotation dialog layout: seven public view fields, each
 * set once in the constructor, and static factories that either inflate the layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so callers receive an object built by the
 * data binding runtime rather than by a constructor here. No variables are declared, so callers
 * only read the view fields.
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

public abstract class FragmentDialogMailAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Views arrive by position, so a subclass must pass them in this parameter order; each is stored
   * straight into its final field and cannot be reassigned later.
   */
  protected FragmentDialogMailAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button closeButton, LinearLayout container, ConstraintLayout dialogLayout,
      NestedScrollView nativeLayout, CustomFontTextView textTextView,
      CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeButton = closeButton;
    this.container = container;
    this.dialogLayout = dialogLayout;
    this.nativeLayout = nativeLayout;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentDialogMailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root as the intended
    // parent.
    return ViewDataBinding.<FragmentDialogMailAnnotationBinding>inflateInternal(inflater, R.layout.fragment_dialog_mail_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogMailAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMailAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentDialogMailAnnotationBinding>inflateInternal(inflater, R.layout.fragment_dialog_mail_annotation, null, false, component);
  }

  public static FragmentDialogMailAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMailAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentDialogMailAnnotationBinding)bind(component, view, R.layout.fragment_dialog_mail_annotation);
  }
}
