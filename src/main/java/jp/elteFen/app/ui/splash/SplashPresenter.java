/*
 * Runs the splash screen's startup checks. checkCallMembershipInfo either fetches membership info,
 * when a token exists and the version-2 startup flag is unset, or goes straight to the EC login
 * step. Every outcome of these network calls ends in a view callback: usually onPageMoveStart, or
 * an alert or relogin screen that leads back to it. The view calls getStoreNear later with a
 * location, and it always ends in startActivityEvent. setView must be called first, as it creates
 * the repositories the other methods use.
 */
package jp.elteFen.app.ui.splash;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.GetMembership2Observer;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.service.ECLoginService;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.store.domain.model.StoreModel;

public class SplashPresenter implements SplashContract.Presenter {

  private StoreRepository mStoreRepository;
  private MembershipInfoRepository mMembershipInfoRepository;
  private LoginRepository mLoginRepository;
  private SplashContract.View mView;

  @Override
  public void setView(SplashContract.View view) {
    mView = view;
    mStoreRepository = new StoreRepository();
    mMembershipInfoRepository = new MembershipInfoRepository();
    mLoginRepository = new LoginRepository();
  }

  @Override
  public boolean isLocationEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // No location service means location counts as off.
    if (locationManager == null) {
      return false;
    }

    // GPSプロバイダーの情報がくる
    boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    // ネットワークプロバイダーの情報がくる
    boolean networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    EAPLogger.d("isLocationEnabled: gpsEnable=" + gpsEnable + " networkEnable=" + networkEnable);

    // Either provider is enough; for example, GPS off with network on gives true.
    return gpsEnable || networkEnable;
  }

  @Override
  public void getStoreNear(Location location) {
    // 店舗取得
    MyApplication.getInstance().storeIn = false;
    // storeIn is reset first and set only when the response carries a store code. The request runs
    // on the io scheduler and results arrive on the main thread.
    mStoreRepository.getStoreNear(location)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new NetworkObserver<StoreModel>() {
          @Override
          public void onRequestSuccess(StoreModel model) {
            // A store code records the store for analytics and switches the view to the membership
            // menu type before navigating; without one, navigation uses the current type.
            if (model != null && model.getStoreCode() != null) {
              MyApplication.getInstance().storeIn = true;
              MyApplication.getCustomizedGAManager().setCustomDimensionDetectedStore(model);
              mView.moveMemberShipMenu();
            }
            mView.startActivityEvent();
          }

          @Override
          public void onRequestError(ErrorResponseModel model) {
            super.onRequestError(model);
            // A failed lookup still navigates.
            mView.startActivityEvent();
          }
        });
  }

  @Override
  public void checkCallMembershipInfo() {
    // For example, a stored token with the flag unset fetches membership first; an empty token or
    // a set flag skips to ecLogin.
    if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken()) && !SharedPreferencesManagerHelper.isVersion2StartUpProcessComplete()) {
      getMemberShip();
    } else {
      ecLogin();
    }
  }

  private void getMemberShip() {
    mMembershipInfoRepository.getMemberShip()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new GetMembership2Observer() {
          @Override
          public void onRequestSuccess(MembershipModel model) {
            // The flag is set on success and on every error except the network one, so a retry
            // after a network failure fetches again, while after other outcomes
            // checkCallMembershipInfo goes to ecLogin.
            SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);
            //通常会員でログイン済みの場合
            if (OwdLoginManager.getInstance().isMainMember()) {
              OwdLoginManager.getInstance().putEcLoggedIn(true);
            }
            ecLogin();
          }

          @Override
          public void onRequestDefaultError(ErrorResponseModel model) {
            if (model.getErrorCode() == EapResponseCode.CODE_NETWORK) {
              // The retry alert's button calls checkCallMembershipInfo again, with the flag still
              // unset.
              mView.showRetryAlert(model.getErrorMessage());
            } else if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
              // Logs out and shows the server's message; the alert's OK button resumes the page
              // move.
              OwdLoginManager.getInstance().logout(false);
              //会員取得のエラー対応で前回起動フラグは立たせる
              SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);
              mView.showGetMemberAlert(model.getErrorMessage());
            } else {
              OwdLoginManager.getInstance().logout(false);
              //会員取得のエラー対応で前回起動フラグは立たせる
              SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);
              // Other errors log out and continue the page move without an alert.
              mView.onPageMoveStart();
            }
          }

          @Override
          public void onRequestShowReLogin(MembershipModel model) {
            //会員取得のエラー対応で前回起動フラグは立たせる
            SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);
            // The relogin screen's result resumes the page move in the view.
            mView.showReLogin();
          }
        });
  }

  private void ecLogin() {
    // EC login is retried only for a main member with a recorded failure date. Success clears that
    // date and failure records it again, and both continue to onPageMoveStart.
    if (OwdLoginManager.getInstance().isMainMember() && SharedPreferencesManagerHelper.hasEcLoginFailureDate()) {
      mLoginRepository.login(OwdLoginManager.getInstance().getLoginViewModel())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new NetworkObserver<MembershipEntity>() {
            @Override
            public void onRequestSuccess(MembershipEntity entity) {
              SharedPreferencesManagerHelper.clearEcLoginFailureDate();
              OwdLoginManager.getInstance().putEcLoggedIn(true);
              ECLoginService.Companion.sendSearchAction();
              mView.onPageMoveStart();
            }

            @Override
            public void onRequestError(ErrorResponseModel model) {
              SharedPreferencesManagerHelper.putEcLoginFailureDate();
              OwdLoginManager.getInstance().putEcLoggedIn(false);
              mView.onPageMoveStart();
            }
          });
    } else {
      mView.onPageMoveStart();
    }
  }

}
