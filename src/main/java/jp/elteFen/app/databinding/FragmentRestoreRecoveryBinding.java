/*
 * Holds typed references to the views of the fragment_restore_recovery layout. These are two edit
 * fields with their titles, a button, a progress bar with its container, and the scrolling
 * containers around them. No model variable is declared, so these fields are the binding's whole
 * state, and the views are read or written directly through them. Static factories inflate the
 * layout or attach to a view already inflated from it. Overloads without a component argument
 * forward with DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;

public abstract class FragmentRestoreRecoveryBinding extends ViewDataBinding {
  /**
   * Nothing in the binding reads this field's text. It only holds the reference.
   */
  @NonNull
  public final EditText idEdit;

  @NonNull
  public final CustomFontTextView idTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText pinEdit;

  @NonNull
  public final CustomFontTextView pinTitle;

  @NonNull
  public final EAPProgressBar progress;

  /**
   * Container of the progress bar, found under the progress_base id although the field is named
   * progressBase.
   */
  @NonNull
  public final LinearLayout progressBase;

  @NonNull
  public final CustomFontTextView recoverTitle;

  @NonNull
  public final Button recoverbtn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Ten views arrive already found, so the argument order must match the subclass's casts.
   */
  protected FragmentRestoreRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText idEdit, CustomFontTextView idTitle, LinearLayout main,
      EditText pinEdit, CustomFontTextView pinTitle, EAPProgressBar progress,
      LinearLayout progressBase, CustomFontTextView recoverTitle, Button recoverbtn,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEdit = idEdit;
    this.idTitle = idTitle;
    this.main = main;
    this.pinEdit = pinEdit;
    this.pinTitle = pinTitle;
    this.progress = progress;
    this.progressBase = progressBase;
    this.recoverTitle = recoverTitle;
    this.recoverbtn = recoverbtn;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentRestoreRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreRecoveryBinding>inflateInternal(inflater, R.layout.fragment_restore_recovery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentRestoreRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestoreRecoveryBinding>inflateInternal(inflater, R.layout.fragment_restore_recovery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_restore_recovery instead of creating new views.
   */
  @NonNull
  public static FragmentRestoreRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching binding class. The cast assumes the view
    // came from this layout.
    return (FragmentRestoreRecoveryBinding)bind(component, view, R.layout.fragment_restore_recovery);
  }
}
