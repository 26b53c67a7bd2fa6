/*
 * Declares how the logout presenter and view talk. The presenter performs the logout, and the view
 * shows progress, success or an error message.
 */
package jp.elteFen.app.ui.logout;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class LogoutContract {

    public interface View extends BaseView {

        void showProgress(boolean isShowed);

        void showSuccessAlert();

        void showErrorAlert(String message);

        void onClickSubmit();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Must run before logout, which uses the repository this call creates.
         */
        void setRepository();

        void logout();

    }

}
