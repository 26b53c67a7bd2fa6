/*
 * Holds typed references to the views of the fragment_restore_display layout, among them text
 * views for an id and a pin. It also holds the display model whose values those views show. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument forward with DataBindingUtil's default component. The concrete
 * subclass finds the views, passes them to the constructor and implements setRestoreModel.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.DisplayViewModel;

public abstract class FragmentRestoreDisplayBinding extends ViewDataBinding {
  /**
   * Receives the model's id value each time bindings run for a new model or a full invalidation.
   */
  @NonNull
  public final CustomFontTextView id;

  @NonNull
  public final CustomFontTextView idTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomFontTextView notice;

  /**
   * Receives the model's pass value each time bindings run for a new model or a full invalidation.
   */
  @NonNull
  public final CustomFontTextView pin;

  @NonNull
  public final CustomFontTextView pinTitle;

  @NonNull
  public final CustomFontTextView restore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendbtn;

  /**
   * Backing field for the restoreModel variable. getRestoreModel returns it unchanged, and it is
   * null until setRestoreModel is called.
   */
  @Bindable
  protected DisplayViewModel mRestoreModel;

  /**
   * The nine views arrive already found, so the argument order must line up with the subclass's
   * casts.
   */
  protected FragmentRestoreDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView id, CustomFontTextView idTitle, LinearLayout main,
      CustomFontTextView notice, CustomFontTextView pin, CustomFontTextView pinTitle,
      CustomFontTextView restore, NestedScrollView scrollView, Button sendbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id = id;
    this.idTitle = idTitle;
    this.main = main;
    this.notice = notice;
    this.pin = pin;
    this.pinTitle = pinTitle;
    this.restore = restore;
    this.scrollView = scrollView;
    this.sendbtn = sendbtn;
  }

  /**
   * The subclass implementation also flags the binding dirty and requests a rebind, so the id and
   * pin texts are refreshed.
   */
  public abstract void setRestoreModel(@Nullable DisplayViewModel restoreModel);

  @Nullable
  public DisplayViewModel getRestoreModel() {
    return mRestoreModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentRestoreDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreDisplayBinding>inflateInternal(inflater, R.layout.fragment_restore_display, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached.
   */
  @NonNull
  public static FragmentRestoreDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreDisplayBinding>inflateInternal(inflater, R.layout.fragment_restore_display, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_restore_display instead of creating new views.
   */
  @NonNull
  public static FragmentRestoreDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class. The cast assumes the view
    // came from this layout.
    return (FragmentRestoreDisplayBinding)bind(component, view, R.layout.fragment_restore_display);
  }
}
