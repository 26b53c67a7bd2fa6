/*
 * Walkthrough page that finds the device's current location and lists nearby stores so the user
 * can mark favorites. After the view is built, the list and pull-to-refresh are set up and the
 * location permission is checked; if it is missing the system prompt is shown, and a denial moves
 * on to the walkthrough start page. With permission, one fix is requested from the fused location
 * provider and passed through an Observable with a three-second timeout. A location is handed to
 * the presenter; a timeout instead stops the updates and shows an empty list. setStoresNears and
 * afterFavorite are the view methods that receive results, and favorite taps reach the presenter
 * through onClickFavorite.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentSettingFavoriteStoreBinding;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;
import jp.elteFen.walkthrough.ui.WalkThroughFragment;

public class SettingFavoriteStoreFragment extends WalkThroughFragment implements SettingFavoriteStoreContract.View {


    public static final String KEY_MODEL= "KEY_MODEL";

    /**
     * Interval and fastest interval are both five seconds, but the callback removes itself after
     * its first result, so only one fix is used per request.
     */
    private static final long UPDATE_INTERVAL = 5000;

    // 位置情報取得タイムアウト値（秒）
    private static final int TIMEOUT_VALUE = 3;

    private SettingFavoriteStorePresenter mPresenter;

    private WalkThroughPageModel wModel;

    private FragmentSettingFavoriteStoreBinding mBinding;
    private SettingFavoriteStoreRecyclerAdapter mAdapter;

    /** 現在地を取得するためのサービス */
    private FusedLocationProviderClient mFusedLocationClient;
    /** 現在地取得後に発行するコールバック */
    private LocationCallback mLocationCallback;
    /** 位置情報取得時エミッタ */
    private ObservableEmitter<Location> mLocationEmitter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        if (getArguments() != null) {
            wModel = getArguments().getParcelable(KEY_MODEL);
        }
    }

    public static SettingFavoriteStoreFragment newInstance(WalkThroughPageModel model) {
        SettingFavoriteStoreFragment fragment = new SettingFavoriteStoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        checkLocationPermission();
        // wModel is dereferenced here, so the fragment must be created through newInstance with a
        // non-null model.
        mBinding.toolbar.setTitle(wModel.getTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes updates on destroy in case the callback has not yet removed itself.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SettingFavoriteStorePresenter();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        // KEY_GA holds a string resource id written as decimal text; parseInt throws
        // NumberFormatException if it is missing or not a number.
        return getString(Integer.parseInt(wModel.getValues().get("KEY_GA")));
    }

    @Nullable
    @Override
    protected ScreenView getAnalyticsScreenView() {
        // KEY_EA holds the engagement page name; when it is absent or empty, no screen view is
        // reported.
        String pageName = wModel.getValues().get("KEY_EA");
        if (!TextUtils.isEmpty(pageName)) {
            return new ScreenView(pageName, null, null);
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        if (getActivity() instanceof WalkThroughActivity && isAdded()) {
            ((WalkThroughActivity) getActivity()).setContent(wModel);
        }
    }

    /**
     * 位置情報の許可をチェック
     */
    private void checkLocationPermission() {
        // The refresh indicator is shown before either branch; the timeout path below turns it
        // off.
        setRefreshing(true);
        // With no activity attached, the permission check is skipped and location updates are
        // requested directly.
        if (getActivity() != null &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Asks for both coarse and fine location; the answer arrives in
            // onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
            requestPermissions(PERMISSION, REQUEST_PERMISSION_CODE);
        } else {
            requestLocationUpdates();
        }
    }

    /**
     * 位置情報の許可プロンプトのコールバック
     *
     * @param requestCode  リクエストコード
     * @param permissions  許可対象のパーミッション
     * @param grantResults 結果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Checks the actual granted state of each requested permission rather than
            // grantResults; if any one is still denied, the page moves on. For example, coarse
            // granted but fine denied leads to onNext.
            for (String permission : permissions) {
                if (getContext() != null &&
                        ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    onNext();
                    return;
                }
            }
            // Reached only when every requested permission is now granted, or when no context is
            // available to check.
            requestLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates() {
        // The previous client's callback is removed first, so a refresh does not leave the earlier
        // request registered.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(getContext());
        // Local copies let the callback and the error handler remove the exact callback registered
        // by this call, even if a later call replaces the fields.
        final FusedLocationProviderClient client = mFusedLocationClient;
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                super.onLocationResult(result);
                // Removing itself on the first result makes this a one-shot request; the batch's
                // last location is emitted and the stream completes.
                client.removeLocationUpdates(this);
                mLocationEmitter.onNext(result.getLastLocation());
                mLocationEmitter.onComplete();
            }
        };

        final LocationCallback callback = mLocationCallback;

        // Locationのコンフィグ設定
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(UPDATE_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // subscribe runs on the calling thread, and Looper.myLooper there makes location callbacks
        // arrive on that thread. The timeout below errors the stream if no location arrives within
        // TIMEOUT_VALUE seconds, which also happens when neither permission is held and nothing is
        // requested.
        Observable.create(new ObservableOnSubscribe<Location>() {
            @SuppressLint("MissingPermission")
            @Override
            public void subscribe(final ObservableEmitter<Location> emitter)
                    throws Exception {
                // Either fine or coarse permission is enough to request updates here, while
                // checkLocationPermission only asks whether fine is granted.
                if ((ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) ||
                        (ActivityCompat.checkSelfPermission(getContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED)) {
                    // Stored before requesting updates because the callback emits through
                    // mLocationEmitter.
                    mLocationEmitter = emitter;

                    // タイムアウト値を指定して、現在地情報を取得試行
                    mFusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            mLocationCallback,
                            Looper.myLooper());
                }
            }
        }).timeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
                .subscribe(new DisposableObserver<Location>() {
                    @Override
                    public void onNext(@NonNull Location location) {
                        // Passes the single location to the presenter, which looks up stores near
                        // it.
                        mPresenter.getStoresNears(location);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On timeout or error, the pending request is cancelled through the client
                        // and callback captured for this call.
                        client.removeLocationUpdates(callback);
                        // RxJava's timeout signals on a scheduler thread, so the view updates are
                        // posted to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            setRefreshing(false);
                            setEmptyContent();
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setStoresNears(List<BuildingStoreListModel> buildingStoreListModelList) {
        // Replaces the adapter's data and sets the adapter again, so the list is rebound from the
        // new rows.
        mAdapter.setData(buildingStoreListModelList);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setEmptyContent() {
        List<BuildingStoreListModel> buildingStoreListModelList = new ArrayList<>();
        // Passes an empty list; used when no location was obtained in time.
        mAdapter.setData(buildingStoreListModelList);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNext() {
        // Moves to the walkthrough start page only when the host is WalkThroughActivity; called
        // when location permission is denied.
        if (getActivity() != null && getActivity() instanceof WalkThroughActivity) {
            ((WalkThroughActivity) getActivity()).showStartPage();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Skipped when called before onCreateView has created the binding.
        if (mBinding != null) {
            mBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void afterFavorite(StoreModel storeModel) {
        mAdapter.updateCell(storeModel);
    }

    @Override
    public void onClickFavorite(StoreModel storeModel) {
        mPresenter.favorite(storeModel);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mBinding.swipeRefreshLayout.setRefreshing(refresh);
    }

    public void initRecyclerView() {
        // A new adapter is made each time the view is set up, and it receives this fragment.
        mAdapter = new SettingFavoriteStoreRecyclerAdapter(this);
        // RecyclerViewにDivider設定
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new SettingFavoriteStoreDecoration(getResources()));
        }
        // RecyclerViewにLayoutManager設定
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // RecyclerViewのパフォーマンス向上のための設定
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        // Pull-to-refresh resets the adapter and repeats the whole permission and location
        // sequence.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mAdapter.onRefresh();
            checkLocationPermission();
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_setting_favorite_store;
    }

    /**
     * リクエストパーミッション
     */
    public static final String[] PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Request code sent with PERMISSION and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;
}
