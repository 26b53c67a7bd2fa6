/*
 * Connects the coupon detail view to `CouponRepository`. It fetches a single coupon, or submits
 * its use, on the IO scheduler and delivers the result back on the Android main thread. The
 * fragment must call `setRepository` and `setView` before either request.
 */
package jp.elteFen.coupon.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CouponRepository;
import jp.elteFen.coupon.domain.model.CouponModel;

public class CouponDetailPresenter implements CouponDetailContract.Presenter {
    private CouponDetailContract.View mView;
    //MARK -- my properties
    private CouponRepository mCouponRepository;

    @Override
    public void setView(CouponDetailContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mCouponRepository = new CouponRepository();
    }

    @Override
    public void loadCoupon(int couponId) {
        // `subscribeOn(io)` moves the network call off the main thread, and
        // `observeOn(mainThread)` makes `onRequestSuccess` run where it may touch views.
        mCouponRepository.getCoupon(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CouponModel>() {
                    @Override
                    public void onRequestSuccess(CouponModel data) {
                        mView.setCoupon(data);
                    }
                });
    }

    @Override
    public void useCoupon(int couponId) {
        mCouponRepository.useCoupon(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CouponModel>() {
                    @Override
                    public void onRequestSuccess(CouponModel data) {
                        // Only the completion message is passed on, so the view updates its own
                        // bound coupon rather than using the returned model.
                        mView.useCompleteMessage(data.getCompletedMessage());
                    }
                });
    }
}
