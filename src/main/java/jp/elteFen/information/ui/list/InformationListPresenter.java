/*
 * Pages through the information list from the repository and pushes results to the view. The
 * request model tracks limit, offset and total. Each success advances the offset by the returned
 * count and takes the server's total, and loading stops once the offset reaches the total. A
 * single flag allows one request at a time. A reset swaps in a new request model, and callbacks
 * compare identity with it, so answers to the old model are ignored.
 */
package jp.elteFen.information.ui.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.InformationRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.information.domain.model.InformationListModel;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.domain.model.InformationRequestModel;

public class InformationListPresenter implements InformationListContract.Presenter {

    private InformationListContract.View mView;
    /**
     * Replaced rather than mutated on reset; the callbacks rely on that identity change to spot
     * stale responses.
     */
    private InformationRequestModel mRequestModel;
    private InformationRepository mInformationRepository;
    /**
     * True means no request is running. It is cleared while a request is in flight and set again
     * on success, error or reset.
     */
    private boolean mLoading = true;

    /**
     * お知らせ一覧のリクエストモデルの初期化処理
     */
    public void initRequestmodel() {
        mRequestModel = new InformationRequestModel();
        // Starts with a page size of 50 from offset 0. The total is primed to 1 so the first load
        // passes the offset-versus-total check before the real total is known.
        mRequestModel.setLimit(50);
        mRequestModel.setOffset(0);
        mRequestModel.setTotal(1);
        mRequestModel.setId(null);
    }

    @Override
    public void loadResetInformations() {
        initRequestmodel();
        // Forces the flag back on so a reset can start even while an older request is still
        // running. That older request's result is dropped by the identity check.
        mLoading = true;
        loadInformations();
    }

    @Override
    public void setView(InformationListContract.View view) {
        // Also resets paging, so a newly attached view starts from the first page.
        initRequestmodel();
        mView = view;
    }

    @Override
    public void setRepository() {
        mInformationRepository = new InformationRepository();
    }

    @Override
    public void loadInformations() {
        // Example: with a total of 120, two pages of 50 leave the offset at 100, so a third load
        // runs. After it the offset is 120, equal to the total, and later calls return here.
        if (!mLoading || mRequestModel.getTotal() <= mRequestModel.getOffset()) {
            return;
        }

        mLoading = false;
        mView.setRefreshing(true);
        // Captured so the callbacks can tell whether a reset replaced the model while this request
        // ran.
        final InformationRequestModel requestModel = mRequestModel;

        mInformationRepository.getInformationList(mRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<InformationListModel>() {
                    @Override
                    public void onRequestSuccess(InformationListModel response) {
                        if (requestModel != mRequestModel) {
                            // A response from before a reset touches neither the view nor the
                            // flag, which the reset has already set.
                            return;
                        }
                        // 最終更新日時を保存
                        SharedPreferencesManager.getInstance()
                                .put(PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT,
                                        response.getLastUpdatedAt());

                        mView.addInformations(response.getInformationModels());

                        // Advances by the count actually returned, not by the limit, so a short
                        // page still lines up with the next offset.
                        mRequestModel.addOffset(response.getCount());
                        mRequestModel.setTotal(response.getTotal());
                        mLoading = true;
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        if (requestModel != mRequestModel) {
                            return;
                        }
                        // Server-provided messages are shown as an alert; other errors fall back
                        // to the observer's default handling.
                        if (errorResponseModel.getErrorCode() ==
                                EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(errorResponseModel.getErrorMessage());
                        } else {
                            super.onRequestError(errorResponseModel);
                        }
                        // An empty list lets the view show the no-data row when nothing is listed
                        // yet. The offset is left unchanged, so the next load asks for the same
                        // page again.
                        List<InformationModel> informationModels = new ArrayList<>();
                        mView.addInformations(informationModels);
                        mView.setRefreshing(false);
                        mLoading = true;
                    }
                });
    }
}
