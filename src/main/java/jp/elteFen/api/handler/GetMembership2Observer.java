/*
 * Handles the membership lookup result. An error model goes to onRequestError, which this class
 * forwards to onRequestDefaultError to post a business error event. On success, if isMain() is
 * true but no saved login id or password exists, it calls the logout API. Whatever that call
 * returns, it clears the session and login state, posts the membership through
 * onRequestShowReLogin and then posts an RxLogoutEvent. Otherwise the membership is posted on the
 * event bus through onRequestSuccess.
 */
package jp.elteFen.api.handler;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.repository.LogoutRepository;
import jp.elteFen.api.response.entity.LogoutEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxBusinessErrorEvent;
import jp.elteFen.app.event.RxLogoutEvent;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.membership.domain.model.MembershipModel;

public class GetMembership2Observer extends AbstractResponseResultObserver<MembershipModel, BaseResponseModel<MembershipModel>> {

    /**
     * レスポンス結果の処理
     *
     * @param response 会員情報
     */
    public void onRequestSuccess(MembershipModel response) {
        RxEventBus.INSTANCE.post(response);
    }

    public void onRequestShowReLogin(MembershipModel response) {
        RxEventBus.INSTANCE.post(response);
    }

    public void onRequestDefaultError(ErrorResponseModel model) {
        RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(model));
    }

    @Override
    public final void onSuccess(BaseResponseModel<MembershipModel> response) {
        if (response.getErrorResponseModel() != null) {
            onRequestError(response.getErrorResponseModel());
            return;
        }
        // Either credential being null or empty triggers the logout path. With both present, or
        // when isMain() is false, the membership goes out normally.
        if (response.getApplicationModel().isMain() &&
                (TextUtils.isEmpty(OwdLoginManager.getInstance().getLoginId()) || TextUtils.isEmpty(OwdLoginManager.getInstance().getPassword()))) {
            logout(response.getApplicationModel());
        } else {
            onRequestSuccess(response.getApplicationModel());
        }
    }

    /**
     * Errors from onError and error models from onSuccess both end in onRequestDefaultError, which
     * subclasses can replace on its own.
     */
    @Override
    public void onRequestError(ErrorResponseModel model) {
        onRequestDefaultError(model);
    }

    private void logout(MembershipModel membershipModel) {
        LogoutRepository repository = new LogoutRepository();
        // The request runs on the io scheduler and its results come back on the Android main
        // thread, so the session updates and event posts below run there.
        repository.logout().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<LogoutEntity>() {
                    @Override
                    public void onRequestSuccess(LogoutEntity value) {
                        MyApplication.getAppSessionManager().setAfterLoginStateIsLogout();
                        OwdLoginManager.getInstance().logout();
                        onRequestShowReLogin(membershipModel);
                        RxEventBus.INSTANCE.post(new RxLogoutEvent());
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        // This repeats the success branch, so the app ends up logged out locally
                        // even when the logout request fails.
                        MyApplication.getAppSessionManager().setAfterLoginStateIsLogout();
                        OwdLoginManager.getInstance().logout();
                        onRequestShowReLogin(membershipModel);
                        RxEventBus.INSTANCE.post(new RxLogoutEvent());
                    }
                });
    }
}
