/*
 * Fetches the check-in status list for the note screen and hands it to the view. setView and
 * setRepository must be called before getCheckInStatusList. The request runs on the io scheduler
 * and its callbacks on the main thread. On any error, the view gets an alert for server-message
 * errors or the default NetworkObserver handling otherwise, then hidden progress and null data.
 */
package jp.elteFen.checkin.ui.note;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CheckInRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;

public class CheckInNotePresenter implements CheckInNoteContract.Presenter {
    private CheckInRepository mRepository;
    private CheckInNoteContract.View mView;

    @Override
    public void setView(CheckInNoteContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CheckInRepository();
    }

    @Override
    public void getCheckInStatusList() {

        // Progress is shown before subscribing so it covers the whole request.
        mView.showProgress(true);

        mRepository.getCheckInStatusList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CheckInStatusListModel>() {
                    @Override
                    public void onRequestSuccess(CheckInStatusListModel check_in_status) {
                        mView.showProgress(false);
                        mView.setData(check_in_status);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                        // In both error branches progress is hidden and the view gets null data,
                        // so it shows its empty state.
                        mView.showProgress(false);
                        mView.setData(null);
                    }
                });
    }
}
