/*
 * Pairs a presenter that loads pages of coupons with a view that shows each page or an empty
 * notice and says when the scroll position calls for the next page.
 */
package jp.elteFen.coupon.ui.list.history;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.base.CouponBaseContract;

public class CouponHistoryListContract {

    public interface Presenter extends BasePresenter<CouponHistoryListContract.View> {

        /**
         * Repository初期化
         */
        void setRepository();
        /**
         * クーポンのリスト取得処理
         */
        void loadCoupons();

        /**
         * Drops the current paging position and loads again from the first page.
         */
        void loadResetCoupons();
    }

    public interface View extends CouponBaseContract.PageItem, BaseView {

        void addCoupons(List<CouponModel> couponModels);

        void addNoCoupons();

        boolean isListLoadPoint();

        void setRefreshing(boolean b);
    }
}
