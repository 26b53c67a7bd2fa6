/*
 * Runs the startup screen and decides where the app goes next. The presenter settles membership
 * and login first, then calls onPageMoveStart, whose Observable emitter is kept in
 * mMainObserverEmitter. movePageEvent, the permission and settings results and the walkthrough
 * result can each end that emitter. An onNext sets mType, and onComplete leads to
 * startActivityEvent, which opens the walkthrough or the main screen. In store mode it first gets
 * location permission and one fix, waiting up to TIMEOUT_VALUE seconds, so the presenter can look
 * up a nearby store; otherwise it waits a fixed delay.
 */
package jp.elteFen.app.ui.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.usecase.login.LoginManager;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.login.reLogin.ReLoginActivity;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.membership.MembershipModule;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;

public class SplashActivity extends EAPBaseActivity implements SplashContract.View {

    /**
     * Values of mType. startActivityEvent opens the walkthrough only for WALKTHROUGH_TYPE and the
     * main screen for the other three, which differ only in how startMainActivity fills the
     * intent.
     */
    private static final int MAIN_TYPE = 0;
    private static final int WALKTHROUGH_TYPE = 1;
    private static final int MEMBERSHIP_TYPE = 2;
    private static final int MEMBERSHIP_MENU_TYPE = 3;
    /**
     * Shared by the permission request and the location settings resolution, so both
     * onRequestPermissionsResult and onActivityResult handle this code.
     */
    private static final int REQUEST_CODE_GPS = 10003;
    //Activity識別
    private static final int REQUEST_CODE_INTENT_FOR_ACTIVITY_WALKTHROUGH = 4739;
    private static final int REQUEST_CODE_INTENT_FOR_ACTIVITY_RE_LOGIN = 4740;
    /**
     * Requested together, and isLocationPermissionGranted requires both.
     */
    private static final String[] GPS_PERMISSION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static final String KEY_SHOW_LOCATION_PERMISSION_DIALOG = "key_show_location_permission_dialog";
    /**
     * Seconds locationGet waits for a location before giving up and navigating anyway.
     */
    private static final int TIMEOUT_VALUE = 3;
    private SplashContract.Presenter mPresenter;
    /**
     * True while a permission or settings dialog started here is open; saved in
     * onSaveInstanceState so a recreated activity can skip the location work.
     */
    private boolean isShowLocationPermissionDialog;
    private int mType = MAIN_TYPE;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallBack;
    /**
     * Emitter of the current locationGet Observable; the location callback and checkLocation
     * complete it.
     */
    private ObservableEmitter<Location> mLocationEmitter;
    /**
     * Emitter of the current onPageMoveStart Observable; null until the presenter first calls
     * onPageMoveStart, and replaced on each later call.
     */
    private ObservableEmitter<Integer> mMainObserverEmitter;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_LOCATION_PERMISSION_DIALOG, isShowLocationPermissionDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().init(true);
        initPresenter();
        // Starts as MAIN_TYPE on every create, including recreation.
        mType = MAIN_TYPE;
        OwdLoginManager.getInstance().checkLoginId();
        // On a fresh start the presenter begins the membership and EC login checks, which end in
        // onPageMoveStart. After recreation they are not rerun; only a restored open-dialog state
        // leads on, straight to startActivityEvent.
        if (savedInstanceState == null) {
            isShowLocationPermissionDialog = false;
            if (mPresenter != null) {
                mPresenter.checkCallMembershipInfo();
            }
        } else {
            isShowLocationPermissionDialog = savedInstanceState.getBoolean(KEY_SHOW_LOCATION_PERMISSION_DIALOG);
            //Activityが閉じられた後の遷移時に位置情報のパーミッションダイアログが出ていた時には表示の状態を写す
            if (isShowLocationPermissionDialog) {
                //パーミッションの確認、位置情報の取得をせずに即画面遷移
                startActivityEvent();
            }
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates started in requestLocationUpdates; both fields are set only once
        // initLocationSetting has run.
        if (mFusedLocationClient != null && mLocationCallBack != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
        }
    }

