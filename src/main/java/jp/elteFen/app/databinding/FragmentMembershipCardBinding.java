/*
 * Exposes the membership card layout's views and one bindable input, a MembershipModel, that
 * decides what the card shows. Callers inflate or bind through the static methods, then call
 * setMembershipModel. The concrete subclass stores the model in mMembershipModel and refreshes the
 * views from it. getMembershipModel returns whatever was last set, including null.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipModel;

public abstract class FragmentMembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final AspectRatioImageView cardImage;

  @NonNull
  public final CustomFontTextView caution;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView idGuest;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView whiteArea;

  /**
   * _localFieldCount is supplied by the subclass; the card observes no fields, so its subclass
   * passes 0.
   */
  protected FragmentMembershipCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barcodeImage, AspectRatioImageView cardImage,
      CustomFontTextView caution, RelativeLayout container, ImageView idGuest, TextView idValue,
      ImageView lock, ImageView whiteArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.cardImage = cardImage;
    this.caution = caution;
    this.container = container;
    this.idGuest = idGuest;
    this.idValue = idValue;
    this.lock = lock;
    this.whiteArea = whiteArea;
  }

  @NonNull
  public static FragmentMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipCardBinding>inflateInternal(inflater, R.layout.fragment_membership_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipCardBinding>inflateInternal(inflater, R.layout.fragment_membership_card, null, false, component);
  }

  public static FragmentMembershipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_membership_card, since bind resolves
    // the binding class by that layout id.
    return (FragmentMembershipCardBinding)bind(component, view, R.layout.fragment_membership_card);
  }

  /**
   * Returns the stored reference, which is null until a model is set; in that state the card views
   * show their logged-out defaults.
   */
  @Nullable
  public MembershipModel getMembershipModel() {
    return mMembershipModel;
  }

  /**
   * Left abstract so the subclass can pair storing the model with marking itself dirty, notifying
   * listeners and requesting a rebind.
   */
  public abstract void setMembershipModel(@Nullable MembershipModel membershipModel);

  @Bindable
  @Nullable
  protected MembershipModel mMembershipModel;
}
