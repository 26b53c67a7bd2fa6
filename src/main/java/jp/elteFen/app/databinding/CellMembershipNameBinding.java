/*
 * Declares the binding for the membership name cell, built from R.layout.cell_membership_name. It
 * holds one text view, name, and one bindable MembershipModel whose setter a subclass supplies.
 * The static inflate overloads create the layout, optionally inside a parent, and bind wraps a
 * view that is already inflated. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import jp.elteFen.membership.domain.model.MembershipModel;

@SuppressWarnings("unchecked")
public abstract class CellMembershipNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView name;

  /**
   * Holds the last model passed to the setter and is null until one is set; getMembershipModel
   * returns it unchanged.
   */
  @Bindable
  protected MembershipModel mMembershipModel;

  protected CellMembershipNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * The implementing subclass stores the model and schedules an update of the name text and the
   * root's visibility.
   */
  public abstract void setMembershipModel(MembershipModel membershipModel);

  public MembershipModel getMembershipModel() {
    return mMembershipModel;
  }

  @NonNull
  public static CellMembershipNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipNameBinding>inflateInternal(inflater, R.layout.cell_membership_name, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is not attached and the caller must add it itself.
    return ViewDataBinding.<CellMembershipNameBinding>inflateInternal(inflater, R.layout.cell_membership_name, null, false, component);
  }

  @NonNull
  public static CellMembershipNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_membership_name.
    return (CellMembershipNameBinding)bind(component, view, R.layout.cell_membership_name);
  }
}
