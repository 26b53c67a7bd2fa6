package jp.elteFen.coupon.ui.base;

/**
 * class presenter for base
 */
public class CouponBasePresenter implements CouponBaseContract.Presenter<CouponBaseContract.View> {

  private CouponBaseContract.View mView;

  /**
   * method of setView
   *
   * @param view view
   */
  @Override
  public void setView(CouponBaseContract.View view) {
    // Only the view reference is kept; the presenter holds no other state.
    mView = view;
  }
}
