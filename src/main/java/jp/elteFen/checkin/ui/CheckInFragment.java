/*
 * Shows a check-in screen with a map and a list of stores open for check-in, both driven by the
 * device location. onCreate builds the presenter and a fused-location setup; each resume runs
 * startLocationUpdates, which checks location settings, then permissions, and finally registers
 * the location callback. Every fix is handed to the presenter, which fetches stores and reports
 * back through setData, initMarker, moveCamera and afterCheckIn. The map is added as a child
 * fragment in onStart and is only usable once initGoogleMap runs. mIsReturn is shared between the
 * settings and permission result handlers and onResume so that the resume which follows a prompt
 * does not restart the settings check.
 */
package jp.elteFen.checkin.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCheckInBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.selectLoginOrRegist.SelectLoginOrRegisterActivity;
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.checkin.ui.note.CheckInNoteActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.ui.map.StoreMapActivity;
import jp.elteFen.store.ui.map.StoreMapViewModel;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/**
 * Acts as the view for CheckInContract; the presenter calls back into the overridden public
 * methods, and CheckInAdapter and CheckInAnimationView are given this fragment.
 */
public class CheckInFragment extends EAPBaseFragment implements CheckInContract.View {
    // Location取得用
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * A non-null value means initLocation has finished its one-time setup; startLocationUpdates
     * returns at once while this is null, and initLocation does not rebuild once it is set.
     */
    private SettingsClient mSettingsClient;
    // 位置情報を変更したときの通知先
    private LocationCallback mLocationCallBack;
    // FusedLocationClientに設定する
    private LocationRequest mLocationRequest;
    /**
     * Built once in initLocation from mLocationRequest and passed to every checkLocationSettings
     * call.
     */
    private LocationSettingsRequest mLocationSettingsRequest;
    // 位置情報取得間隔(ms)
    private static final long INTERVAL = 5000;
    // 位置情報の速い取得方法の間隔(ms)
    private static final long FASTEST_INTERVAL = 5000;
    // 位置情報取得距離(m)
    private static final long SMALLEST_DISPLACEMENT = 100;
    /**
     * Routes the result of requestPermission to onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 1;
    /**
     * Routes the result of the settings resolution dialog to onActivityResult.
     */
    private static final int REQUEST_CODE_SETTING_GPS = 2;
    /**
     * Kept across view recreation, so onCreateView inflates and wires the layout only the first
     * time.
     */
    private FragmentCheckInBinding mBinding;
    private CheckInAdapter mAdapter;
    private CheckInContract.Presenter mPresenter;
    /**
     * Cached marker icon; getBitmapDescriptor builds it on the first call and returns it
     * afterwards whatever id is passed.
     */
    private BitmapDescriptor mMapPinBitmap;
    /**
     * Stays null until the async map is ready, and every map method here returns early while it is
     * null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Asked for together; startLocationUpdates and initGoogleMap treat location as allowed only
     * when both are granted.
     */
    public static final String[] MAP_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Set true when coming back from the permission dialog or the settings resolution, because
     * those handlers start updates or show the appeal themselves; the next onResume consumes it
     * and skips startLocationUpdates once.
     */
    private boolean mIsReturn;

