/*
 * Declares the two interfaces through which the splash screen and its presenter call each other:
 * the presenter runs the startup checks and calls back into the view to alert, relogin or
 * navigate.
 */
package jp.elteFen.app.ui.splash;

import android.content.Context;
import android.location.Location;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class SplashContract {

  public interface View extends BaseView {
    void startActivityEvent();

    void showRetryAlert(String errorMessage);

    void showGetMemberAlert(String okBtnName);

    void showReLogin();

    void onPageMoveStart();

    void moveMemberShipMenu();
  }

  public interface Presenter extends BasePresenter<View> {
    boolean isLocationEnabled(Context context);

    void getStoreNear(Location location);

    void checkCallMembershipInfo();
  }
}
