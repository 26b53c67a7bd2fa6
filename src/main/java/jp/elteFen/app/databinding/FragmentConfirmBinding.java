/*
 * Holds typed references to the views of the fragment_confirm layout: a header, dot indicators, a
 * content area with id and pin rows, and copy and next buttons. Static inflate overloads create
 * the tree through ViewDataBinding.inflateInternal, and bind overloads wrap an existing one. A
 * concrete subclass casts the mapped views and passes them to the constructor, which stores them
 * in final fields. Overloads without a component use DataBindingUtil's default component. No
 * bindable variable is declared.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView centerDot;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView description2;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final ImageView fourthDot;

  /**
   * A Guideline positions other views inside its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View idBorder;

  @NonNull
  public final CustomFontTextView idSubject;

  @NonNull
  public final CustomFontTextView idTextView;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View pinBorder;

  @NonNull
  public final CustomFontTextView pinSubject;

  @NonNull
  public final CustomFontTextView pinTextView;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final View titleBorder;

  /**
   * The constructor stores each argument in its field after ViewDataBinding is set up. Its 23 view
   * parameters must keep the order of the subclass's cast list. Many share the type
   * CustomFontTextView, so a misordered call still compiles, for example idTextView receiving
   * pinTextView's view.
   */
  protected FragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, LinearLayout bottomLayout, ImageView centerDot, ImageView check,
      ConstraintLayout container, ConstraintLayout contentLayout, Button copyButton,
      CustomFontTextView description, CustomFontTextView description2, ImageView firstDot,
      ImageView fourthDot, Guideline guideline, View idBorder, CustomFontTextView idSubject,
      CustomFontTextView idTextView, ConstraintLayout indicatorLayout, Button nextButton,
      View pinBorder, CustomFontTextView pinSubject, CustomFontTextView pinTextView,
      ImageView secondDot, CustomFontTextView title, View titleBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.bottomLayout = bottomLayout;
    this.centerDot = centerDot;
    this.check = check;
    this.container = container;
    this.contentLayout = contentLayout;
    this.copyButton = copyButton;
    this.description = description;
    this.description2 = description2;
    this.firstDot = firstDot;
    this.fourthDot = fourthDot;
    this.guideline = guideline;
    this.idBorder = idBorder;
    this.idSubject = idSubject;
    this.idTextView = idTextView;
    this.indicatorLayout = indicatorLayout;
    this.nextButton = nextButton;
    this.pinBorder = pinBorder;
    this.pinSubject = pinSubject;
    this.pinTextView = pinTextView;
    this.secondDot = secondDot;
    this.title = title;
    this.titleBorder = titleBorder;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the caller must add the returned
    // root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to fragment_confirm, so the result always has this class's fields.
    return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to inflateInternal, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirm, null, false, component);
  }

  public static FragmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_confirm tree. The looked-up binding is cast to this
    // type.
    return (FragmentConfirmBinding)bind(component, view, R.layout.fragment_confirm);
  }
}
