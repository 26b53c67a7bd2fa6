/*
 * Declares the two sides of the login screen. The presenter takes login requests and domain
 * lookups, and the view shows progress, results, errors and the domain candidates that come back.
 */
package jp.elteFen.app.ui.login;

import java.util.ArrayList;

import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class LoginContract {

    public interface Presenter extends BasePresenter<LoginContract.View> {
        void setRepository();

        void login(LoginViewModel loginViewModel);

        /**
         * Takes the typed address split at "@": the part before it and the part after it.
         */
        void getDomains(String mailName, String domain);
    }

    public interface View extends BaseView {
        void showProgress(boolean visible);

        void showSuccessAlert();

        void showErrorAlert(String message, EapResponseCode errorCode);

        void onClickSubmit(LoginViewModel mLoginViewModel);

        void onClickPasswordReminder();

        void setEmailDomains(ArrayList<String> domains);
    }
}
