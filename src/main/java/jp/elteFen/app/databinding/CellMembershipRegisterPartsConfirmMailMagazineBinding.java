/*
 * Typed binding for cell_membership_register_parts_confirm_mail_magazine, with two
 * CustomFontTextView fields, label and text, and one bindable SiteMailMagazineModel, magazine. The
 * subclass's setMagazine writes the model's name into label. It writes a receive or not-receive
 * string into text, chosen by the model's check flag. getMagazine returns the model last set, or
 * null before any set. The inflate and bind factories pass the default component to the deprecated
 * overloads, which resolve the layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.RegistrationHelperModel;

public abstract class CellMembershipRegisterPartsConfirmMailMagazineBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView text;

  @Bindable
  protected RegistrationHelperModel.SiteMailMagazineModel mMagazine;

  protected CellMembershipRegisterPartsConfirmMailMagazineBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CustomFontTextView label, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.text = text;
  }

  /**
   * null is accepted and clears label, while text shows the not-receive string.
   */
  public abstract void setMagazine(@Nullable RegistrationHelperModel.SiteMailMagazineModel magazine);

  @Nullable
  public RegistrationHelperModel.SiteMailMagazineModel getMagazine() {
    return mMagazine;
  }

  @NonNull
  public static CellMembershipRegisterPartsConfirmMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsConfirmMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return ViewDataBinding.<CellMembershipRegisterPartsConfirmMailMagazineBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_confirm_mail_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipRegisterPartsConfirmMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsConfirmMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<CellMembershipRegisterPartsConfirmMailMagazineBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_confirm_mail_magazine, null, false, component);
  }

  public static CellMembershipRegisterPartsConfirmMailMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipRegisterPartsConfirmMailMagazineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an already inflated view by this layout's id and casts the generic binding to this
    // type.
    return (CellMembershipRegisterPartsConfirmMailMagazineBinding)bind(component, view, R.layout.cell_membership_register_parts_confirm_mail_magazine);
  }
}
