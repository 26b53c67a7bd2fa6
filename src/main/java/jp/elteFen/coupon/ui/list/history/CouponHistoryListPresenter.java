/*
 * Pages through the coupon list from CouponRepository and pushes each page to the view. One
 * request model holds the limit, offset and total, and mLoading gates loadCoupons so that one
 * request runs at a time. setRepository and setView must run before loadCoupons. A reset replaces
 * the request model, and a reply whose captured model is no longer current is dropped.
 */
package jp.elteFen.coupon.ui.list.history;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CouponRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.coupon.domain.model.CouponListModel;
import jp.elteFen.coupon.domain.model.CouponRequestModel;

public class CouponHistoryListPresenter implements CouponHistoryListContract.Presenter {

    /**
     * view
     */
    private CouponHistoryListContract.View mView;
    /**
     * repository
     */
    private CouponRepository mCouponRepository;

    /**
     * リクエストモデル
     */
    private CouponRequestModel mRequestModel;

    /**
     * True when no request is running; set false when one starts and back to true when it finishes
     * or the model is reset.
     */
    private boolean mLoading = true;

    /**
     * リクエストを行うためのモデル初期化を行う
     */
    private void initRequestModel() {
        // Total starts at 1 so the first loadCoupons sees a total above offset 0 and sends a
        // request; the real total comes from the reply. Pages hold 20 items.
        mRequestModel = new CouponRequestModel("inactive");
        mRequestModel.setLimit(20);
        mRequestModel.setOffset(0);
        mRequestModel.setTotal(1);
        mRequestModel.setId(null);
        mLoading = true;
    }

    @Override
    public void loadResetCoupons() {
        initRequestModel();
        loadCoupons();
    }

    @Override
    public void setView(CouponHistoryListContract.View view) {
        // setView also prepares the request model, so loadCoupons works before any reset.
        initRequestModel();
        mView = view;
    }

    /**
     * Repository初期化
     */
    @Override
    public void setRepository() {
        mCouponRepository = new CouponRepository();
    }

    @Override
    public void loadCoupons() {
        // While a request is running, this does nothing; loadResetCoupons starts a new request and
        // the result of the older one is ignored.
        // Paging stops once offset reaches total; with a total of 45, pages of 20, 20 and 5 end at
        // 45.
        if (mLoading && mRequestModel.getTotal() > mRequestModel.getOffset()) {
            mLoading = false;
            // Captured so that a reply to a request sent before a reset can be recognized and
            // ignored.
            final CouponRequestModel requestModel = mRequestModel;
            mCouponRepository
                    .getUsedCouponList(mRequestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<CouponListModel>() {
                        @Override
                        public void onRequestSuccess(CouponListModel couponListModel) {
                            if (requestModel != mRequestModel) {
                                return;
                            }
                            if (couponListModel.getCount() > 0) {
                                mView.addCoupons(couponListModel.getCouponModels());
                            } else {
                                mView.addNoCoupons();
                            }
                            // Offset grows by the items received; with 20 returned at offset 20,
                            // the next request starts at 40.
                            mRequestModel.addOffset(couponListModel.getCount());
                            mRequestModel.setTotal(couponListModel.getTotal());
                            mLoading = true;
                        }

                        @Override
                        public void onRequestError(ErrorResponseModel err) {
                            super.onRequestError(err);
                            if (requestModel != mRequestModel) {
                                return;
                            }
                            // Only an error on the first page shows the empty notice; a failed
                            // later page leaves the rows already shown.
                            if (mRequestModel.getOffset() == 0) {
                                mView.addNoCoupons();
                            }
                            mView.setRefreshing(false);
                            // Reopening the gate lets the next scroll retry the same offset.
                            mLoading = true;
                        }
                    });
        }
    }
}
