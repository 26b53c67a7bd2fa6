package jp.elteFen.coupon.ui.base;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * class of coupon base contract
 */
public class CouponBaseContract {

  /**
   * interface of presenter for base
   *
   * @param <T> T is BaseView
   */
  public interface Presenter<T extends BaseView> extends BasePresenter<T> {
  }

  /**
   * interface of view with pager for base
   */
  public interface View extends BaseView {
  }

  /**
   * interface of the item on pager
   */
  public interface PageItem extends BaseView {

    /**
     * Called when this page becomes the selected pager page.
     */
    void visibleFragment();

    /**
     * This lets the caller skip a page whose fragment is not attached yet.
     */
    boolean isAdded();
  }
}
