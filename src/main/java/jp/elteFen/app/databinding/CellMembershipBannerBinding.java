/*
 * Declares the binding object for cell_membership_banner. It holds a reference to the banner
 * ImageView and a nullable MembershipModel that a concrete subclass uses to decide whether the
 * cell is shown. The inflate overloads create the view tree from this layout, and bind wraps a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which give the layout's resource id to
 * ViewDataBinding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.MembershipModel;

/**
 * Binding for R.layout.cell_membership_banner.
 */
public abstract class CellMembershipBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * This is null until the subclass setter stores a model; getMembershipModel returns it
   * unchanged.
   */
  @Bindable
  protected MembershipModel mMembershipModel;

  /**
   * bannerImage must be the ImageView taken from this layout's mapped view array.
   */
  protected CellMembershipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setMembershipModel(@Nullable MembershipModel membershipModel);

  @Nullable
  public MembershipModel getMembershipModel() {
    return mMembershipModel;
  }

  @NonNull
  public static CellMembershipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipBannerBinding>inflateInternal(inflater, R.layout.cell_membership_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the cell is returned detached for the caller to
    // add.
    return ViewDataBinding.<CellMembershipBannerBinding>inflateInternal(inflater, R.layout.cell_membership_banner, null, false, component);
  }

  @NonNull
  public static CellMembershipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_membership_banner.
    return (CellMembershipBannerBinding)bind(component, view, R.layout.cell_membership_banner);
  }
}
