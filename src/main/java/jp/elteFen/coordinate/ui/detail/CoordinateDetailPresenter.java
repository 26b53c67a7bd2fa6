/*
 * Loads one coordinate and toggles its favorite state through CoordinateRepository. Each request
 * runs on the io scheduler and reports back on the Android main thread. setView and setRepository
 * must both run before loadCoordinate or favorite, since both use mView and mRepository. Errors
 * carrying the server-message code are shown in an alert, and other errors go to NetworkObserver's
 * default handling. A successful favorite updates the caller's model, posts it on RxEventBus,
 * sends two analytics events and then notifies the view.
 */
package jp.elteFen.coordinate.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

/**
 * コーディネート詳細の読み込みとお気に入り.
 */
public class CoordinateDetailPresenter implements CoordinateDetailContract.Presenter {

    private CoordinateDetailContract.View mView;
    private CoordinateRepository mRepository;

    @Override
    public void setView(CoordinateDetailContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }

    @Override
    public void loadCoordinate(int coordinatesId) {
        // subscribeOn moves the request to the io scheduler, and observeOn delivers both callbacks
        // on the main thread, where the view may be touched.
        mRepository.getCoordination(coordinatesId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateModel coordinateModel) {
                        // All three indicators are cleared because this method never shows one
                        // itself. Whichever indicator the caller started is turned off on success
                        // and on error.
                        hideProgress();
                        mView.setCoordinate(coordinateModel);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        hideProgress();
                        // 読み込めなかった場合は表示中の内容をそのまま残す. サーバのメッセージはダイアログで表示する
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                    }
                });
    }

    @Override
    public void favorite(final CoordinateModel coordinate) {
        // Unlike loadCoordinate, favorite shows the main progress itself, and both of its
        // callbacks turn it off.
        mView.showProgress(true);
        mRepository.favorite(coordinate.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFavoriteModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFavoriteModel favoriteModel) {
                        mView.showProgress(false);
                        // Tracking reads the favorited state returned by the server, so the logged
                        // action is the new state and not the old one.
                        trackFavorite(favoriteModel);
                        // Changes the caller's own CoordinateModel instance, so the event and
                        // afterFavorite both carry that same updated object.
                        coordinate.setFavorited(favoriteModel.isFavorited());
                        // The event is posted before the view callback, so other screens get the
                        // new state no matter what afterFavorite does.
                        RxEventBus.INSTANCE.post(new RxFavoriteCoordinateChangeEvent(coordinate));
                        mView.afterFavorite(coordinate);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        mView.showProgress(false);
                        // Only the main progress is cleared here, because favorite starts no
                        // bottom progress and no refresh.
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                    }
                });
    }

    private void hideProgress() {
        mView.showProgress(false);
        mView.showBottomProgress(false);
        mView.setRefreshing(false);
    }

    /**
     * The action string is chosen by the new state (on or off) and shared by both events. Each
     * event uses its own category resource, and the label is the id as text. Both go through the
     * same GA manager interface, one as GAEvent and one as Event.
     */
    private void trackFavorite(CoordinateFavoriteModel model) {
        String action = ResourceUtils.INSTANCE.getString(model.isFavorited()
                ? R.string.ga_event_coordinate_fav_cd_action_on : R.string.ga_event_coordinate_fav_cd_action_off);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(new GAEvent(
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_fav_cd_category),
                action, String.valueOf(model.getId()), null));
        EAPBaseApplication.getGAManagerInterface().trackingEvent(new Event(
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_fav_cd_category_ea),
                action, String.valueOf(model.getId()), null));
    }
}
