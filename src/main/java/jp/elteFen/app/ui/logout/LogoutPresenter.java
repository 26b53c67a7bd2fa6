/*
 * Performs logout. It shows progress, then runs the logout request off the main thread and handles
 * the reply on the main thread. On success it sends the logout analytics event, hides progress,
 * sets the session to logged out, runs the OWD logout, shows the success alert and posts
 * RxLogoutEvent. On failure it runs NetworkObserver's default handling, hides progress and shows
 * the server's message. setView and setRepository must come before logout.
 */
package jp.elteFen.app.ui.logout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.LogoutRepository;
import jp.elteFen.api.response.entity.LogoutEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxLogoutEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class LogoutPresenter implements LogoutContract.Presenter {

    private LogoutContract.View mView;
    private LogoutRepository mLogoutRepository;

    @Override
    public void setView(LogoutContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mLogoutRepository = new LogoutRepository();
    }

    @Override
    public void logout() {
        // ローディング開始
        mView.showProgress(true);

        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) allows the
        // view calls in the callbacks.
        mLogoutRepository.logout().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<LogoutEntity>() {

                    // The session state and the OWD logout are both updated before RxLogoutEvent
                    // is posted. Subscribers to that event therefore run after local logout is
                    // complete.
                    @Override
                    public void onRequestSuccess(LogoutEntity logoutEntity) {
                        // GAイベント発火
                        EAPBaseApplication.getGAManager().sendCustomEvent(
                                null,
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_logout),
                                null,
                                null,
                                null
                        );

                        // ローディング終了
                        mView.showProgress(false);

                        // AppSessionManager#AfterLoginState に値を入れ込む処理
                        MyApplication.getAppSessionManager().setAfterLoginStateIsLogout();

                        // OWD ログアウト
                        OwdLoginManager.getInstance().logout();

                        // 成功アラート表示
                        mView.showSuccessAlert();

                        // ログアウト通知
                        RxEventBus.INSTANCE.post(new RxLogoutEvent());
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        // The base class's error handling runs first. Only then is progress hidden
                        // and the server's message shown in the view's alert.
                        super.onRequestError(errorResponseModel);

                        // ローディング終了
                        mView.showProgress(false);

                        mView.showErrorAlert(errorResponseModel.getErrorMessage());
                    }
                });
    }
}
