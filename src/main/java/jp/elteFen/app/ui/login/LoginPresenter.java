/*
 * Runs the login screen's two-step sign-in and loads the e-mail domain list. login shows progress,
 * trims the ID and calls the membership login. On success it stores the membership info, sets the
 * startup-complete flag, starts the OWD login and then runs the EC login through LoginRepository.
 * Whether the EC login succeeds or fails, loginAfter finishes the flow: it hides progress, marks
 * the session as logged in, sends analytics, shows the success alert and posts the
 * membership-change event. setView and setRepository must run before login or getDomains, because
 * both methods use the fields they fill.
 */
package jp.elteFen.app.ui.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxCartChangeEvent;
import jp.elteFen.app.event.RxMemberShipChangeEvent;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.membership.domain.model.DomainsModel;
import jp.elteFen.membership.domain.model.MembershipInfoModel;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Every network callback below calls this view. Those callbacks arrive on the Android main
     * thread because of observeOn.
     */
    private LoginContract.View mView;
    private LoginRepository mLoginRepository;
    private MembershipInfoRepository mMembershipInfoRepository;

    @Override
    public void setView(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mLoginRepository = new LoginRepository();
        mMembershipInfoRepository = new MembershipInfoRepository();
    }

    @Override
    public void login(LoginViewModel loginViewModel) {
        // ローディング開始
        mView.showProgress(true);

        loginViewModel.trimLoginId();

        memberLogin(loginViewModel);
    }

    /**
     * ドメインを取得
     */
    @Override
    public void getDomains(String value, String key) {
        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) delivers the
        // result where the view can be updated.
        mMembershipInfoRepository.getDomains(key).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<DomainsModel>() {
            @Override
            public void onRequestSuccess(DomainsModel model) {
                // Keeps only the domain strings, in the order the response lists them.
                ArrayList<String> domains = new ArrayList<>();
                for (DomainsModel.DomainModel domainModel : model.getDomains()) {
                    domains.add(domainModel.getDomain());
                }
                mView.setEmailDomains(domains);
            }

            @Override
            public void onRequestError(ErrorResponseModel errorResponseModel) {
                // A server-message error shows the server's own text and code. Any other error,
                // including a null model, goes to NetworkObserver's default handling.
                if (errorResponseModel != null && errorResponseModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                    mView.showErrorAlert(errorResponseModel.getErrorMessage(), errorResponseModel.getErrorCode());
                } else {
                    super.onRequestError(errorResponseModel);
                }

                // On every error path the view receives null in place of a list.
                mView.setEmailDomains(null);
            }
        });
    }

    /**
     * メンバーシップログイン
     *
     * @param loginViewModel ログイン
     */
    private void memberLogin(LoginViewModel loginViewModel) {
        loginViewModel.trimLoginId();

        mMembershipInfoRepository.login(loginViewModel).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<MembershipInfoModel>() {
            @Override
            public void onRequestSuccess(MembershipInfoModel membershipInfoModel) {
                // The membership info is saved before the EC login starts. It stays saved even if
                // the EC login later fails.
                SharedPreferencesManagerHelper.putMembershipInfo(membershipInfoModel);

                // V2 起動処理完了フラグを立てる
                SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);

                // OWDログイン処理
                OwdLoginManager.getInstance().login(loginViewModel.getLoginId(), loginViewModel.getPassword());

                // ECログイン
                ecLogin(loginViewModel, membershipInfoModel);
            }

            @Override
            public void onRequestError(ErrorResponseModel errorResponseModel) {
                // Progress is hidden here because a failed membership login never reaches
                // loginAfter, which is where progress is otherwise hidden.
                mView.showProgress(false);
                String message = null;
                // The invalid-parameter code is shown as the local "account not found" message.
                // Every other code shows the server's message.
                if(errorResponseModel.getErrorCode() == EapResponseCode.CODE_INVALID_PARAMETER) {
                    message = ResourceUtils.INSTANCE.getString(R.string.login_error_not_found_account);
                } else {
                    message = errorResponseModel.getErrorMessage();
                }

                mView.showErrorAlert(message, errorResponseModel.getErrorCode());
            }
        });

    }

    /**
     * EC ログイン
     *  @param loginViewModel   ログインViewModel
     * @param membershipInfoModel メンバーシップ情報
     */
    private void ecLogin(LoginViewModel loginViewModel, MembershipInfoModel membershipInfoModel) {
        // The EC login runs only after the membership login succeeded. Both of its outcomes
        // continue to loginAfter, so an EC failure still ends in a completed login.
        mLoginRepository.login(loginViewModel).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<MembershipEntity>() {
            @Override
            public void onRequestSuccess(MembershipEntity membershipEntity) {
                // Saves the EC response and clears any recorded EC failure date. It then marks EC
                // as logged in before the shared completion steps run.
                OwdLoginManager.getInstance().setLoginResponse(membershipEntity);
                SharedPreferencesManagerHelper.clearEcLoginFailureDate();
                OwdLoginManager.getInstance().putEcLoggedIn(true);

                loginAfter(membershipEntity, membershipInfoModel);
            }

            @Override
            public void onRequestError(ErrorResponseModel errorResponseModel) {
                // Records the failure date and sets EC logged-in to false. Passing a null entity
                // makes loginAfter skip the user-info analytics and the cart event.
                SharedPreferencesManagerHelper.putEcLoginFailureDate();
                OwdLoginManager.getInstance().putEcLoggedIn(false);

                loginAfter(null, membershipInfoModel);
            }
        });
    }

    /**
     * Shared ending for both EC outcomes. The entity is non-null only when the EC login succeeded,
     * while membershipInfoModel is always the one saved after the membership login.
     */
    private void loginAfter(MembershipEntity entity, MembershipInfoModel membershipInfoModel) {
        // ローディング終了
        mView.showProgress(false);

        // ログイン後の状態をログインに設定
        MyApplication.getAppSessionManager().setAfterLoginStateIsLogin();

        // ユーザ属性のcust_codeにcustomerCodeを設定
        MyApplication.getCustomizedGAManager().setCustomDimensionCustomerCode();

        // ログイン後のGAイベント発火
        sendFBLoginAfterAction();

        // ユーザ情報をGAに設定
        if (entity != null) {
            // The customer code exists only in the EC response, so user info is sent only after an
            // EC success.
            sendFBUserInfoAction(entity.getMember().getCustomerCode() , membershipInfoModel);
        }

        // 成功アラート表示
        mView.showSuccessAlert();

        // カート変更通知
        if (entity != null) {
            // The cart-change event is posted only when the EC login succeeded.
            RxEventBus.INSTANCE.post(new RxCartChangeEvent());
        }

        // メンバーシップ変更通知
        RxEventBus.INSTANCE.post(new RxMemberShipChangeEvent(membershipInfoModel));
    }

    /**
     * ユーザ情報 GA 設定
     *
     */
    private void sendFBUserInfoAction(String customerCode, MembershipInfoModel membershipInfoModel) {
        // Sends the EC customer code, the member code number and the current rank name. The last
        // value is getPoints() and getLimitedPoints() combined with +.
        EAPBaseApplication.getGAManager().setUserInfo(
                customerCode,
                membershipInfoModel.getMember().getCode().getNumber(),
                membershipInfoModel.getRank().getCurrent().getName(),
                membershipInfoModel.getPoint().getPoints()+ membershipInfoModel.getPoint().getLimitedPoints());
    }

    /**
     * ログイン後 GA 設定
     */
    private void sendFBLoginAfterAction() {

        // Sends the login custom event with only its event name from resources; the other
        // arguments are null.
        EAPBaseApplication.getGAManager().sendCustomEvent(
                null,
                ResourceUtils.INSTANCE.getString(R.string.ga_event_login),
                null,
                null,
                null
        );

    }
}
