/*
 * Gives typed access to the membership detail form. The form has a BirthdayFormEditText and a day
 * text view, each with its own cancel image, an address text view, a radio group with men, women
 * and none buttons, cancel and complete buttons, and a validation error area. Callers inflate or
 * bind through the static methods, which all resolve to the fragment_membership_detail layout.
 * They then hand the screen its MembershipDetailViewModel through the abstract setter. The view
 * fields are final and set once by the constructor; the view model is the only field here that
 * changes after construction.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.ui.detail.MembershipDetailViewModel;
import jp.elteFen.walkthrough.ui.view.BirthdayFormEditText;

public abstract class FragmentMembershipDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView memberAddress;

  @NonNull
  public final Button memberButtonCancel;

  @NonNull
  public final Button memberButtonComplete;

  @NonNull
  public final CustomFontTextView memberDay;

  @NonNull
  public final ImageView memberDayCancel;

  @NonNull
  public final BirthdayFormEditText memberName;

  @NonNull
  public final ImageView memberNameCancel;

  @NonNull
  public final RadioGroup memberSex;

  @NonNull
  public final RadioButton menBtn;

  @NonNull
  public final RadioButton noneBtn;

  @NonNull
  public final LinearLayout validationErrorArea;

  @NonNull
  public final RadioButton womenBtn;

  /**
   * Stores references only. The radio buttons are passed separately from memberSex, so callers can
   * check or read one choice directly without searching the group.
   */
  protected FragmentMembershipDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView memberAddress, Button memberButtonCancel,
      Button memberButtonComplete, CustomFontTextView memberDay, ImageView memberDayCancel,
      BirthdayFormEditText memberName, ImageView memberNameCancel, RadioGroup memberSex,
      RadioButton menBtn, RadioButton noneBtn, LinearLayout validationErrorArea,
      RadioButton womenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberAddress = memberAddress;
    this.memberButtonCancel = memberButtonCancel;
    this.memberButtonComplete = memberButtonComplete;
    this.memberDay = memberDay;
    this.memberDayCancel = memberDayCancel;
    this.memberName = memberName;
    this.memberNameCancel = memberNameCancel;
    this.memberSex = memberSex;
    this.menBtn = menBtn;
    this.noneBtn = noneBtn;
    this.validationErrorArea = validationErrorArea;
    this.womenBtn = womenBtn;
  }

  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when it is true, the inflated
    // form is added to root.
    return ViewDataBinding.<FragmentMembershipDetailBinding>inflateInternal(inflater, R.layout.fragment_membership_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. This path and the one above must name the same
    // layout id to yield the same form.
    return ViewDataBinding.<FragmentMembershipDetailBinding>inflateInternal(inflater, R.layout.fragment_membership_detail, null, false, component);
  }

  public static FragmentMembershipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_membership_detail, because bind looks
    // up the binding by that layout id.
    return (FragmentMembershipDetailBinding)bind(component, view, R.layout.fragment_membership_detail);
  }

  /**
   * Returns the last view model set, or null before any set.
   */
  @Nullable
  public MembershipDetailViewModel getMembershipDetailViewModel() {
    return mMembershipDetailViewModel;
  }

  /**
   * Left abstract so the concrete subclass decides how the new view model is stored and when the
   * views refresh.
   */
  public abstract void setMembershipDetailViewModel(@Nullable MembershipDetailViewModel membershipDetailViewModel);

  @Bindable
  @Nullable
  protected MembershipDetailViewModel mMembershipDetailViewModel;
}
