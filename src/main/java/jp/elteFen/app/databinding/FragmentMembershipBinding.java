/*
 * Gives typed access to the membership screen's view tree: a swipe-refresh root, a nested scroll
 * view and eight included cell bindings (card, stage, name, point, login button, register-card
 * button, banner and information). All the static inflate and bind methods resolve to the
 * fragment_membership layout through ViewDataBinding. ViewDataBinding builds the concrete subclass
 * and passes the views it finds to the protected constructor. The fields are final, so they are
 * fixed at construction and keep pointing at the same views for the binding's lifetime.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final CellMembershipBannerBinding membershipBanner;

  @NonNull
  public final FragmentMembershipCardBinding membershipCard;

  @NonNull
  public final CellMembershipInformationBinding membershipInformation;

  @NonNull
  public final CellMembershipLoginButtonBinding membershipLoginButton;

  @NonNull
  public final CellMembershipNameBinding membershipName;

  @NonNull
  public final CellMembershipPointBinding membershipPoint;

  @NonNull
  public final CellMembershipRegisterCardButtonBinding membershipRegisterCardButton;

  @NonNull
  public final CellMembershipStageBinding membershipStage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views and child bindings that the subclass pulled out of the inflated layout.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellMembershipBannerBinding membershipBanner,
      FragmentMembershipCardBinding membershipCard,
      CellMembershipInformationBinding membershipInformation,
      CellMembershipLoginButtonBinding membershipLoginButton,
      CellMembershipNameBinding membershipName, CellMembershipPointBinding membershipPoint,
      CellMembershipRegisterCardButtonBinding membershipRegisterCardButton,
      CellMembershipStageBinding membershipStage, NestedScrollView scrollView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipBanner = membershipBanner;
    this.membershipCard = membershipCard;
    this.membershipInformation = membershipInformation;
    this.membershipLoginButton = membershipLoginButton;
    this.membershipName = membershipName;
    this.membershipPoint = membershipPoint;
    this.membershipRegisterCardButton = membershipRegisterCardButton;
    this.membershipStage = membershipStage;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it, following LayoutInflater's usual contract.
   */
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout root gets no parent-derived layout
    // params. The layout id here must match the one in the other inflateInternal call, or the two
    // inflate paths would build different screens.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the
   * component overload assumes the view came from fragment_membership, because the base bind looks
   * up the binding by that layout id.
   */
  public static FragmentMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
