/*
 * Declares the view and presenter interfaces that the check-in note fragment and presenter use to
 * exchange the status list, progress state and alerts.
 */
package jp.elteFen.checkin.ui.note;

import jp.elteFen.checkin.domain.model.CheckInStatusListModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class CheckInNoteContract {
    public interface View extends BaseView {
        void showProgress(boolean isRefreshing);
        void setData(CheckInStatusListModel model);
        void showAlert(String message);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();
        void getCheckInStatusList();
    }
}
