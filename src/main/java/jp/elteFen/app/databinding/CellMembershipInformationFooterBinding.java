/*
 * Declares the typed handle for the membership information footer cell layout: one public content
 * TextView plus static factories. The inflate overloads that take no component fetch
 * DataBindingUtil's default component. They forward to the overloads that call inflateInternal
 * with R.layout.cell_membership_information_footer. bind does the same for a view that is already
 * inflated, so every factory path ends in the library with this one layout id.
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

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_membership_information_footer.
 */
public abstract class CellMembershipInformationFooterBinding extends ViewDataBinding {
  /**
   * Text view found in the layout under R.id.content; assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final TextView content;

  /**
   * Only a subclass can build this; it passes the view it already located, and the local field
   * count goes unchanged to ViewDataBinding.
   */
  protected CellMembershipInformationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static CellMembershipInformationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipInformationFooterBinding>inflateInternal(inflater, R.layout.cell_membership_information_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static CellMembershipInformationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipInformationFooterBinding>inflateInternal(inflater, R.layout.cell_membership_information_footer, null, false, component);
  }

  @NonNull
  public static CellMembershipInformationFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipInformationFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMembershipInformationFooterBinding)bind(component, view, R.layout.cell_membership_information_footer);
  }
}
