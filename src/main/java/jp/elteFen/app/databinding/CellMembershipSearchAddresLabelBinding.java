/*
 * Typed handle for the address search label cell: a label TextView plus one bindable
 * AccountAddressModel held in mAddress. setAddress is abstract, so the concrete subclass both
 * stores the model and schedules the view update, while getAddress returns whatever was last
 * stored. The static inflate and bind factories fall back to DataBindingUtil's default component
 * and pass R.layout.cell_membership_search_addres_label to the library.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.AccountAddressModel;

/**
 * Binding for R.layout.cell_membership_search_addres_label.
 */
public abstract class CellMembershipSearchAddresLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Read by getAddress and by the subclass's bindings; stays null until setAddress is called.
   */
  @Bindable
  protected AccountAddressModel mAddress;

  protected CellMembershipSearchAddresLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * The implementation stores the value in mAddress, marks it dirty and requests a rebind so the
   * label follows it.
   */
  public abstract void setAddress(@Nullable AccountAddressModel address);

  @Nullable
  public AccountAddressModel getAddress() {
    return mAddress;
  }

  /**
   * Forwards with the default component; this three-argument form lets the caller choose a parent
   * and whether to attach.
   */
  @NonNull
  public static CellMembershipSearchAddresLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipSearchAddresLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipSearchAddresLabelBinding>inflateInternal(inflater, R.layout.cell_membership_search_addres_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipSearchAddresLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipSearchAddresLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipSearchAddresLabelBinding>inflateInternal(inflater, R.layout.cell_membership_search_addres_label, null, false, component);
  }

  @NonNull
  public static CellMembershipSearchAddresLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipSearchAddresLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMembershipSearchAddresLabelBinding)bind(component, view, R.layout.cell_membership_search_addres_label);
  }
}
