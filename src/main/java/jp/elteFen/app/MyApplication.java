/*
 * Application subclass that gives the base application its analytics manager, bottom-tab modules
 * and URI modules, and runs chains of network calls on startup and when the app returns to the
 * foreground. On each resume, onActivityResumed decides whether a popup may be shown and passes
 * that choice and the update flag to the base class's startUpIfAvailable. onStartUp receives the
 * same two flags and runs fetchAppUpdate, which either posts a force-update event or continues to
 * fetchPopup and putUserDevice. onReturnToForeground refreshes membership, then calls getCart,
 * which either logs in again through gerRegister or fetches the cart count. gerRegister and
 * getCart share the processing flag in AppSessionManager, and startRegister and startAction choose
 * which of the two runs.
 */
package jp.elteFen.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.co.lanches.engagementanalytics.EngagementAnalytics;
import jp.co.lanches.engagementanalytics.UserInfo;
import jp.elteFen.api.handler.GetMembership2Observer;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.handler.ReLoginNetworkObserver;
import jp.elteFen.api.repository.ItemRepository;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.model.UpdateModel;
import jp.elteFen.app.domain.usecase.login.LoginManager;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxBusinessErrorEvent;
import jp.elteFen.app.event.RxCartChangeEvent;
import jp.elteFen.app.event.RxPopupEvent;
import jp.elteFen.app.manager.ga.CustomizedGAManager;
import jp.elteFen.app.manager.session.AppSessionManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.toolkit.net.FirebaseMessagingUtil;
import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.app.ui.login.LoginModule;
import jp.elteFen.app.ui.login.reLogin.ReLoginActivity;
import jp.elteFen.app.ui.splash.SplashActivity;
import jp.elteFen.checkin.CheckInModule;
import jp.elteFen.contents.ContentsModule;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.coordinate.CoordinateModule;
import jp.elteFen.coordinate.ui.favorite.CoordinateFavoriteModule;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.notification.OnwardNotificationUtils;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.core.ui.EAPTabBaseActivity;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.coupon.CouponModule;
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient;
import jp.elteFen.information.InformationModule;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.item.ItemModule;
import jp.elteFen.membership.MembershipModule;
import jp.elteFen.membership.ui.detail.MembershipDetailModule;
import jp.elteFen.membership.domain.model.MembershipInfoModel;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.store.StoreModule;
import jp.elteFen.store.ui.favorite.StoreFavoritesModule;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;

public class MyApplication extends EAPBaseApplication {

    private UserRepository mUserRepository;
    /**
     * Assigned only in onCreate, so the static getAppSessionManager returns null if it is called
     * before onCreate has run.
     */
    private AppSessionManager mAppSessionManager;

