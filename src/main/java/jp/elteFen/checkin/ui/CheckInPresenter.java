/*
 * Loads the stores available for check-in around the last location it was given, and checks the
 * user in to a chosen store, pushing each result to the view. The view, repository, favorite flag
 * and location are set by separate calls and kept in fields. setView and setRepository must run
 * before either request method, or those fields are still null when used. Both requests subscribe
 * on the io scheduler and deliver callbacks on the Android main thread, so the observers touch the
 * view only on the UI thread.
 */
package jp.elteFen.checkin.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CheckInRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * Presenter
 */
public class CheckInPresenter implements CheckInContract.Presenter {

    private CheckInRepository mRepository;

    /**
     * Fallback point that getMyLocation returns only when no location has been set and the caller
     * asks for a default.
     */
    private static final LatLng dfLocation = new LatLng(35.6811673, 139.7670516);
    private CheckInContract.View mView;

    /**
     * Last device location given to the presenter; while it is null, getCheckInAvailableStores
     * makes no request.
     */
    private Location mLocation;
    /**
     * Passed as the favorite flag of each store-list request, so a change takes effect on the next
     * getCheckInAvailableStores call.
     */
    private boolean mIsFavorite;

    @Override
    public void setView(CheckInContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CheckInRepository();
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    @Override
    public void setLocation(Location location) {
        mLocation = location;
    }

    /**
     * Prefers the stored location; without one it returns the fixed fallback when isDefault is
     * true and null when it is false, so callers passing false must handle null.
     */
    @Override
    public LatLng getMyLocation(boolean isDefault) {
        if (mLocation != null) {
            return new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        }
        if (isDefault) {
            return dfLocation;
        }
        return null;
    }

    @Override
    public void getCheckInAvailableStores() {
        // Without a location, progress is hidden and the view gets null data instead of a request.
        if (mLocation == null) {
            mView.showProgress(false);
            mView.setData(null);
            return;
        }

        mView.showProgress(true);

        // subscribeOn still moves the request onto the io scheduler even though it comes after
        // observeOn; observeOn moves the callbacks to the main thread so they can update the view.
        mRepository.getCheckInAvailableStoreList(mLocation.getLatitude(), mLocation.getLongitude(), mIsFavorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CheckInAvailableStoreListModel>() {

                    @Override
                    public void onRequestSuccess(CheckInAvailableStoreListModel model) {
                        mView.showProgress(false);
                        mView.setData(model);
                        // Markers come from the check-in list of the same model just passed to
                        // setData.
                        mView.initMarker(model.getCheckIns());
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        // Progress is cleared and the data reset before the error is reported, so
                        // the screen keeps no stores from an earlier load after a failure.
                        mView.showProgress(false);
                        mView.setData(null);

                        // An unregistered favorite just leaves the list empty
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage(), "errorAlert");
                        } else if (error.getErrorCode() != EapResponseCode.CODE_FAVORITE_UNREGISTERED) {
                            super.onRequestError(error);
                        }
                    }
                });
    }

    @Override
    public void checkIn(StoreModel storeModel) {
        mView.showProgress(true);

        // Integer.valueOf requires the store id to be a decimal integer string; otherwise it
        // throws before the request is built, with progress already shown.
        mRepository.checkIn(Integer.valueOf(storeModel.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<StoreModel>() {
                    @Override
                    public void onRequestSuccess(StoreModel store) {
                        mView.showProgress(false);
                        // Copies the server's checked-in flag back into the caller's StoreModel so
                        // the object the screen holds shows the new state.
                        storeModel.setCheckedIn(store.isCheckedIn());
                        mView.afterCheckIn(store);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage(), "errorAlert");
                        } else {
                            super.onRequestError(error);
                        }
                        // Progress is hidden only after the error has been reported, in both
                        // branches.
                        mView.showProgress(false);
                    }
                });
    }
}
