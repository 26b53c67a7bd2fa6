/*
 * Declares the typed view holder for the membership registration confirmation screen. It holds
 * public final references to the seven included confirm-text row bindings, the edit and submit
 * buttons, the mail-magazine containers and their text views, the progress container, the hint and
 * the top message. Callers get an instance through one of the inflate overloads or through bind,
 * and each of these resolves through ViewDataBinding with
 * R.layout.fragment_membership_register_confirm. The concrete subclass made for that layout then
 * fills the fields. The single bound variable, a MembershipRegisterModel, is kept in mMember and
 * is written through the abstract setMember.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

/**
 * Abstract so that the layout-specific subclass supplies setMember and the binding logic; every
 * view field is final and is assigned once in the constructor.
 */
public abstract class FragmentMembershipRegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding address;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding birth;

  @NonNull
  public final Button editButton;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding email;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding gender;

  @NonNull
  public final LinearLayout mailMagazines;

  @NonNull
  public final CustomFontTextView membershipRegisterConfirmHint;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding name;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding password;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final CustomFontTextView shopMailMagazineLabel;

  @NonNull
  public final CustomFontTextView shopMailMagazineMessage;

  @NonNull
  public final LinearLayout shopMailMagazines;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CellMembershipRegisterPartsConfirmTextBinding tel;

  @NonNull
  public final CustomFontTextView topMessage;

  @Bindable
  protected MembershipRegisterModel mMember;

  /**
   * Receives every view and included row binding already resolved from the inflated layout;
   * _localFieldCount tells the superclass how many observable local fields it must track.
   */
  protected FragmentMembershipRegisterConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellMembershipRegisterPartsConfirmTextBinding address,
      CellMembershipRegisterPartsConfirmTextBinding birth, Button editButton,
      CellMembershipRegisterPartsConfirmTextBinding email,
      CellMembershipRegisterPartsConfirmTextBinding gender, LinearLayout mailMagazines,
      CustomFontTextView membershipRegisterConfirmHint,
      CellMembershipRegisterPartsConfirmTextBinding name,
      CellMembershipRegisterPartsConfirmTextBinding password, LinearLayout progress,
      CustomFontTextView shopMailMagazineLabel, CustomFontTextView shopMailMagazineMessage,
      LinearLayout shopMailMagazines, Button submitButton,
      CellMembershipRegisterPartsConfirmTextBinding tel, CustomFontTextView topMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birth = birth;
    this.editButton = editButton;
    this.email = email;
    this.gender = gender;
    this.mailMagazines = mailMagazines;
    this.membershipRegisterConfirmHint = membershipRegisterConfirmHint;
    this.name = name;
    this.password = password;
    this.progress = progress;
    this.shopMailMagazineLabel = shopMailMagazineLabel;
    this.shopMailMagazineMessage = shopMailMagazineMessage;
    this.shopMailMagazines = shopMailMagazines;
    this.submitButton = submitButton;
    this.tel = tel;
    this.topMessage = topMessage;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the view texts change
   * only when the bindings next execute, not during this call.
   */
  public abstract void setMember(@Nullable MembershipRegisterModel member);

  /**
   * Returns the stored model, which stays null until setMember is called with a value.
   */
  @Nullable
  public MembershipRegisterModel getMember() {
    return mMember;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * params, and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentMembershipRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, and inflateInternal inflates the confirm
    // layout and returns the binding created for it.
    return ViewDataBinding.<FragmentMembershipRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_membership_register_confirm, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentMembershipRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMembershipRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_membership_register_confirm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static FragmentMembershipRegisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipRegisterConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from R.layout.fragment_membership_register_confirm.
    return (FragmentMembershipRegisterConfirmBinding)bind(component, view, R.layout.fragment_membership_register_confirm);
  }
}
