/*
 * Typed handle for the membership stage cell: it holds the stage and pointMessage text views and
 * two bindable inputs, a nullable Boolean temporary-member flag and a MembershipModel. Both
 * setters are abstract; the subclass stores each value and schedules the update, and the getters
 * return what was stored, null before any set. The static inflate and bind factories default to
 * DataBindingUtil's component and pass R.layout.cell_membership_stage to the library.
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
import jp.elteFen.membership.domain.model.MembershipModel;

/**
 * Binding for R.layout.cell_membership_stage.
 */
public abstract class CellMembershipStageBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointMessage;

  @NonNull
  public final TextView stage;

  /**
   * Boxed and nullable; the subclass treats null like false when deciding whether to show the
   * point message.
   */
  @Bindable
  protected Boolean mIsTemporaryMember;

  /**
   * Source of the rank name, the point message and the root background drawable.
   */
  @Bindable
  protected MembershipModel mMembershipModel;

  /**
   * The subclass passes mapped slot 2 as pointMessage and slot 1 as stage.
   */
  protected CellMembershipStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointMessage,
      TextView stage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointMessage = pointMessage;
    this.stage = stage;
  }

  public abstract void setIsTemporaryMember(@Nullable Boolean isTemporaryMember);

  @Nullable
  public Boolean getIsTemporaryMember() {
    return mIsTemporaryMember;
  }

  public abstract void setMembershipModel(@Nullable MembershipModel membershipModel);

  @Nullable
  public MembershipModel getMembershipModel() {
    return mMembershipModel;
  }

  @NonNull
  public static CellMembershipStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipStageBinding>inflateInternal(inflater, R.layout.cell_membership_stage, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, with a null parent.
   */
  @NonNull
  public static CellMembershipStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipStageBinding>inflateInternal(inflater, R.layout.cell_membership_stage, null, false, component);
  }

  @NonNull
  public static CellMembershipStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMembershipStageBinding)bind(component, view, R.layout.cell_membership_stage);
  }
}
