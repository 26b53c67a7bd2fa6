/*
 * Gives typed access to the ten views of the fragment_dialog_information_model layout. It also
 * holds the layout's two variables, a DialogFragment and an InformationViewModel. The setters are
 * abstract, so the concrete subclass decides how a new value leads to re-binding; the getters here
 * just return the stored fields. Instances come from inflate, which builds the binding for the
 * layout id, or from bind on a view already inflated from that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.dialog.information.InformationViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;

/**
 * Abstract so that ViewDataBinding can supply the concrete subclass for
 * R.layout.fragment_dialog_information_model, while callers depend only on this type.
 */
public abstract class FragmentDialogInformationModelBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView textTextDay;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Written by setFragment in the subclass and may be null. getFragment returns it as stored.
   */
  @Bindable
  protected DialogFragment mFragment;

  /**
   * Written by setInformation in the subclass, which also subscribes to the model's changes. Set
   * it through that method rather than assigning the field.
   */
  @Bindable
  protected InformationViewModel mInformation;

  /**
   * Receives the views already cast by the subclass. _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields; the subclass passes 1 for the information model.
   */
  protected FragmentDialogInformationModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button closeBtn, LinearLayout container, Button detailBtn,
      ConstraintLayout dialogLayout, RoundImageView image, NestedScrollView nativeLayout,
      CustomFontTextView textTextDay, CustomFontTextView textTextView,
      CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailBtn = detailBtn;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.nativeLayout = nativeLayout;
    this.textTextDay = textTextDay;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass in this package only stores the value and requests no rebind.
   */
  public abstract void setFragment(@Nullable DialogFragment fragment);

  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  /**
   * In the subclass, a null value clears the title, text and date views and leaves the detail
   * button visible.
   */
  public abstract void setInformation(@Nullable InformationViewModel information);

  @Nullable
  public InformationViewModel getInformation() {
    return mInformation;
  }

  /**
   * Uses the default component. With attachToRoot true the dialog view is added to root; otherwise
   * root only gives layout parameters.
   */
  @NonNull
  public static FragmentDialogInformationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and constructs its binding
   * together.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogInformationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInformationModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_information_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only when a container adds
   * it.
   */
  @NonNull
  public static FragmentDialogInformationModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInformationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null and false, for callers such as a dialog that set the content
    // view themselves.
    return ViewDataBinding.<FragmentDialogInformationModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_information_model, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentDialogInformationModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogInformationModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime selects the binding class by this layout id.
    return (FragmentDialogInformationModelBinding)bind(component, view, R.layout.fragment_dialog_information_model);
  }
}