    public static CheckInFragment newInstance() {
        return new CheckInFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts false so the first resume begins the settings and permission check.
        mIsReturn = false;
        // The presenter and the location objects exist before any view, so lifecycle callbacks can
        // use them right away.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later view recreation the existing binding is returned as is, so listeners, the
        // adapter and the map size are set up only once.
        if (inflater != null && mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in, container, false);
            initListener();
            initRecyclerView();
            initFavoriteOnlyButton();
            initLayoutSize();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(getChildFragmentManager().findFragmentById(R.id.spotMapArea) instanceof SupportMapFragment)) {
            // 画面回転すると重複して配置されるので先にチェックする
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            // initGoogleMap runs when the map is ready; until then mGoogleMap is null and marker
            // and camera calls are skipped.
            mapFragment.getMapAsync(this::initGoogleMap);
            getChildFragmentManager().beginTransaction().replace(R.id.spotMapArea, mapFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and login block are refreshed on every resume because membership state can change
        // while another screen is on top.
        setToolbarTitle();
        setLoginAppealBlock();
        // Returning from a prompt skips one check, since onActivityResult or
        // onRequestPermissionsResult has already acted.
        if (!mIsReturn) {
            startLocationUpdates(true);
        } else {
            mIsReturn = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates are removed while stopped; onResume requests them again.
        if (mFusedLocationClient != null && mLocationCallBack != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are also removed here, in case any are still registered.
        if (mFusedLocationClient != null && mLocationCallBack != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings resolution request is handled here.
        if (requestCode == REQUEST_CODE_SETTING_GPS) {
            // 設定から戻ってきたときは胡散臭い場所には飛ばさない
            mIsReturn = true;
            // 設定からGPSがOKで戻ってきたときのみ
            if (resultCode == Activity.RESULT_OK) {
                startLocationUpdates(true);
            } else {
                // The user declined the settings change, so the location appeal block with its
                // retry button is shown instead.
                setNonePermissionView(true);
            }
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        // The analytics page name depends on whether the user is a main member.
        return getString(OwdLoginManager.getInstance().isMainMember() ? R.string.ga_check_in_index
                : R.string.ga_check_in_index_guest);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        String screenName = OwdLoginManager.getInstance().isMainMember()
                ? ResourceUtils.INSTANCE.getString(R.string.ga_check_in_index_ea)
                : ResourceUtils.INSTANCE.getString(R.string.ga_check_in_index_guest_ea);
        // The screen view carries only the name and leaves the other two fields null.
        return new ScreenView(screenName, null, null);
    }

    @Override
    protected void initPresenter() {
        // The repository and view are set before anything else, the favorite filter starts off,
        // and location setup comes last.
        mPresenter = new CheckInPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
        mPresenter.setFavorite(false);
        initLocation();
    }

    private void initFavoriteOnlyButton() {
        // Toggling clears the list and fetches again with the new filter, using whatever location
        // the presenter last received.
        mBinding.favoriteOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mAdapter != null) {
                mAdapter.reset();
            }
            mPresenter.setFavorite(isChecked);
            mPresenter.getCheckInAvailableStores();
        });
    }

    private void setLoginAppealBlock() {
        // Guests see the block; for main members it is hidden and no click listener is attached.
        mBinding.loginAppealBlock.setVisibility(OwdLoginManager.getInstance().isMainMember() ? View.GONE : View.VISIBLE);
        mBinding.loginButton.setText(OwdLoginManager.getInstance().getMembershipLoginButtonText());
        if (!OwdLoginManager.getInstance().isMainMember()) {
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.loginButton,
                    new ClickEventUtils.OnSingleClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 仮会員 かつ ユーザー情報取得済みなら会員情報マイページを開く
                            if (OwdLoginManager.getInstance().isTemporaryMember() && OwdLoginManager.getInstance().isEcLoggedIn()) {
                                final Intent memberShipInfoMyPage = new Intent(getContext(), BaseWebViewActivity.class);
                                memberShipInfoMyPage.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page)));
                                memberShipInfoMyPage.putExtra("KeyWebViewTitle",
                                        ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page_title));
                                memberShipInfoMyPage.putExtra("KeyIsShowBottom", true);
                                memberShipInfoMyPage.putExtra("KeyUseSSO", true);
                                startActivity(memberShipInfoMyPage);
                            } else {
                                startActivity(new Intent(getActivity(), SelectLoginOrRegisterActivity.class));
                            }
                        }
                    });
        }
    }

    private void initListener() {
        // The mask over the map stops the scrolling parent from intercepting touches, so drags pan
        // the map rather than scroll the page.
        mBinding.spotMapMask.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return v.onTouchEvent(event);
        });
    }

    private void initRecyclerView() {
        mAdapter = new CheckInAdapter(CheckInFragment.this);
        mBinding.storeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.storeRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the list scrolls with the outer container, and a non-fixed
        // size lets its height follow the number of stores.
        mBinding.storeRecyclerView.setNestedScrollingEnabled(false);
        mBinding.storeRecyclerView.setHasFixedSize(false);
        mBinding.storeRecyclerView.addItemDecoration(new CheckInDecoration(getResources()));
    }

    private void initLocation() {
        // Without a context no request is built, and the block below is then skipped because
        // mLocationRequest stays null.
        if (getContext() != null) {
            initLocationRequest();
        }
        // ロケーション更新後のレスポンスを受け取るコールバックを登録する
        if (getActivity() != null && mSettingsClient == null && mLocationRequest != null) {
            // アプリ動作中に位置が変更されたらコールされる
            mLocationCallBack = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    super.onLocationResult(result);
                    EAPLogger.d("onLocationResult:");
                    // getLastLocation is the newest fix in the delivered batch and may be null.
                    Location location = result.getLastLocation();
                    if (location != null) {
                        EAPLogger.d("onLocationResult:" + result.toString());
                        // The location is stored first and the filter is re-read from the switch
                        // so the fetch uses both current values.
                        mPresenter.setLocation(location);
                        mPresenter.setFavorite(mBinding.favoriteOnlySwitch.isChecked());
                        mPresenter.getCheckInAvailableStores();
                    } else {
                        // mFusedLocationClientが取れなかった場合
                        showProgress(false);
                    }
                    // Called on every result, but showFirstDialog shows its dialog only while the
                    // stored first-time flag is true.
                    showFirstDialog();
                }
            };
            // 位置情報サービに接続するクライアントクラス
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // 端末の位置設定が変更される可能性があるときの設定クライアント
            mSettingsClient = LocationServices.getSettingsClient(getActivity());
            // 位置の設定に失敗しないようにあらかじめ設定をビルドしたものを用意しておく
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            mLocationSettingsRequest = builder.build();
        }
    }

    /**
     * 位置情報取得パラメータをset
     */
    public void initLocationRequest() {
        // Holds the request parameters used both for update registration and for the settings
        // check.
        mLocationRequest = LocationRequest.create();
        // 位置取得間隔設定: GPSで位置を取得
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 別のアプリが位置情報を更新した時に通知を受ける設定　最短5秒毎
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        // 位置情報更新間隔(5秒毎) 端末の設定で変更されてこのアプリがアクティブになったときもリクエスト続けるなら頻度高めでも問題ない
        mLocationRequest.setInterval(INTERVAL);
        // 位置情報を更新する、動いた最小距離を決める設定 最小100m移動した時に通知
        mLocationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
    }

    // toolbar set
    @Override
    public void setToolbarTitle() {
        // The title is set only when the host is MainActivity.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.check_in_title));
        }
    }

    /**
     * 位置情報を取得する
     */
    @Override
    public void requestLocationUpdates() {
        // Does nothing before initLocation has built the client and callback or after the fragment
        // detaches.
        if (getActivity() != null && mFusedLocationClient != null && mLocationCallBack != null) {
            // Hides the location appeal block, since updates are about to start.
            setNonePermissionView(false);
            int permission1 = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            // Only fine location is checked here; if it is missing, the settings check runs again
            // and, with isGPS true, asks for permission.
            if (permission1 == PackageManager.PERMISSION_GRANTED) {
                EAPLogger.d("requestLocationUpdates OK");
                // Callbacks run on the calling thread's looper, which is the main thread when this
                // is reached from a task listener or a permission result.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallBack, Looper.myLooper());
            } else {
                startLocationUpdates(true);
            }
        }
    }

    @Override
    public void startLocationUpdates(boolean isGPS) {
        // Requires a location settings client.
        if (mSettingsClient == null) {
            return;
        }
        // The footer is hidden and the spinner shown while the settings check is pending;
        // setNonePermissionView, the failure path or a null fix hides the spinner again.
        setAdapterShowFooter(false);
        showProgress(true);
        // 位置サービスから受け取る情報が最新であることを確認してから位置をリクエストする
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    EAPLogger.d("locationSettingsResponse");
                    // LocationSettingsResponseが帰ってきた場合
                    if (getActivity() == null) {
                        return;
                    }
                    int permission1 = ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                    int permission2 = ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION);
                    // アプリに位置情報取得許可ありか
                    if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
                        // ロケーションを取得した場合　端末の設定で位置情報サービスをONにしたらここにくる
                        if (mFusedLocationClient != null) {
                            // 端末のマップアプリとかでGPS有効にするとここに来る、アプリで位置情報取得がONになっていない場合は取れない
                            EAPLogger.d("checkLocationSettings:requestLocationUpdates");
                            requestLocationUpdates();
                            // Jumps the camera at once to the presenter's last known location, if
                            // it has one, before new fixes arrive.
                            moveCamera(false);
                        }
                    } else {
                        EAPLogger.d("locationSettingsResponse:MAP_PERMISSION");
                        // 未許可の場合パーミッションリクエスト
                        if (isGPS) {
                            requestPermission(MAP_PERMISSION);
                        } else {
                            setNonePermissionView(true);
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    showProgress(false);
                    // The status code tells a fixable settings problem apart from other failures.
                    int statusCode = ((ApiException) e).getStatusCode();
                    EAPLogger.d("statusCode " + statusCode);
                    switch (statusCode) {
                        // Settings can be fixed through a system dialog; its result comes back to
                        // onActivityResult with REQUEST_CODE_SETTING_GPS.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // 設定からGPSのみ取得されていないと思われるので設定変更を促す
                            if (isGPS) {
                                try {
                                    startIntentSenderForResult(
                                            ((ResolvableApiException) e).getResolution().getIntentSender(),
                                            REQUEST_CODE_SETTING_GPS, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException sie) {
                                    EAPLogger.e(e);
                                }
                            } else {
                                setNonePermissionView(true);
                            }
                            break;
                        default:
                            // Any other failure, such as settings that cannot be changed, shows
                            // the appeal block.
                            setNonePermissionView(true);
                            break;
                    }
                });
    }

    @Override
    public void moveCamera(boolean hasMarker) {
        // Nothing happens if the presenter has no location yet or the map is not ready.
        LatLng myLocation = mPresenter.getMyLocation(true);
        if (myLocation != null && mGoogleMap != null) {
            CameraPosition.Builder builder = new CameraPosition.Builder().target(myLocation);
            // A zoomed-out view is pulled in to street level, while a closer zoom the user chose
            // is kept; for example zoom 3 becomes 15, and zoom 12 stays 12.
            if (mGoogleMap.getCameraPosition().zoom < 10) {
                builder.zoom(15);
            } else {
                builder.zoom(mGoogleMap.getCameraPosition().zoom);
            }
            // With hasMarker the camera animates over 400 ms; otherwise it jumps without
            // animation.
            if (hasMarker) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), 400, null);
            } else {
                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            }
        }
    }

    @Override
    public void setNonePermissionView(boolean isRequest) {
        EAPLogger.d("setNonePermissionView");
        setAdapterShowFooter(true);
        showProgress(false);
        // The appeal appears only when asked for and the user is a main member; guests see the
        // login block instead.
        boolean showAppeal = isRequest && OwdLoginManager.getInstance().isMainMember();
        mBinding.locationAppealBlock.setVisibility(showAppeal ? View.VISIBLE : View.GONE);
        if (showAppeal) {
            // The retry button reruns the full settings check with permission prompting enabled.
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.gpsBtn, view -> {
                startLocationUpdates(true);
            });
        }
        // The first-time dialog can also appear on this failure path, not only after a location
        // fix.
        showFirstDialog();
    }


    /**
     * 位置情報許可をリクエストする.
     */
    public void requestPermission(String[] mapPermission) {
        // Uses the fragment's own permission request so the result arrives in
        // onRequestPermissionsResult.
        requestPermissions(mapPermission, REQUEST_CODE_PERMISSION_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // パーミッションのリクエストから返ってきたときは位置変動したら必ず飛ばす
            mIsReturn = true;
            // Each requested permission is checked against its current state rather than
            // grantResults; any missing one shows the appeal and stops. If the request was
            // cancelled and permissions is empty, the loop never runs and isCheckGranted stays
            // true.
            boolean isCheckGranted = true;
            for (String permission : permissions) {
                if (getContext() != null &&
                        ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    setNonePermissionView(true);
                    isCheckGranted = false;
                    break;
                }
            }
            if (isCheckGranted) {
                // デバイスの位置情報サービスがオンになっているかをチェック
                if (isLocationEnabled(getContext())) {
                    if (mFusedLocationClient != null) {
                        // 位置取得開始
                        EAPLogger.d("requestLocationUpdates:");
                        requestLocationUpdates();
                    }
                } else {
                    // 位置情報サービス無効の表示
                    setNonePermissionView(true);
                }
            }
        }
    }

    /**
     * Returns true if the GPS or network location provider is enabled
     */
    private boolean isLocationEnabled(Context context) {
        // A null context or a missing service counts as location disabled.
        LocationManager lm = context != null ? (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
        if (lm == null) {
            return false;
        }
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        EAPLogger.d("isLocationEnabled: gpsEnable=" + gps_enabled + " networkEnable=" + network_enabled);
        // Either provider is enough; for example GPS off with network on returns true.
        return gps_enabled || network_enabled;
    }

    @Override
    public void showProgress(boolean isShow) {
        // Can be called from location callbacks before a view exists, so it returns quietly.
        if (mBinding == null) {
            return;
        }
        mBinding.progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(CheckInAvailableStoreListModel model) {
        // The error banner is shown when the model reports a store open for check-in but the user
        // is not logged in to the EC account.
        mBinding.cannotCheckInError.setVisibility(model != null && model.hasCanCheckInStore()
                && !OwdLoginManager.getInstance().isEcLoggedIn() ? View.VISIBLE : View.GONE);
        // Without an adapter only the banner is updated.
        if (mAdapter == null) {
            return;
        }
        // The footer hidden in startLocationUpdates is shown again once data arrives.
        setAdapterShowFooter(true);
        // A null model still triggers a refresh, so the list redraws with its current contents.
        if (model != null) {
            mAdapter.setData(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickCheckIn(StoreModel store) {
        // The presenter carries out the check-in and reports back through afterCheckIn.
        mPresenter.checkIn(store);
    }

    @Override
    public void clickStoreSearch() {
        startActivity(new Intent(getContext(), StoreMapActivity.class));
    }

    @Override
    public void clickCheckInNote() {
        startActivity(new Intent(getContext(), CheckInNoteActivity.class));
    }

    @Override
    public void afterCheckIn(StoreModel checkInStore) {
        // Tracking is sent even when the animation below is skipped.
        checkInTrackingEvent(checkInStore);

        if (mAdapter != null && getContext() != null) {
            mAdapter.notifyDataSetChanged();
            // do check in animation
            CheckInAnimationView animationView = new CheckInAnimationView(this, getContext(), checkInStore.getTodayCounts());
            mBinding.animationView.addView(animationView);
            mBinding.animationView.setVisibility(View.VISIBLE);
            animationView.exeAnimation();
        }
    }

    private void showAlert(String title, String message, String tag) {
        // The tag check stops a second dialog with the same tag from stacking; both buttons do
        // nothing besides closing it.
        if (getActivity() != null && getFragmentManager() != null && getFragmentManager().findFragmentByTag(tag) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                    title,
                    message,
                    null,
                    null,
                    new AlertDialogFragment.DialogListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            // no action
                        }

                        @Override
                        public void onNegativeButtonClick() {
                            // no action
                        }
                    }
            );
            alertDialogFragment.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void showAlert(String message, String tag) {
        showAlert(null, message, tag);
    }


    @Override
    public void afterCheckInAnimation() {
        mBinding.animationView.setVisibility(View.GONE);
        mBinding.animationView.removeAllViews();
    }

    @Override
    public void initMarker(List<StoreModel> stores) {
        if (mGoogleMap == null) {
            return;
        }
        // clear removes every earlier marker before the new set is drawn, and each marker is
        // tagged with its StoreModel.
        mGoogleMap.clear();
        for (StoreModel store : stores) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(store.getLatLng());
            // Every marker uses the same cached icon.
            markerOptions.icon(getBitmapDescriptor(R.drawable.ic_sh_ico_marker_default));
            markerOptions.title(store.getBrandName());
            markerOptions.snippet(store.getAddress());
            mGoogleMap.addMarker(markerOptions).setTag(store);
        }
        if (mGoogleMap != null) {
            // After markers are placed, the camera is centred on the presenter's location at a
            // fixed zoom of 15, unlike moveCamera, which keeps a closer user zoom.
            CameraPosition.Builder builder = new CameraPosition.Builder().target(mPresenter.getMyLocation(true));
            builder.zoom(15);
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
        }
    }

    private BitmapDescriptor getBitmapDescriptor(int id) {
        // The vector drawable is drawn into an ARGB bitmap at the configured icon size, because
        // the map takes bitmap descriptors, not vector drawables.
        if (mMapPinBitmap == null && getActivity() != null) {
            Drawable vectorDrawable = ResourcesCompat.getDrawable(MyApplication.getInstance().getResources(), id, null);
            if (vectorDrawable != null) {
                int w = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_width);
                int h = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_height);
                vectorDrawable.setBounds(0, 0, w, h);
                Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                vectorDrawable.draw(canvas);
                mMapPinBitmap = BitmapDescriptorFactory.fromBitmap(bm);
            }
        }
        return mMapPinBitmap;
    }

    public void initGoogleMap(GoogleMap googleMap) {
        // Only the first map delivered is kept, and only while the fragment is attached to an
        // activity.
        if (mGoogleMap == null && getActivity() != null) {
            mGoogleMap = googleMap;
            mGoogleMap.setIndoorEnabled(false);
            mGoogleMap.getUiSettings().setCompassEnabled(true);
            mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
            int permission1 = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int permission2 = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            // The my-location layer is turned on only when both permissions are already granted;
            // it is not turned on later in this code.
            if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }
            // Centres the new map on the presenter's location if one is already known.
            moveCamera(false);
        }
    }

    public void initLayoutSize() {
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            Point size = new Point(0, 0);
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
            // Uses the longer screen side so the size does not depend on orientation; for example
            // 1080x1920 with a 168 px navigation height gives 1920 − 336 = 1584, and 792 is passed
            // on.
            int width = size.x > size.y ? size.x : size.y;
            int mapSize = width - (getResources().getDimensionPixelSize(R.dimen.check_in_design_bottom_navigation_height) * 2);
            mBinding.setStoreMap(StoreMapViewModel.create(mapSize / 2));
        }
    }

    private void showFirstDialog() {
        // The dialog is shown only while the fragment is resumed, the stored flag is still true
        // and no dialog with that tag exists.
        if (getActivity() != null && isResumed() &&
                SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_CHECK_IN_SHOW_FIRST, true)
                && getFragmentManager() != null
                && getFragmentManager().findFragmentByTag("FirstDialog") == null) {
            // The flag is cleared before showing, so the message appears once across launches.
            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CHECK_IN_SHOW_FIRST, false);
            showAlert(getString(R.string.check_in_show_first_message), "FirstDialog");
        }
    }

    private void setAdapterShowFooter(boolean showFooter) {
        // Safe to call before the adapter exists; the call is simply skipped.
        if (mAdapter != null) {
            mAdapter.setShowFooter(showFooter);
        }
    }

    private void checkInTrackingEvent(StoreModel storeModel) {
        //Firebase Analytics
        Map<String,Object> param = new HashMap<String,Object>() {{
            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_check_in_shop_code_key),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_check_in_shop_code_val, storeModel.getStoreCode()));
        }};
        // Sends one custom check-in event with the shop code parameter, then trackingEvent with a
        // tap event for each analytics library, both carrying the store code.
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_check_in), null, null, param);
        trackingEvent(
                new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_check_in_tap_category),ResourceUtils.INSTANCE.getString(R.string.ga_check_in_tap_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_check_in_tap_label,storeModel.getStoreCode()), null),
                new Event(ResourceUtils.INSTANCE.getString(R.string.ga_check_in_tap_category_ea), ResourceUtils.INSTANCE.getString(R.string.ga_check_in_tap_action),
                        storeModel.getStoreCode(), null));
    }
}
