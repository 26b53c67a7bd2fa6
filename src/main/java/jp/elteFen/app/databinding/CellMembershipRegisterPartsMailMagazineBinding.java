/*
 * Declares the view references and the magazine variable for the mail-magazine checkbox cell, and
 * leaves setMagazine to a concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the cell_membership_register_parts_mail_magazine
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.RegistrationHelperModel;

public abstract class CellMembershipRegisterPartsMailMagazineBinding extends ViewDataBinding {
  public final CheckBox check;

  public final View divider;

  public final CustomFontTextView title;

  public final View view2;

  @Bindable
  protected RegistrationHelperModel.SiteMailMagazineModel mMagazine;

  protected CellMembershipRegisterPartsMailMagazineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, View divider, CustomFontTextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.divider = divider;
    this.title = title;
    this.view2 = view2;
  }

  public abstract void setMagazine(@Nullable RegistrationHelperModel.SiteMailMagazineModel magazine);

  @Nullable
  public RegistrationHelperModel.SiteMailMagazineModel getMagazine() {
    return mMagazine;
  }

  @NonNull
  public static CellMembershipRegisterPartsMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<CellMembershipRegisterPartsMailMagazineBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_mail_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipRegisterPartsMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsMailMagazineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return ViewDataBinding.<CellMembershipRegisterPartsMailMagazineBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_mail_magazine, null, false, component);
  }

  @NonNull
  public static CellMembershipRegisterPartsMailMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsMailMagazineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the result of the generic bind is cast to this
    // binding type.
    return (CellMembershipRegisterPartsMailMagazineBinding)bind(component, view, R.layout.cell_membership_register_parts_mail_magazine);
  }
}
