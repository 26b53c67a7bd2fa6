/*
 * Handles the staff detail screen's network work: fetching the staff, paging through that staff's
 * coordinates, and toggling favorites for the staff or for a coordinate. Requests run on the io
 * scheduler, and results reach the View on the main thread. Paging state lives in mRequestModel:
 * offset counts items received and maxCount holds the server's total, starting at 0 and 1 so the
 * first page passes the guard. mLoading blocks overlapping page requests, and mRequestGeneration
 * lets onRefresh discard responses still in flight. setView must be called before any load,
 * because it builds the request from the view's staff.
 */
package jp.elteFen.staff.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.handler.PagingResponseObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateListModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.model.CoordinationListRequestModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.staff.domain.model.StaffFavoriteModel;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.StoreModule;

/**
 * スタッフ詳細画面 Presenter
 */
public class StaffDetailPresenter implements StaffDetailContract.Presenter {

    private StaffDetailContract.View mView;

    private CoordinateRepository mRepository;

    // コーデ一覧 Request
    private CoordinationListRequestModel mRequestModel;

    // 次の読み込みを受け付けるか
    private boolean mLoading = true;

    // 現在有効なコーデ一覧リクエストの世代
    private int mRequestGeneration = 0;

    /**
     * Page size sent with every coordinate request.
     */
    private static final int LIMIT = 30;
    /**
     * Starting maxCount; because it is above the starting offset of 0, the first page passes
     * loadCoordinate's guard before any total is known.
     */
    private static final int INITIAL_MAX_COUNT = 1;
    private static final int INITIAL_OFFSET = 0;

    // ****************************************************************************************************
    // Init Method
    // ****************************************************************************************************

    /**
     * ページング情報 初期化
     */
    private void initRequestModel() {
        // Requires getStaff() to be non-null; the request targets only that staff's code.
        mRequestModel = new CoordinationListRequestModel();
        mRequestModel.setLimit(LIMIT);

        List<String> staffCodes = new ArrayList<>();
        staffCodes.add(mView.getStaff().getCode());
        mRequestModel.setStaffIds(staffCodes);
        resetPagingRequest();
    }

    // ****************************************************************************************************
    // Optional Method
    // ****************************************************************************************************

    private void resetPagingRequest() {
        // Offset 0 also makes loadCoordinate clear the list and allow the progress view.
        mRequestModel.setOffset(INITIAL_OFFSET);
        mRequestModel.setMaxCount(INITIAL_MAX_COUNT);
    }

    // ****************************************************************************************************
    // StaffDetailContract.Presenter
    // ****************************************************************************************************

    @Override
    public void setView(StaffDetailContract.View view) {
        mView = view;
        initRequestModel();
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }

