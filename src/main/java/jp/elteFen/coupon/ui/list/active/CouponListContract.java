/*
 * Defines the calls between the active coupon list screen and its presenter. The presenter fetches
 * pages and reports them through View, and the View asks for more pages when isListLoadPoint says
 * the list is near its end.
 */
package jp.elteFen.coupon.ui.list.active;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.base.CouponBaseContract;

public class CouponListContract {

    public interface View extends CouponBaseContract.PageItem, BaseView {
        void addCoupons(int totalSize, boolean inactiveCouponOn, List<CouponModel> couponModels);

        void addNoCoupons(boolean inactiveCouponOn);

        boolean isListLoadPoint();

        void setRefreshing(boolean refreshing);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void loadCoupons();

        void loadResetCoupons();
    }
}