    protected void initPresenter() {
        mPresenter = new SplashPresenter();
        mPresenter.setView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EAPLogger.d("test:onRequestPermissionsResult" + requestCode);
        /*
         * ダイアログを表示しているなら一度falseに戻す
         * Activityが表示されているかつダイアログが表示している場合のみ1度だけダイアログが表示されている状態
         * Activityが表示されていないもしくはダイアログが表示されていない場合に１度もダイアログが起動されていない状態
         * とする
         */
        if (requestCode == REQUEST_CODE_GPS) {
            isShowLocationPermissionDialog = false;
        }

        // Any permission still not granted completes the page move, which navigates without a
        // location. When all are granted, locationGet runs again and now takes its granted branch;
        // if neither the GPS nor the network provider is on, the page move is completed instead.
        // An empty permissions array, as on an interrupted request, takes the else branch.
        if (requestCode == REQUEST_CODE_GPS && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionRequestDialogNone();
                    return;
                }
            }
            if (mPresenter != null && mPresenter.isLocationEnabled(this)) {
                EAPLogger.d("onRequestPermissionsResult:requestLocationUpdates");
                locationGet();
            } else {
                if (mMainObserverEmitter != null) {
                    mMainObserverEmitter.onComplete();
                }
            }
        } else {
            EAPLogger.d("onRequestPermissionsResult:NONE");
            if (mMainObserverEmitter != null) {
                mMainObserverEmitter.onComplete();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EAPLogger.d("test:onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Each result leads back into navigation: the walkthrough and relogin results restart
        // onPageMoveStart, and the settings resolution either retries locationGet or completes the
        // page move.
        switch (requestCode) {
            case REQUEST_CODE_INTENT_FOR_ACTIVITY_WALKTHROUGH:
                // A logged-in user gets MEMBERSHIP_TYPE on RESULT_OK or MAIN_TYPE on
                // RESULT_FIRST_USER; other codes or a logged-out user keep mType, and
                // movePageEvent decides again.
                if (LoginManager.getInstance().isLogin()) {
                    if (resultCode == RESULT_OK) {
                        mType = MEMBERSHIP_TYPE;
                    } else if (resultCode == RESULT_FIRST_USER) {
                        mType = MAIN_TYPE;
                    }
                }
                onPageMoveStart();
                break;
            case REQUEST_CODE_INTENT_FOR_ACTIVITY_RE_LOGIN:
                onPageMoveStart();
                break;
            case REQUEST_CODE_GPS:
                isShowLocationPermissionDialog = false;
                if (resultCode == RESULT_OK) {
                    locationGet();
                } else {
                    permissionRequestDialogNone();
                }
                break;

            default:
                break;
        }
    }

    /**
     * ウォークスルー画面に遷移
     */
    private void startWalkThroughActivity() {
        EAPLogger.d("startAnyActivity:WALKTHROUGH_TYPE");
        Intent intent = new Intent(this, WalkThroughActivity.class);
        // The result comes back in onActivityResult under the walkthrough request code.
        startActivityForResult(intent, REQUEST_CODE_INTENT_FOR_ACTIVITY_WALKTHROUGH);
    }

    /**
     * メイン画面に遷移
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Current time in milliseconds, passed to the main screen.
        intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
        // Order matters: MEMBERSHIP_TYPE wins over launch data, and launch data wins over
        // MEMBERSHIP_MENU_TYPE.
        if (mType == MEMBERSHIP_TYPE) {
            EAPLogger.d("call type MEMBERSHIP_TYPE");
            /*
             * メンバーシップカードの場合には何もすることはないので
             * メイン画面をmainフラグメントのまま表示させる
             */
        } else if (getIntent().getData() != null) {
            // A launch by the restart scheme while the stored KEY_START_ACTIVITY value is above 1
            // (1 when unset) clears the data and backs out, without starting the main screen or
            // calling finish here.
            boolean isScheme = ResourceUtils.INSTANCE.getString(R.string.app_scheme_restart).equals(getIntent().getDataString());
            if (isScheme && SharedPreferencesManager.getInstance().get(PrefsKey.KEY_START_ACTIVITY, 1) > 1) {
                getIntent().setData(null);
                onBackPressed();
                return;
            }
            // Other launch data is forwarded unchanged so the main screen can handle the link.
            intent.setData(getIntent().getData());
        } else if (mType == MEMBERSHIP_MENU_TYPE) {
            // A nearby store was found: the main screen gets a URI made by joining the pass scheme
            // string and the membership module's target URI string.
            setRequestAPI();
            intent.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass) +
                    ResourceUtils.INSTANCE.getString(MembershipModule.init().getTargetUriId())));
        } else {
            setRequestAPI();
        }
        EAPLogger.d("#:" + mType + ":" + intent.getDataString());
        startActivity(intent);
        // Finishing the splash keeps back on the main screen from returning here.
        finish();
    }

    /**
     * 画面遷移
     */
    @Override
    public void startActivityEvent() {
        // Guards against a second navigation, since the timeout, the presenter callbacks and the
        // emitter completion can each call this.
        if (isFinishing()) {
            return;
        }
        if (mType == WALKTHROUGH_TYPE) {
            startWalkThroughActivity();
        } else {
            startMainActivity();
        }
    }

    /**
     * 画面遷移イベント
     * 本処理を確実に呼び出すための処理
     */
    public void movePageEvent() {
        // Normally called from inside onPageMoveStart's subscribe, so the emitter is set; the null
        // branch creates it by going through onPageMoveStart.
        if (mMainObserverEmitter == null) {
            onPageMoveStart();
        } else {
            // Each branch either ends the emitter, whose onComplete runs startActivityEvent on the
            // main thread, or hands navigation to the location flow or the fixed delay.
            if (mType == MEMBERSHIP_TYPE) {
                mMainObserverEmitter.onNext(MEMBERSHIP_TYPE);
                mMainObserverEmitter.onComplete();
            } else {
                // A logged-out user is sent to the walkthrough; onNext sets mType before
                // onComplete navigates.
                if (!LoginManager.getInstance().isLogin()) {
                    mMainObserverEmitter.onNext(WALKTHROUGH_TYPE);
                    mMainObserverEmitter.onComplete();
                    return;
                }

                // データ付きで起動した場合は位置情報を取得せずに画面遷移
                if (getIntent().getData() != null) {
                    // Completing without onNext keeps mType, so startMainActivity forwards the
                    // launch data.
                    mMainObserverEmitter.onComplete();
                    return;
                }

                // initLocationSetting must run before locationGet, because checkLocation returns
                // early while mLocationRequest is null.
                if (isLocationStoreMode()) {
                    initLocationSetting();
                    locationGet();
                } else {
                    moveToMainActivityWithDelay();
                }
            }
        }
    }

    private void setRequestAPI() {
        // Clears the application's app-start flag; startMainActivity calls this only on the
        // store-menu and plain main paths.
        MyApplication.getInstance().setAppStartOn(false);
    }

    @Override
    public void moveMemberShipMenu() {
        // Called by the presenter when a store is found, just before startActivityEvent, so
        // startMainActivity builds the membership menu URI.
        mType = MEMBERSHIP_MENU_TYPE;
    }

    private boolean isLocationStoreMode() {
        // Store mode applies only to launches without intent data and with the resource flag set.
        if (getIntent().getData() == null) {
            return getResources().getBoolean(R.bool.has_splash_view_store_mode);
        }
        return false;
    }

    @Override
    public void showRetryAlert(@NonNull String errorMessage) {
        if (getSupportFragmentManager() == null) {
            return;
        }
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                ResourceUtils.INSTANCE.getString(R.string.app_v2_start_error_title),
                errorMessage,
                ResourceUtils.INSTANCE.getString(R.string.app_v2_start_error_button), null);
        // Not cancelable, so the only way on is the button, which reruns the presenter's
        // membership check from the start.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.setDialogListener(new AlertDialogFragment.DialogListener() {

            @Override
            public void onPositiveButtonClick() {
                if (mPresenter != null) {
                    mPresenter.checkCallMembershipInfo();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                // no-op
            }

        });
        alertDialogFragment.show(getSupportFragmentManager(), alertDialogFragment.getTag());
    }

    @Override
    public void showGetMemberAlert(String okBtnName) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                okBtnName,
                new AlertDialogFragment.DialogListener() {

                    @Override
                    public void onPositiveButtonClick() {
                        onPageMoveStart();
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        // no-op
                    }
                });
        // Confirming resumes the normal page move.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(getSupportFragmentManager(), alertDialogFragment.getTag());
    }

    @Override
    public void showReLogin() {
        Intent intent = new Intent(getApplicationContext(), ReLoginActivity.class);
        // onActivityResult resumes the page move for any result code.
        startActivityForResult(intent, REQUEST_CODE_INTENT_FOR_ACTIVITY_RE_LOGIN);
    }

    @Override
    public void onPageMoveStart() {
        // The subscribe lambda runs as soon as subscribe is called, storing the emitter and
        // calling movePageEvent. observeOn delivers onNext and onComplete in order on the main
        // thread, so mType is set before startActivityEvent reads it.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            mMainObserverEmitter = e;
            movePageEvent();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                        mType = integer;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and do not navigate.
                        EAPLogger.e(e);
                    }

                    @Override
                    public void onComplete() {
                        startActivityEvent();
                    }
                });
    }

    /**
     * 位置情報の許可、取得をする
     */
    private void locationGet() {
        // Without permission the system dialog opens, and onRequestPermissionsResult calls back
        // here once it is granted.
        if (!isLocationPermissionGranted()) {
            ActivityCompat.requestPermissions(SplashActivity.this, GPS_PERMISSION, REQUEST_CODE_GPS);
            isShowLocationPermissionDialog = true;
        } else {
            // checkLocation starts the settings check and the updates, and the first fix goes to
            // the presenter, whose store lookup then navigates. If nothing arrives within
            // TIMEOUT_VALUE seconds, onError navigates directly. Completing the emitter before a
            // dialog opens ends this Observable, so the timeout does not fire while the user
            // answers.
            Observable.create((ObservableOnSubscribe<Location>) e -> {
                mLocationEmitter = e;
                checkLocation(true);
            }).timeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
                    .subscribe(new DisposableObserver<Location>() {

                        @Override
                        public void onNext(Location location) {
                            if (mPresenter != null) {
                                mPresenter.getStoreNear(location);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            startActivityEvent();
                        }

                        @Override
                        public void onComplete() {
                            // no-op
                        }
                    });
        }
    }

    private void requestLocationUpdates() {
        EAPLogger.d("requestLocationUpdates");
        // Does nothing until initLocationSetting has created the callback and the client.
        if (mLocationCallBack != null && mFusedLocationClient != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                EAPLogger.d("requestLocationUpdates OK");
                // Updates are delivered on the calling thread's looper; onLocationResult forwards
                // the first usable fix and completes the emitter.
                mFusedLocationClient.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallBack,
                        Looper.myLooper());
            } else {
                // Without fine permission, rechecks settings with requestPermission false, which
                // navigates instead of asking again.
                checkLocation(false);
            }
        }
    }

    /**
     * 端末の位置情報が許可されているかをチェックする
     * 許可されていない場合許可を促すポップアップを出す
     */
    public void checkLocation(boolean requestPermission) {
        // Returns before initLocationSetting has run; from locationGet, the timeout then
        // navigates.
        if (mLocationRequest == null) {
            return;
        }
        SettingsClient client = LocationServices.getSettingsClient(this);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Settings are adequate. Without permission it either asks (requestPermission true) or
        // navigates, then completes the location Observable; with permission it starts updates.
        task.addOnSuccessListener(locationSettingsResponse -> {
            EAPLogger.d("locationSettingsResponse");
            if (!isLocationPermissionGranted()) {
                EAPLogger.d("locationSettingsResponse:GPS_PERMISSION");
                if (requestPermission) {
                    ActivityCompat.requestPermissions(SplashActivity.this, GPS_PERMISSION, REQUEST_CODE_GPS);
                    isShowLocationPermissionDialog = true;
                } else {
                    startActivityEvent();
                }
                if (mLocationEmitter != null) {
                    mLocationEmitter.onComplete();
                }
            } else {
                if (mFusedLocationClient != null) {
                    EAPLogger.d("checkLocationSettings:requestLocationUpdates");
                    requestLocationUpdates();
                }
            }
        });

        task.addOnFailureListener(e -> {
            // Only RESOLUTION_REQUIRED is acted on: the settings dialog opens and its result
            // arrives in onActivityResult under REQUEST_CODE_GPS. Other codes do nothing here,
            // leaving navigation to the locationGet timeout.
            int statusCode = ((ApiException) e).getStatusCode();
            EAPLogger.d("statusCode " + statusCode);
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    //GPSが許可されていない場合許可を促すポップアップを出す
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(SplashActivity.this,
                            REQUEST_CODE_GPS);
                    isShowLocationPermissionDialog = true;
                    if (mLocationEmitter != null) {
                        mLocationEmitter.onComplete();
                    }
                } catch (IntentSender.SendIntentException sendEx) {
                    EAPLogger.e(e);
                }
            }
        });
    }

    public void initLocationSetting() {
        // High-accuracy fixes at most every 5000 ms with a 100 m smallest displacement; only the
        // first fix is used, since the emitter completes after it.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setInterval(5000);
        mLocationRequest.setSmallestDisplacement(100f);
        mLocationCallBack = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Location result = locationResult.getLastLocation();
                // A null last location is ignored, and the callback waits for the next result.
                if (result != null && mLocationEmitter != null) {
                    EAPLogger.d("onLocationResult:" + locationResult.toString());
                    mLocationEmitter.onNext(result);
                    mLocationEmitter.onComplete();
                }
            }
        };
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    private void permissionRequestDialogNone() {
        // Completing the page move navigates with the current mType; before onPageMoveStart has
        // run there is nothing to complete.
        if (mMainObserverEmitter == null) {
            return;
        }
        mMainObserverEmitter.onComplete();
    }

    /**
     * 位置情報の許可がされているかをチェックする
     *
     * @return 許可されていればtrue
     */
    private boolean isLocationPermissionGranted() {
        // Coarse alone or fine alone counts as not granted.
        return ActivityCompat.checkSelfPermission(
                SplashActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                        SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }

    @Override
    public boolean isUpdateAPI() {
        return false;
    }

    /**
     * Used outside store mode; it navigates directly instead of completing mMainObserverEmitter.
     */
    @SuppressLint("CheckResult")
    private void moveToMainActivityWithDelay() {
        // A fixed 3 s splash delay, separate from TIMEOUT_VALUE. Errors are swallowed, and the
        // disposable is not kept. Navigation runs on the main thread.
        Observable.timer(3L, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> startActivityEvent());
    }

}
