/*
 * Fetches the filter choices through CoordinateRepository on the io scheduler and delivers them on
 * the main thread. On success the result goes to the session manager's
 * setCoordinateFiltersModelApi before the view redraws, so setFilterView reads the new model from
 * the session; the view is never handed the model itself. Both outcomes clear progress and
 * refresh. Server-message errors become an alert, and other errors go to NetworkObserver's default
 * handling. setView and setRepository must come before loadFilters.
 */
package jp.elteFen.coordinate.ui.filter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;

/**
 * 絞り込みの選択肢(身長、カテゴリ、タグ)を読み込み、選択中の条件を引き継いでセッションに置く.
 */
public class CoordinateFilterPresenter implements CoordinateFilterContract.Presenter {

    private CoordinateFilterContract.View mView;
    private CoordinateRepository mRepository;

    @Override
    public void setView(CoordinateFilterContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }

    @Override
    public void loadFilters() {
        // Each call starts a new request. If a refresh overlaps the first load, each result writes
        // the session model and redraws when it arrives.
        mRepository.getCoordinateFilters()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFiltersModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFiltersModel coordinateFiltersModel) {
                        MyApplication.getAppSessionManager().setCoordinateFiltersModelApi(coordinateFiltersModel);
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        mView.setFilterView();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                    }
                });
    }
}
