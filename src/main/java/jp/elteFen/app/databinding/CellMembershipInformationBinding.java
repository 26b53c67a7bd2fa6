/*
 * Declares the binding object for cell_membership_information, exposing a RecyclerView and a
 * TextView named emptyInfo. It declares no bindable variable, so data binding writes nothing into
 * these views and any content must be set on them directly. The inflate overloads create the
 * layout, and bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_membership_information.
 */
public abstract class CellMembershipInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass locates both views by id and passes a _localFieldCount of 0, since nothing is
   * observed.
   */
  protected CellMembershipInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyInfo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInfo = emptyInfo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CellMembershipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only with a non-null root.
    return ViewDataBinding.<CellMembershipInformationBinding>inflateInternal(inflater, R.layout.cell_membership_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated detached, with no parent, for the caller to attach.
    return ViewDataBinding.<CellMembershipInformationBinding>inflateInternal(inflater, R.layout.cell_membership_information, null, false, component);
  }

  @NonNull
  public static CellMembershipInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_membership_information.
    return (CellMembershipInformationBinding)bind(component, view, R.layout.cell_membership_information);
  }
}