    @Override
    public void loadStaff() {
        // Fetches the staff by code; on success onRefresh restarts the coordinate list, so the
        // staff and the list load in sequence.
        mRepository.getStaff(mView.getStaff().getCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<StaffModel>() {
                    @Override
                    public void onRequestSuccess(StaffModel staffModel) {
                        mView.setStaff(staffModel);
                        StaffDetailPresenter.this.onRefresh();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        super.onRequestError(errorResponseModel);
                        // null leaves the fragment's staff unchanged; only the loading indicators
                        // are cleared.
                        mView.setStaff(null);
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadCoordinate() {
        // Stops when a page is already in flight (mLoading false) or when offset has reached
        // maxCount; either way the refresh spinner is cleared.
        if (!mLoading || mRequestModel.getMaxCount() <= mRequestModel.getOffset()) {
            mView.setRefreshing(false);
            return;
        }

        if (mRequestModel.getOffset() == 0) {
            // First page: drop existing items so results are not appended to old ones.
            mView.resetList();
        }

        // Blocks further calls until this request finishes or onRefresh resets it.
        mLoading = false;
        // The progress view is shown only for the first page, and not during a swipe refresh,
        // which shows its own spinner.
        mView.showProgress(mRequestModel.getOffset() == 0 && !mView.isRefreshing());

        List<String> staffCodes = new ArrayList<>();
        staffCodes.add(mView.getStaff().getCode());
        // Re-read on every call so that a staff replaced by loadStaff or by an event is used.
        mRequestModel.setStaffIds(staffCodes);

        // Captured so that a response to a request made before the latest onRefresh can be
        // recognised.
        final int generation = mRequestGeneration;
        mRepository.getCoordinateList(mRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PagingResponseObserver<CoordinateListModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateListModel coordinateListModel, BasePagingResponseModel.Paging paging) {
                        // Stale response: onRefresh has already reset paging and started a newer
                        // request.
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        mView.showProgress(false);
                        mView.setRefreshing(false);

                        // リスト表示
                        mView.setCoordinateList(paging.getTotal(), coordinateListModel.getCoordinates());

                        // ページング情報更新
                        mRequestModel.setTotal(paging.getTotal());
                        // Example: a total of 70 with pages of 30, 30 and 10 moves offset to 30,
                        // 60 and 70; the next call then stops because maxCount 70 <= offset 70.
                        mRequestModel.addOffset(paging.getCount());
                        mRequestModel.setMaxCount(paging.getTotal());
                        mLoading = true;
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        // Offset is not advanced, so the next call asks for the same page again.
                        mLoading = true;

                        // For this code the list gets a total of 0 and no message is shown.
                        if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_FAVORITE_UNREGISTERED) {

                            mView.setCoordinateList(0, null);
                            // スタッフお気に入りしていないエラー
                            return;
                        } else if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {

                            // The server's own message is shown in an alert instead of the default
                            // handling.
                            mView.setCoordinateList(0, null);
                            // サーバ側メッセージ表示エラー
                            mView.showAlert(errorResponseModel.getErrorMessage());
                        } else {
                            mView.setCoordinateList(0, null);
                            // All other codes fall back to the observer's default error handling.
                            super.onRequestError(errorResponseModel);
                        }
                    }
                });
    }

    @Override
    public void favoriteCoordinate(CoordinateModel coordinate) {
        mView.showProgress(true);
        mRepository.favorite(coordinate.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFavoriteModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFavoriteModel coordinateFavoriteModel) {
                        mView.showProgress(false);

                        StoreModule.trackingFavoriteCoordination(coordinateFavoriteModel);

                        // The tapped object is changed in place and broadcast; the fragment's
                        // subscription passes it to the adapter, and any other subscriber sees the
                        // same change.
                        coordinate.setFavorited(coordinateFavoriteModel.isFavorited());
                        RxEventBus.INSTANCE.post(new RxFavoriteCoordinateChangeEvent(coordinate));
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        super.onRequestError(errorResponseModel);
                        mView.showProgress(false);
                    }
                });
    }

    @Override
    public void favoriteStaff() {
        mView.showProgress(true);
        mRepository.favoriteStaff(mView.getStaff().getCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<StaffFavoriteModel>() {
                    @Override
                    public void onRequestSuccess(StaffFavoriteModel staffFavoriteModel) {
                        mView.showProgress(false);

                        // Double-brace initialisation: an anonymous HashMap subclass holding a
                        // single staff-code entry.
                        Map<String, String> data = new HashMap<String, String>() {{
                            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_staff_staff_code_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_staff_staff_code_val, staffFavoriteModel.getCode()));
                        }};
                        // The event name depends on whether the server now reports the staff as
                        // favorited.
                        EAPBaseApplication.getGAManager().sendCustomEvent(
                                null,
                                ResourceUtils.INSTANCE.getString(staffFavoriteModel.isFavorited() ? R.string.ga_event_add_favorite_staff : R.string.ga_event_remove_favorite_staff),
                                null,
                                null,
                                data
                        );

                        // Changes the view's staff object in place before broadcasting it; the
                        // fragment's subscription matches the code and redraws.
                        mView.getStaff().setFavorited(staffFavoriteModel.isFavorited());
                        RxEventBus.INSTANCE.post(new RxFavoriteStaffChangeEvent(mView.getStaff()));
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        super.onRequestError(errorResponseModel);
                        mView.showProgress(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Makes in-flight coordinate responses stale, and forcing mLoading true keeps a pending
        // request from blocking the restart at offset 0.
        mRequestGeneration++;
        mLoading = true;
        resetPagingRequest();
        loadCoordinate();
    }

}
