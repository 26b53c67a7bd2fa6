/*
 * Typed binding for cell_membership_register_card_button, holding its divider2 view, its
 * registerCardButton and one bindable Boolean, isMainMember. The subclass implements
 * setIsMainMember, which stores the value in mIsMainMember and drives the cell's visibility.
 * getIsMainMember returns the value last set, or null before any set. The static inflate and bind
 * factories pass the default DataBindingComponent to the deprecated overloads, which use the
 * layout id to create the binding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellMembershipRegisterCardButtonBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final Button registerCardButton;

  @Bindable
  protected Boolean mIsMainMember;

  protected CellMembershipRegisterCardButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, Button registerCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    // Callers reach the button through this field to attach listeners; the binding itself only
    // changes visibility.
    this.registerCardButton = registerCardButton;
  }

  /**
   * The subclass stores the value and schedules a rebind. The view change happens in the later
   * executeBindings, not inside this call.
   */
  public abstract void setIsMainMember(@Nullable Boolean isMainMember);

  @Nullable
  public Boolean getIsMainMember() {
    return mIsMainMember;
  }

  @NonNull
  public static CellMembershipRegisterCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root. The shorter overloads pass null
    // and false so the caller can attach the root itself.
    return ViewDataBinding.<CellMembershipRegisterCardButtonBinding>inflateInternal(inflater, R.layout.cell_membership_register_card_button, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipRegisterCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMembershipRegisterCardButtonBinding>inflateInternal(inflater, R.layout.cell_membership_register_card_button, null, false, component);
  }

  public static CellMembershipRegisterCardButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipRegisterCardButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an already inflated view by this layout's id and casts the result to this type.
    return (CellMembershipRegisterCardButtonBinding)bind(component, view, R.layout.cell_membership_register_card_button);
  }
}
