/*
 * Declares the typed binding for the cell_membership_point_list_none layout. It exposes the
 * layout's emptyInfo LinearLayout and offers static inflate and bind factories. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, and each call returns the
 * concrete subclass built from the inflated views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellMembershipPointListNoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyInfo;

  protected CellMembershipPointListNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass found while mapping the layout, so callers can read it
    // right after inflate or bind without a findViewById lookup.
    this.emptyInfo = emptyInfo;
  }

  @NonNull
  public static CellMembershipPointListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipPointListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, which the
    // shorter overload relies on by passing null and false.
    return ViewDataBinding.<CellMembershipPointListNoneBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipPointListNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipPointListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is never attached to a parent here; the caller adds binding.getRoot()
    // itself.
    return ViewDataBinding.<CellMembershipPointListNoneBinding>inflateInternal(inflater, R.layout.cell_membership_point_list_none, null, false, component);
  }

  public static CellMembershipPointListNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipPointListNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is resolved by this layout's id and the generic result is cast to this type.
    return (CellMembershipPointListNoneBinding)bind(component, view, R.layout.cell_membership_point_list_none);
  }
}
