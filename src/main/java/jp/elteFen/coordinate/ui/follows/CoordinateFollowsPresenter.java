/*
 * Pages through the followed stores and staff for the follows tab, requesting LIMIT entries at a
 * time and flattening each response into display rows. mRequestModel carries the shared paging
 * state: offset advances by the count each response reports and maxCount takes the reported total,
 * so loadFollows stops once the offset reaches it. onRefresh resets that state and loads again,
 * while mRequestId lets only the newest request touch the view. Network work is subscribed on the
 * io scheduler and its results are observed on the main thread.
 */
package jp.elteFen.coordinate.ui.follows;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.PagingResponseObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.coordinate.domain.model.CoordinateFollowsDisplayModel;
import jp.elteFen.coordinate.domain.model.CoordinateFollowsModel;
import jp.elteFen.coordinate.domain.model.CoordinationFollowsRequestModel;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CoordinateFollowsPresenter implements CoordinateFollowsContract.Presenter {

    private final static int LIMIT = 20;
    private final static int INITIAL_OFFSET = 0;
    /**
     * Starting maxCount above the offset of 0 lets the first loadFollows pass its guard before any
     * total is known.
     */
    private final static int INITIAL_MAX_COUNT = 1;
    private CoordinateFollowsContract.View mView;
    private CoordinateRepository mRepository;
    private CoordinationFollowsRequestModel mRequestModel;


    /**
     * True when a new page may be requested; loadFollows sets it false while a request is pending
     * and both callbacks set it back to true.
     */
    private boolean mLoading = true;
    /**
     * Identifies the latest request; results of earlier requests are ignored.
     */
    private int mRequestId;

    CoordinateFollowsPresenter(final CoordinateFollowsContract.View view) {
        setView(view);
        initRequestModel();
    }

    private void initRequestModel() {
        mRequestModel = new CoordinationFollowsRequestModel();
        mRequestModel.setLimit(LIMIT);
    }

    private void resetPagingRequest() {
        mRequestModel.setOffset(INITIAL_OFFSET);
        mRequestModel.setMaxCount(INITIAL_MAX_COUNT);
    }

    @Override
    public void setView(final CoordinateFollowsContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }

    @Override
    public void loadFollows() {
        if (!mLoading || mRequestModel.getMaxCount() <= mRequestModel.getOffset()) {
            // リクエストが途中であるか、対象ページがない場合
            mView.setRefreshing(false);
            return;
        }
        // An offset of 0 is a fresh start, so the rows already shown are cleared first.
        if (mRequestModel.getOffset() == 0) {
            mView.resetList();
        }
        mLoading = false;
        // Taken before subscribing so each callback can compare itself against the newest id.
        final int requestId = ++mRequestId;
        // Only the first page shows the full progress overlay.
        mView.showProgress(mRequestModel.getOffset() == 0);
        mRepository.getCoordinateFollows(mRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PagingResponseObserver<CoordinateFollowsModel>() {
                    @Override
                    public void onRequestSuccess(final CoordinateFollowsModel model, final BasePagingResponseModel.Paging paging) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        // 取得成功時
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        mRequestModel.setTotal(paging.getTotal());
                        // 取得後のoffsetの値は取得したデータ数によって変わるのでレスポンスのcountを基準とする
                        mRequestModel.addOffset(paging.getCount());
                        // Example with a total of 45: the offset goes 0, 20, 40, 45, and once
                        // maxCount 45 is no longer above offset 45 the guard refuses further
                        // requests.
                        mRequestModel.setMaxCount(paging.getTotal());
                        mLoading = true;
                        mView.setFollows(createDisplayData(model));
                    }

                    @Override
                    public void onRequestError(final ErrorResponseModel model) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        // Server-provided messages are shown in a dialog; other codes go to the
                        // observer's shared error handling.
                        if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(model.getErrorMessage());
                        } else {
                            // エラー時の共通処理
                            super.onRequestError(model);
                        }

                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        // The offset is not advanced on error, so the next scroll retries the same
                        // page. An empty row is appended only for the first page.
                        mLoading = true;
                        if (mRequestModel.getOffset() == 0) {
                            mView.setFollows(createDisplayData(null));
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Paging must be reset before loading, or the guard may refuse the request. A request
        // still in flight is superseded and its result ignored.
        mLoading = true;
        resetPagingRequest();
        loadFollows();
    }

    /**
     * Flattens the response into rows, each store followed by its staff in order. When there is
     * nothing, including the null model passed after an error, one row from the no-argument
     * constructor is returned, so the list is never empty.
     */
    private List<CoordinateFollowsDisplayModel> createDisplayData(final CoordinateFollowsModel followsModel) {
        final List<CoordinateFollowsDisplayModel> list = new ArrayList<>();
        if (followsModel != null) {
                for (final StoreModel storeModel : followsModel.getStores()) {
                    list.add(new CoordinateFollowsDisplayModel(storeModel));
                    if (storeModel.getStaffs() != null && storeModel.getStaffs().size() > 0) {
                        for (final StaffModel staffModel : storeModel.getStaffs()) {
                            list.add(new CoordinateFollowsDisplayModel(staffModel));
                        }
                    }
                }
        }
        if (list.size() == 0) {
            list.add(new CoordinateFollowsDisplayModel());
        }
        return list;
    }
}
