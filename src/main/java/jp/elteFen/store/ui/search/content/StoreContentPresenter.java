/*
 * Fetches store search results from StoreRepository and hands converted rows to the view.
 * setRepository, setView and setViewType must all run before loadResetCoupons or initContent,
 * because those methods dereference the repository, the view and the request model. The request
 * model holds the search criteria and the paging counters. initContent sends a request only while
 * its total exceeds its offset. Results and errors are delivered on the main thread, since every
 * callback touches the view.
 */
package jp.elteFen.store.ui.search.content;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.store.domain.model.BuildingModel;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

/**
 * 店舗検索結果一覧のPresenterクラス
 */
public class StoreContentPresenter implements StoreContentContract.Presenter {

    private StoreContentContract.View mView;
    private StoreRepository mStoreRepository;

    /**
     * This stays null until setViewType is called.
     */
    private StoreRequestModel mRequestModel;

    @Override
    public void setView(StoreContentContract.View view) {
        this.mView = view;
    }

    public void setRepository() {
        mStoreRepository = new StoreRepository();
    }

    @Override
    public void setViewType(String id, String word, String brandGroupCode) {
        mRequestModel = new StoreRequestModel(id, word, brandGroupCode);
    }

    public void initRequestmodel() {
        if (mRequestModel != null) {
            // リクエスト用のParam
            mRequestModel.setLimit(20);
            // After a reset, total 1 is greater than offset 0, so the next initContent sends a
            // request.
            mRequestModel.setOffset(0);
            mRequestModel.setTotal(1);
        }
    }

    @Override
    public void loadResetCoupons() {
        initRequestmodel();
        initContent();
    }

    /**
     * 店舗一覧取得
     */
    @Override
    public void initContent() {
        // For example, just after a reset, 1 > 0, so a fetch starts.
        if (mRequestModel.getTotal() > mRequestModel.getOffset()) {
            mStoreRepository.getStoreList(
                    mRequestModel.getWord(),
                    mRequestModel.getTragetId(),
                    mRequestModel.getBrandGroupCode()
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<List<BuildingModel>>() {
                        @Override
                        public void onRequestSuccess(List<BuildingModel> data) {
                            // The whole list is replaced through setContent, and then the refresh
                            // spinner is stopped.
                            mView.setContent(getBuildingStoreListModelList(data));
                            mView.setRefreshing(false);
                        }

                        @Override
                        public void onRequestError(ErrorResponseModel errorResponseModel) {
                            // Server-message errors show the returned text in a dialog. Other
                            // errors go to NetworkObserver's default handling. The spinner is
                            // cleared in either case.
                            if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                                mView.showAlert(errorResponseModel.getErrorMessage());
                            } else {
                                super.onRequestError(errorResponseModel);
                            }
                            mView.setRefreshing(false);
                        }
                    });
        }
    }

    private List<BuildingStoreListModel> getBuildingStoreListModelList(List<BuildingModel> data){
        List<BuildingStoreListModel> buildingStoreListModelList = BuildingStoreListModel.convertForSearch(data);
        // Rows from the search conversion are marked as having no favourite button but having
        // point service.
        BuildingStoreListModel.setHasFavoriteButton(buildingStoreListModelList, false);
        BuildingStoreListModel.setHasPointService(buildingStoreListModelList, true);
        return buildingStoreListModelList;
    }

    @Override
    public void clickContent(BuildingStoreListModel buildingStoreListModel) {
        // Only the store id is passed on, and the view opens the detail screen with it.
        mView.startStoreDetailActivity(buildingStoreListModel.getStoreModel().getId());
    }
}