    /**
     * When true, getCart() goes through gerRegister instead of the cart request. The first
     * successful login then clears the flag and sends the member's info to analytics.
     */
    public boolean startRegister = false;
    /**
     * Starts true, so the first getCart() after launch performs a login through gerRegister. A
     * successful login sets it to false, and later calls go straight to getCart(true).
     */
    public boolean startAction = true;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppSessionManager = new AppSessionManager();
        sendInstallEventIfNeeded();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class held in a secondary dex file is
        // loaded.
        MultiDex.install(this);
    }

    @Override
    protected void createGAManager() {
        GoogleAnalyticsClient googleAnalyticsClient = GoogleAnalyticsClient.initialize(this, R.xml.ga_fa_setting);
        // With no stored token, EngagementAnalytics starts with an empty UserInfo. Otherwise the
        // user is built from the token.
        String userToken = SharedPreferencesManager.getInstance().getToken();
        EngagementAnalytics engagementAnalytics = EngagementAnalytics.initialize(this,
                R.xml.engagement_analytics,
                TextUtils.isEmpty(userToken) ? (new UserInfo()) : EngagementAnalytics.tokenToEngagementAnalyticsUser(userToken),
                false);
        // The static and internal getters cast mGAManager to CustomizedGAManager, so this
        // assignment must keep producing that type.
        mGAManager = new CustomizedGAManager().setGoogleAnalyticsClient(googleAnalyticsClient)
                .setEngagementAnalytics(engagementAnalytics)
                .setFirebaseAnalytics(this);
    }

    private CustomizedGAManager getCustomizedGAManagerInternally() {
        return (CustomizedGAManager) mGAManager;
    }

    public static CustomizedGAManager getCustomizedGAManager() {
        return ((CustomizedGAManager) getGAManagerInterface());
    }

    private AppSessionManager getAppSessionManagerInternally() {
        return mAppSessionManager;
    }

    public static AppSessionManager getAppSessionManager() {
        // The cast assumes the base class's singleton instance is this MyApplication.
        return ((MyApplication) EAPBaseApplication.getInstance()).getAppSessionManagerInternally();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        EAPLogger.d("onReturnToForeground onActivityResumed");
        if (activity instanceof EAPBaseActivity) {
            EAPBaseActivity eapBaseActivity = (EAPBaseActivity) activity;
            EAPLogger.d("onReturnToForeground onActivityCreated" + activity.getLocalClassName());
            Fragment pushNotificationDialog = eapBaseActivity.getSupportFragmentManager().findFragmentByTag("OnwardPushNotificationDialog");
            boolean canShowPushNotificationDialog = pushNotificationDialog == null;
            // A popup may be shown only when three things hold: no PopupDialogFragment is
            // attached, no fragment tagged "OnwardPushNotificationDialog" is attached, and the
            // activity allows the popup API.
            boolean canShowPopupDialog = eapBaseActivity.getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.class.getName()) == null
                    && eapBaseActivity.isPossiblePopAPI()
                    && canShowPushNotificationDialog;
            if (canShowPopupDialog && activity instanceof EAPTabBaseActivity) {
                // On a tab activity, showing the notification permission dialog ends this resume
                // early, and startUpIfAvailable is skipped. For example, a tab activity with no
                // dialogs attached whose permission dialog opens gets no startup call on this
                // resume.
                if (OnwardNotificationUtils.create().showNotificationPermissionDialogIfNeeded(eapBaseActivity)) {
                    return;
                }
            }
            // Activities that are not EAPBaseActivity never reach this call.
            startUpIfAvailable(canShowPopupDialog, eapBaseActivity.isUpdateAPI());
        }

    }

    @Override
    public void onReturnToForeground(Activity activity) {
        // Splash and walkthrough screens are skipped. Membership is refreshed only for main or
        // temporary members, and that refresh then leads on to getCart.
        if (!(activity instanceof SplashActivity) && !(activity instanceof WalkThroughActivity)) {
            if (OwdLoginManager.getInstance().isMainMember() || OwdLoginManager.getInstance().isTemporaryMember())
                getMemberShip();
        }
    }

    @Override
    public void onStartUp(boolean isSendPopUpAPI, boolean isUpdateAPI) {
        fetchAppUpdate(isSendPopUpAPI, isUpdateAPI);
        // fetchAppUpdate only starts an asynchronous request, so the dimensions are set straight
        // away rather than after the update response arrives.
        getCustomizedGAManagerInternally().setDimensionsIfNeeded();
    }

    @Override
    public void onBackground(Activity activity) {
        super.onBackground(activity);
        SharedPreferencesManager.getInstance().removeFBToken();
    }

    public void resetFBUserDevice() {
        // The same token removal that onBackground performs is done here immediately before
        // registering the device again.
        SharedPreferencesManager.getInstance().removeFBToken();
        putUserDevice();
    }

    /**
     * 初期化を行う
     */
    @Override
    public void setRepository() {
        mUserRepository = new UserRepository();
    }


    /**
     * 事前表示通知APIを呼び出す
     */
    private void fetchPopup(boolean isSendPopUpAPI) {
        // Returns without any request when the user is not logged in or the caller has not allowed
        // the popup.
        if (!LoginManager.getInstance().isLogin() || !isSendPopUpAPI) return;
        mUserRepository.getBeforehandPopup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<Parcelable>() {
                    @Override
                    public void onRequestSuccess(Parcelable response) {
                        // The runtime type of the response chooses the event code: 10002 for
                        // InformationModel and 10001 for NewsModel. Any other type posts nothing.
                        if (response instanceof InformationModel) {
                            RxEventBus.INSTANCE.post(new RxPopupEvent(10002, response));
                        } else if (response instanceof NewsModel) {
                            RxEventBus.INSTANCE.post(new RxPopupEvent(10001, response));
                        }
                    }
                });
    }

    public void putUserDevice() {
        FirebaseMessagingUtil.INSTANCE.getTokenSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String token) {
                        // The device is saved only when the user is logged in, the token is
                        // non-empty and isUpdateFBToken accepts it. The save result and any token
                        // error are ignored.
                        if (LoginManager.getInstance().isLogin() && !TextUtils.isEmpty(token) && SharedPreferencesManager.getInstance().isUpdateFBToken(token)) {
                            mUserRepository.saveDevice(token)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new NetworkObserver<Boolean>() {
                                        @Override
                                        public void onRequestSuccess(Boolean isSaved) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * アプリアップデートAPIを呼び出す
     */
    public void fetchAppUpdate(boolean isSendPopUpAPI, boolean isUpdateAPI) {
        // When isUpdateAPI is false, the update check is skipped and the code moves straight to
        // the popup and device registration.
        if (isUpdateAPI) {
            mUserRepository.getBeforehandAppUpdate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<UpdateModel>() {
                        @Override
                        public void onRequestSuccess(UpdateModel response) {
                            // A "force_update" action posts a business error event carrying
                            // CODE_FORCE_UPDATE and the update message. A "none" action continues
                            // to the popup and device registration. Any other action type stops
                            // the chain here.
                            if (response.getActionType().equals("force_update")) {
                                RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(EapResponseCode.CODE_FORCE_UPDATE, response.getUpdateMessage(), response));
                            } else if (response.getActionType().equals("none")) {
                                fetchPopup(isSendPopUpAPI);
                                putUserDevice();
                            }
                        }
                    });
        } else {
            fetchPopup(isSendPopUpAPI);
            putUserDevice();
        }
    }

    @Override
    public List<TabModule> getBottomNavigationModules() {
        // The modules are added in this order: contents, coordinate, item, check-in, membership.
        List<TabModule> modules = new ArrayList<>();
        modules.add(ContentsModule.init());
        modules.add(CoordinateModule.init());
        modules.add(ItemModule.init());
        modules.add(CheckInModule.init());
        modules.add(MembershipModule.init());
        return modules;
    }


    @Override
    public void initUriPageManager() {
        // The same init() modules as the tab list are used, plus the coupon, store, favourite,
        // information, membership detail and login modules.
        List<UriModelListener> modules = new ArrayList<>();
        modules.add(CoordinateModule.init());
        modules.add(ContentsModule.init());
        modules.add(CouponModule.init());
        modules.add(StoreModule.init());
        modules.add(StoreFavoritesModule.init());
        modules.add(InformationModule.init());
        modules.add(MembershipModule.init());
        modules.add(MembershipDetailModule.init());
        modules.add(CoordinateFavoriteModule.init());
        modules.add(CheckInModule.init());
        modules.add(ItemModule.init());
        modules.add(LoginModule.init());
        // The collected listeners are passed in the order they were added.
        UriPageMoveManager.init(modules);
    }

    public void gerRegister(boolean isContinue) {
        // Because && binds tighter than ||, this returns for anyone who is not a main member, or
        // when isContinue is true and a request is already in flight. A retry with isContinue
        // false skips the in-flight check.
        if (!OwdLoginManager.getInstance().isMainMember() || isContinue && getAppSessionManager().isProcessingGetMemberShip()) {
            return;
        }
        // The flag is set before the request and cleared on success, on the default error and on
        // the auto-login error. After a successful auto-login, gerRegister(false) runs again while
        // the flag is still set, and it passes the guard only because isContinue is false.
        getAppSessionManager().setIsProcessingGetMemberShip(true);
        new LoginRepository().login(OwdLoginManager.getInstance().getLoginViewModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ReLoginNetworkObserver<MembershipEntity>(new LoginRepository(), isContinue) {
                    @Override
                    public void onRequestSuccess(MembershipEntity membershipEntity) {
                        // Clearing startAction sends later getCart() calls directly to the cart
                        // request, unless startRegister has been set again.
                        startAction = false;
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                        OwdLoginManager.getInstance().setLoginResponse(membershipEntity);
                        OwdLoginManager.getInstance().putEcLoggedIn(true);
                        // startRegister is consumed by the first successful login, and user info
                        // is sent only when the entity is non-null.
                        if (startRegister) {
                            startRegister = false;
                            if (membershipEntity != null) {
                                sendFBUserInfoAction(membershipEntity.getMember().getCustomerCode(),
                                        SharedPreferencesManagerHelper.getMembershipInfo());
                            }
                        }

                    }

                    @Override
                    public void onRequestSuccessAutoLogin(MembershipEntity membershipEntity) {
                        gerRegister(false);
                    }

                    @Override
                    public void onRequestDefaultError(ErrorResponseModel response) {
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                    }

                    @Override
                    public void onRequestErrorAutoLogin(ErrorResponseModel response) {
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                        // The activity is started from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is required.
                        Intent intent = new Intent(getApplicationContext(), ReLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    private void sendFBUserInfoAction(String customer, MembershipInfoModel membershipInfoModel) {
                        // The customer code comes from the login response, while the other values
                        // come from membership info held in shared preferences. The last argument
                        // is the sum of the two point balances, so 120 points plus 30 limited
                        // points gives 150.
                        EAPBaseApplication.getGAManager().setUserInfo(customer, membershipInfoModel.getMember().getCode().getNumber(), membershipInfoModel.getRank().getCurrent().getName(), membershipInfoModel.getPoint().getPoints() + membershipInfoModel.getPoint().getLimitedPoints());
                    }
                });
    }

    public void getCart() {
        // Either flag being set sends the call through a login first. Otherwise the cart is
        // fetched directly, and both paths pass isContinue as true.
        if (startRegister || startAction) {
            gerRegister(true);
        } else {
            getCart(true);
        }
    }

    public void getCart(boolean isContinue) {
        // Uses the same guard as gerRegister and shares its processing flag, so a cart request and
        // a login request cannot both start as continuing calls.
        if (!OwdLoginManager.getInstance().isMainMember() || isContinue && getAppSessionManager().isProcessingGetMemberShip())
            return;
        getAppSessionManager().setIsProcessingGetMemberShip(true);
        new ItemRepository().getCart().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ReLoginNetworkObserver<Integer>(new LoginRepository(), isContinue) {
                    @Override
                    public void onRequestSuccess(Integer integer) {
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                        OwdLoginManager.getInstance().putEcLoggedIn(true);
                        // Stores the cart quantity and then posts RxCartChangeEvent so that
                        // listeners can refresh.
                        OwdLoginManager.getInstance().setOrderQty(integer);
                        RxEventBus.INSTANCE.post(new RxCartChangeEvent());
                    }

                    @Override
                    public void onRequestSuccessAutoLogin(MembershipEntity membershipEntity) {
                        // After auto-login succeeds, the cart request is retried with isContinue
                        // false so it gets past the still-set processing flag.
                        getCart(false);
                    }

                    @Override
                    public void onRequestDefaultError(ErrorResponseModel response) {
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                    }

                    @Override
                    public void onRequestErrorAutoLogin(ErrorResponseModel response) {
                        getAppSessionManager().setIsProcessingGetMemberShip(false);
                        Intent intent = new Intent(getApplicationContext(), ReLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
    }

    private void sendInstallEventIfNeeded() {
        // The install event is sent only when no token is stored in shared preferences.
        if (TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken())) {
            getGAManager().sendInstallEvent();
        }
    }

    public void getMemberShip() {
        new MembershipInfoRepository()
                .getMemberShip()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GetMembership2Observer() {
                    @Override
                    public void onRequestSuccess(MembershipModel response) {
                        // Both a successful fetch and the default error lead to getCart, so the
                        // cart refresh runs even when the membership fetch fails.
                        getCart();
                    }

                    @Override
                    public void onRequestDefaultError(ErrorResponseModel response) {
                        getCart();
                    }

                    @Override
                    public void onRequestShowReLogin(MembershipModel response) {
                        // Only this outcome opens the re-login screen instead of continuing to
                        // getCart.
                        Intent intent = new Intent(getApplicationContext(), ReLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });


    }

}
