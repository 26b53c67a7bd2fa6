/*
 * Defines the presenter and view pair for the coupon detail screen: the presenter loads or
 * consumes a coupon by id, and the view receives the coupon or the server's completion message.
 */
package jp.elteFen.coupon.ui.detail;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.coupon.domain.model.CouponModel;

public class CouponDetailContract {
    public interface Presenter extends BasePresenter<View> {

        /**
         * Must be called before `loadCoupon` or `useCoupon`, which use the repository it creates.
         */
        public void setRepository();

        public void loadCoupon(int couponId);

        public void useCoupon(int couponId);
    }

    public interface View extends BaseView {

        public void setCoupon(CouponModel couponModel);

        public void useCompleteMessage(String msg);
    }
}
