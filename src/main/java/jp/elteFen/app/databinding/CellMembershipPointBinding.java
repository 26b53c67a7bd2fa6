/*
 * Declares the binding for the membership points cell, built from R.layout.cell_membership_point.
 * It holds fifteen final view references: eight custom-font text views, three plain views, two
 * image views, a guideline and a progress bar. It also holds two bindable values, an offline flag
 * and a MembershipModel, whose setters a subclass supplies. The static inflate overloads create
 * the layout, optionally inside a parent, and bind wraps a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipModel;

@SuppressWarnings("unchecked")
public abstract class CellMembershipPointBinding extends ViewDataBinding {
  /**
   * centerX is a ConstraintLayout Guideline, a positioning helper that draws nothing itself.
   */
  @NonNull
  public final Guideline centerX;

  @NonNull
  public final CustomFontTextView customFontTextView4;

  @NonNull
  public final CustomFontTextView detailBtn;

  /**
   * The three dividers are typed as plain View, so only generic View calls are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView limitPointLockImage;

  @NonNull
  public final CustomFontTextView limitPointNumber;

  @NonNull
  public final CustomFontTextView limitedPointLabel;

  @NonNull
  public final CustomFontTextView lockPoint;

  @NonNull
  public final CustomFontTextView pointHistory;

  @NonNull
  public final CustomFontTextView pointLabel;

  @NonNull
  public final CustomFontTextView pointNumber;

  @NonNull
  public final ProgressBar progress;

  /**
   * This is a primitive boolean, so it starts false and can never be null. The model field below
   * is null until it is set.
   */
  @Bindable
  protected boolean mOffLine;

  @Bindable
  protected MembershipModel mMembershipModel;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass must pass the
   * views in exactly that order. Swapping two arguments of the same type, such as two
   * CustomFontTextViews, would still compile but bind the wrong view.
   */
  protected CellMembershipPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerX, CustomFontTextView customFontTextView4, CustomFontTextView detailBtn,
      View divider, View divider2, View divider3, ImageView helpImage,
      ImageView limitPointLockImage, CustomFontTextView limitPointNumber,
      CustomFontTextView limitedPointLabel, CustomFontTextView lockPoint,
      CustomFontTextView pointHistory, CustomFontTextView pointLabel,
      CustomFontTextView pointNumber, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerX = centerX;
    this.customFontTextView4 = customFontTextView4;
    this.detailBtn = detailBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.helpImage = helpImage;
    this.limitPointLockImage = limitPointLockImage;
    this.limitPointNumber = limitPointNumber;
    this.limitedPointLabel = limitedPointLabel;
    this.lockPoint = lockPoint;
    this.pointHistory = pointHistory;
    this.pointLabel = pointLabel;
    this.pointNumber = pointNumber;
    this.progress = progress;
  }

  /**
   * Abstract, so the implementing subclass decides how the offline flag affects the views.
   */
  public abstract void setOffLine(boolean offLine);

  public boolean getOffLine() {
    return mOffLine;
  }

  /**
   * Abstract; the implementing subclass stores the model and schedules the view update.
   */
  public abstract void setMembershipModel(MembershipModel membershipModel);

  public MembershipModel getMembershipModel() {
    return mMembershipModel;
  }

  @NonNull
  public static CellMembershipPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipPointBinding>inflateInternal(inflater, R.layout.cell_membership_point, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<CellMembershipPointBinding>inflateInternal(inflater, R.layout.cell_membership_point, null, false, component);
  }

  @NonNull
  public static CellMembershipPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMembershipPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_membership_point.
    return (CellMembershipPointBinding)bind(component, view, R.layout.cell_membership_point);
  }
}
