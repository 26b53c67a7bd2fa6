/*
 * Loads active coupons page by page from CouponRepository and pushes each result to the list view.
 * Its state is one CouponRequestModel, holding offset, total and a page size of 20, plus the
 * mLoading flag. loadResetCoupons swaps in a new request, and loadCoupons fetches the next page
 * from whichever request is current. Responses that belong to a replaced request are dropped, so a
 * reset during a fetch cannot append stale rows.
 */
package jp.elteFen.coupon.ui.list.active;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CouponRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.coupon.domain.model.CouponListModel;
import jp.elteFen.coupon.domain.model.CouponRequestModel;

public class CouponListPresenter implements CouponListContract.Presenter {

    private CouponListContract.View mView;
    private CouponRepository mCouponRepository;
    private CouponRequestModel mRequestModel;
    /**
     * True means no request for the current list is in flight. loadCoupons clears it while a page is being fetched.
     */
    private boolean mLoading = true;

    private void initRequestModel() {
        mRequestModel = new CouponRequestModel("active");
        mRequestModel.setLimit(20);
        mRequestModel.setOffset(0);
        // Total starts at 1 so that the first loadCoupons passes the total-versus-offset check
        // while offset is still 0.
        mRequestModel.setTotal(1);
        mRequestModel.setId(null);
    }

    @Override
    public void loadResetCoupons() {
        initRequestModel();
        // Forces a load even if an earlier request is still running; that request's response is
        // ignored because the request object has changed.
        mLoading = true;
        loadCoupons();
    }

    @Override
    public void setView(CouponListContract.View view) {
        initRequestModel();
        mView = view;
    }

    @Override
    public void setRepository() {
        mCouponRepository = new CouponRepository();
    }

    @Override
    public void loadCoupons() {

        // Skips the call while a page is loading, or once the offset has reached the server total,
        // for example offset 40 with total 40.
        if (!mLoading || mRequestModel.getTotal() <= mRequestModel.getOffset()) {
            return;
        }
        mLoading = false;
        // Captured so the callbacks can tell whether a reset replaced the request while this one
        // was running.
        final CouponRequestModel requestModel = mRequestModel;

        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // the view can be updated.
        mCouponRepository.getCoupons(mRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CouponListModel>() {
                    @Override
                    public void onRequestSuccess(CouponListModel couponListModel) {
                        if (requestModel != mRequestModel) {
                            return;
                        }
                        if (couponListModel.getCount() > 0) {
                            mView.addCoupons(couponListModel.getTotal(), couponListModel.getInactiveCouponExistence(), couponListModel.getCouponModels());
                        } else {
                            mView.addNoCoupons(couponListModel.getInactiveCouponExistence());
                        }

                        // The offset moves forward by the number of rows actually returned, and
                        // the total is taken from each response.
                        mRequestModel.addOffset(couponListModel.getCount());
                        mRequestModel.setTotal(couponListModel.getTotal());
                        mLoading = true;
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        super.onRequestError(error);
                        if (requestModel != mRequestModel) {
                            return;
                        }

                        // A failed first page shows the empty state, and paging can be tried again.
                        if (mRequestModel.getOffset() == 0) {
                            mView.addNoCoupons(true);
                        }
                        mView.setRefreshing(false);
                        mLoading = true;
                    }
                });
    }
}
