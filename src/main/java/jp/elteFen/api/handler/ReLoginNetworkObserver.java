/*
 * Result observer that can log in again after a failure. An error model inside a successful
 * response goes straight to onRequestDefaultError. When a failure reaches onRequestError while
 * mIsFirst is true and a login repository was given, an invalid-token code starts an automatic
 * login with the stored login view model, and an invalid-parameter code starts a logout. A
 * successful auto login stores the membership, updates session and EC login state, and calls
 * onRequestSuccessAutoLogin. Other errors, and failed logins without the invalid-parameter code,
 * end in onRequestDefaultError.
 */
package jp.elteFen.api.handler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.repository.LogoutRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.LogoutEntity;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxBusinessErrorEvent;
import jp.elteFen.app.event.RxLogoutEvent;
import jp.elteFen.app.service.ECLoginService;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;

public class ReLoginNetworkObserver<T> extends AbstractResponseResultObserver<T, BaseResponseModel<T>> {

    /**
     * Set once by the constructor and never changed in this class. When false, every error goes to
     * onRequestDefaultError.
     */
    private boolean mIsFirst;           // AutoLogin1回目かチェック

    /**
     * May be null, which disables auto login and logout just as a false mIsFirst does.
     */
    private LoginRepository mLoginRepository;

    /**
     * Protected, so code outside this package can only create it through a subclass.
     */
    protected ReLoginNetworkObserver(LoginRepository loginRepository, boolean isFirst) {
        mLoginRepository = loginRepository;
        mIsFirst = isFirst;
    }

    /**
     * レスポンス結果の処理
     *
     * @param response ネットワーク Response
     */
    public void onRequestSuccess(T response) {
        RxEventBus.INSTANCE.post(response);
    }

    /**
     * 自動ログイン成功の場合
     *
     * @param response ネットワーク Response
     */
    public void onRequestSuccessAutoLogin(MembershipEntity response) {
        RxEventBus.INSTANCE.post(response);
    }

    /**
     * レスポンス結果の処理
     *
     * @param errorResponseModel 処理エラーイベント
     */
    public void onRequestDefaultError(ErrorResponseModel errorResponseModel) {
        RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(errorResponseModel));
    }

    /**
     * 自動ログイン失敗の場合
     *
     * @param errorResponseModel 処理エラーイベント
     */
    public void onRequestErrorAutoLogin(ErrorResponseModel errorResponseModel) {
        RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(errorResponseModel));
    }

    /**
     * Error models that arrive here skip the token check, since they go to onRequestDefaultError
     * rather than onRequestError. Only errors from onError, such as an HTTP error body carrying
     * that code, can trigger auto login.
     */
    @Override
    public final void onSuccess(BaseResponseModel<T> response) {
        if (response.getErrorResponseModel() != null) {
            onRequestDefaultError(response.getErrorResponseModel());
        } else {
            onRequestSuccess(response.getApplicationModel());
        }

    }

    public void onRequestError(ErrorResponseModel errorResponseModel) {
        if (mIsFirst && mLoginRepository != null && errorResponseModel.getErrorCode() == EapResponseCode.CODE_SERVER_INVALID_TOKEN) {
            // The inner observer routes both its onError failures and its error models to this
            // onRequestError override, so every login failure is split between logout and
            // loginErrorAfter.
            login(mLoginRepository, new NetworkObserver<MembershipEntity>() {
                @Override
                public void onRequestSuccess(MembershipEntity membershipEntity) {
                    MyApplication.getAppSessionManager().setAfterLoginStateIsLogin();
                    OwdLoginManager.getInstance().setLoginResponse(membershipEntity);
                    SharedPreferencesManagerHelper.clearEcLoginFailureDate();
                    OwdLoginManager.getInstance().putEcLoggedIn(true);
                    MyApplication.getCustomizedGAManager().setCustomDimensionCustomerCode();
                    ECLoginService.Companion.sendSearchAction();
                    onRequestSuccessAutoLogin(membershipEntity);
                }

                @Override
                public void onRequestError(ErrorResponseModel model) {
                    // An invalid-parameter answer to the login itself logs out, like the outer
                    // invalid-parameter case. Any other code records the failure date and clears
                    // the EC login flag.
                    if (model.getErrorCode() == EapResponseCode.CODE_INVALID_PARAMETER) {
                        logout(model);
                    } else {
                        loginErrorAfter(model);
                    }
                }
            });
        } else if (mIsFirst && mLoginRepository != null && errorResponseModel.getErrorCode() == EapResponseCode.CODE_INVALID_PARAMETER) {
            logout(errorResponseModel);
        } else {
            onRequestDefaultError(errorResponseModel);
        }
    }

    /**
     * Stores a failure date and sets the EC login flag to false, then reports the given error
     * model through onRequestDefaultError.
     */
    private void loginErrorAfter(ErrorResponseModel model) {
        SharedPreferencesManagerHelper.putEcLoginFailureDate();
        OwdLoginManager.getInstance().putEcLoggedIn(false);
        onRequestDefaultError(model);
    }

    /**
     * Subscribes on io and observes on the main thread, so the inner observer's callbacks run on
     * the main thread.
     */
    private void login(LoginRepository loginRepository, NetworkObserver<MembershipEntity> networkObserver) {
        loginRepository.login(OwdLoginManager.getInstance().getLoginViewModel()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(networkObserver);
    }

    /**
     * responseModel is the error that caused the logout. It is the one reported afterwards, not
     * the logout request's own result.
     */
    private void logout(ErrorResponseModel responseModel) {
        LogoutRepository repository = new LogoutRepository();
        repository.logout().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<LogoutEntity>() {
                    @Override
                    public void onRequestSuccess(LogoutEntity value) {
                        MyApplication.getAppSessionManager().setAfterLoginStateIsLogout();
                        OwdLoginManager.getInstance().logout();
                        // After a successful logout, the triggering error goes to
                        // onRequestErrorAutoLogin, followed by an RxLogoutEvent.
                        onRequestErrorAutoLogin(responseModel);
                        RxEventBus.INSTANCE.post(new RxLogoutEvent());
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        // A failed logout first posts its own error through the NetworkObserver
                        // default, then loginErrorAfter posts the triggering error. Two error
                        // events go out, and the session state is not set to logged out on this
                        // path.
                        super.onRequestError(model);
                        loginErrorAfter(responseModel);
                    }
                });
    }
}
