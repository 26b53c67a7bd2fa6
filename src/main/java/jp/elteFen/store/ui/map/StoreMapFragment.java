/*
 * Shows stores as markers on a Google map with a store list overlaid and scrolled over the lower
 * part of the map, acting as the view half of a StoreMapContract presenter. onCreate builds the
 * presenter and location objects, onCreateView inflates bindings and wires listeners, onStart
 * attaches the SupportMapFragment whose async callback stores mGoogleMap, and onResume restores
 * the list layout and starts location updates. The location path runs from the settings check to
 * the permission check, then fused updates, then a callback that pushes the position into the
 * presenter and calls searchStore; the presenter answers through setListData and initMarker.
 * mMapHeight and mMapInfoHeight, computed once, drive every list and map padding calculation, and
 * map methods do nothing until mGoogleMap is set.
 */
package jp.elteFen.store.ui.map;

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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.CellStoreMapInfoWindowBinding;
import jp.elteFen.app.databinding.FragmentStoreMapBinding;
import jp.elteFen.app.databinding.ViewFavoriteBrandOnlyBinding;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.domain.model.StoreSearchModel;
import jp.elteFen.store.ui.detail.StoreDetailActivity;
import jp.elteFen.store.ui.search.StoreSearchFragment;
import jp.elteFen.store.ui.search.content.StoreContentActivity;

public class StoreMapFragment extends EAPBaseFragment
    implements StoreMapContract.View, View.OnClickListener, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Created in initPresenter during onCreate; every user action and location result is forwarded
     * to it.
     */
    private StoreMapContract.Presenter mPresenter;

    /**
     * Assigned in onCreateView; most methods read it without a null check, so they assume the view
     * has been created.
     */
    private FragmentStoreMapBinding mBinding;

    //マーカーに設定するアイコン
    private BitmapDescriptor mMapPinBitmap;

    /**
     * Looked up in the container's root view, so it stays null when onCreateView gets no
     * container; it is hidden while the search list is open.
     */
    private ImageView mAppBarIconImageView;
    /**
     * Set only once the options menu is created, so the methods that use it check for null first.
     */
    private SearchView mSearchView;

    /**
     * Set in initPresenter only when an activity is attached; while null, the location methods
     * return early.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Null until initGoogleMap runs, so every map-drawing method here checks it and does nothing
     * before the map is ready.
     */
    private GoogleMap mGoogleMap;

    /**
     * Long screen edge minus twice the bottom navigation height and twice the marker icon height,
     * e.g. 1920 - (2*168 + 2*60) = 1464 px.
     */
    private int mMapHeight;
    /**
     * Top padding of the list while it is hidden: mMapHeight minus the over-view dimension,
     * leaving only a strip of the list visible.
     */
    private int mMapInfoHeight;

    /**
     * Created lazily; read it through getStoreMapAdapter so it is never null.
     */
    private StoreMapAdapter mAdapter;

    /**
     * One info-window view shared by all markers; getMapWindowView overwrites its title before
     * each use.
     */
    private CellStoreMapInfoWindowBinding mMapBinding;
    /**
     * Bound to the brandSwitch view inside the main layout, not inflated separately.
     */
    private ViewFavoriteBrandOnlyBinding   mBrandOnlyBinding;


    /**
     * These location objects are built together in initPresenter; mSettingsClient being non-null
     * marks that this setup has already run.
     */
    private LocationRequest           mLocationRequest;
    private LocationCallback          mLocationCallBack;
    private OnFailureListener         mOnFailureListener;
    private LocationSettingsRequest   mLocationSettingsRequest;
    private SettingsClient            mSettingsClient;


    /**
     * Holds the refresh-event subscription; cleared in onDestroy.
     */
    private CompositeDisposable mDisposables;

    public static StoreMapFragment newInstance() {
        return new StoreMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built here, before any view exists, because onCreateView and its
        // listeners call into it immediately.
        super.onCreate(savedInstanceState);
        initPresenter();
        // Needed for onCreateOptionsMenu to be called, which is where mSearchView is set.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater != null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_map, container, false);
            // Inflated without attaching to the container, because it is handed to the map as a
            // standalone info-window view.
            mMapBinding = DataBindingUtil.inflate(inflater, R.layout.cell_store_map_info_window, container, false);

            // Binds the brand switch view already present in the fragment layout, so the main
            // binding must be inflated first.
            mBrandOnlyBinding = DataBindingUtil.bind(mBinding.getRoot().findViewById(R.id.brandSwitch));

            // The init calls depend on both bindings existing; initLayoutSize must come before any
            // viewList or gooneList call, since those read mMapHeight and mMapInfoHeight.
            initRecyclerView();
            initListener();
            initLayoutSize();
            initToolbarBer(container);
            initRefreshEvent();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.store_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.search_menu_search_view);
        // The action view comes from the store_search menu resource; if it is not a SearchView, or
        // is absent, the listeners below are never installed.
        mSearchView = (SearchView) searchItem.getActionView();

        if (mSearchView == null) {
            return;
        }

        mSearchView.setQueryHint(getString(R.string.store_map_search));

        // Starts collapsed to an icon; expanding it triggers viewSearchList through the search
        // click listener.
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setSubmitButtonEnabled(false);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Request code 10001 is handled in onActivityResult, which turns the returned text
                // into a StoreSearchModel. Returning false lets the SearchView run its default
                // submit handling as well.
                startActivityForResult(StoreContentActivity.initIntent(query), 10001);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Expanding the search icon shows the embedded search list fragment.
        mSearchView.setOnSearchClickListener(view -> viewSearchList());

        // Closing clears the presenter's search word before hiding the list; returning false lets
        // the SearchView collapse normally.
        mSearchView.setOnCloseListener(() -> {
            mPresenter.setSearchWord(null);
            goneSearchList();
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //init Map
        if(!(getChildFragmentManager().findFragmentById(R.id.spotMapArea) instanceof SupportMapFragment)) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(this::initGoogleMap);

            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.spotMapArea, mapFragment)
                .commit();
        }

        // The app bar icon is shown only while the search field is collapsed, matching what
        // viewSearchList and goneSearchList do.
        if(!(mAppBarIconImageView == null || mSearchView == null)) {
            mAppBarIconImageView.setVisibility(mSearchView.isIconified() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Lets the presenter start its own search before the list layout is restored.
        mPresenter.autoSearch();

        // Re-applies the current list state so the list paddings, and the map padding once the map
        // exists, are recomputed for the same visibility.
        if(mBinding.storeRecyclerView.getVisibility() == View.GONE)
        {
            gooneList();
        } else {
            viewList();
        }

        mPresenter.setFavoriteBrand(mBrandOnlyBinding.favoriteOnlySwitch);

        // Passes false, so a missing permission falls back to viewNonGps instead of prompting on
        // every resume.
        startLocationUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Location updates stop while the fragment is not in the foreground; onResume restarts
        // them.
        if(mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen restores the app bar icon, whatever state the search field was in.
        if(mAppBarIconImageView != null) {
            mAppBarIconImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with requestLocationUpdates; the callback is also removed in onPause.
        if(mDisposables != null) {mDisposables.clear();}

        if(mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
    }

    private void startLocationUpdates() {
        startLocationUpdates(false);
    }

    @Override
    public void startLocationUpdates(boolean permissionRequest) {
        // Null when initPresenter ran without an activity; then no settings check or location
        // request happens at all.
        if (mSettingsClient == null) return;

        // The settings check is asynchronous; the success path still needs both coarse and fine
        // permissions before updates are requested.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest).addOnSuccessListener(locationSettingsResponse -> {
            EAPLogger.d("locationSettingsResponse");
            // The fragment may have detached before the callback arrives.
            if(getActivity() == null) return;
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (mFusedLocationClient != null) {
                    EAPLogger.d("checkLocationSettings:requestLocationUpdates");
                    requestLocationUpdates();
                    // Jumps without animation to the presenter's current location; moveCamera does
                    // nothing if that location or the map is missing.
                    moveCamera(false);
                }
            } else {
                EAPLogger.d("locationSettingsResponse:MAP_PERMISSION");
                // With permissionRequest true, the system permission dialog is shown with request
                // code 2; otherwise the stores are shown without a location.
                if(permissionRequest) {
                    //パーミッションを求める
                    requestPermission(StoreMapContract.MAP_PERMISSION);
                } else {
                    viewNonGps();
                }

            }
        }).addOnFailureListener(e -> {
            // The failure is cast to ApiException to read the settings status code.
            ApiException apiException = (ApiException) e;

            int statusCode = apiException.getStatusCode();
            EAPLogger.d("statusCode " + statusCode);
            switch (statusCode) {
                // RESOLUTION_REQUIRED opens the system location-settings dialog only when
                // prompting is allowed; its answer comes back to onActivityResult as request code
                // 2.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // GPSをオンに設定するためのユーザーの選択を求めるダイアログが必要です
                    if(permissionRequest == true) {
                        try {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            startIntentSenderForResult(rae.getResolution().getIntentSender(), 2, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException sie) {
                            EAPLogger.e(e);
                        }
                    } else {
                        viewNonGps();
                    }
                    break;
                // Status codes other than these two take no action here.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // 問題を修正するためにダイアログを表示できないため、エラーメッセージは表示しません
                    viewNonGps();
                    break;
            }
        });
    }

    /**
     * お気に入りブランドのトグル処理
     */
    @Override
    public void toggleFavoriteBrand() {
        // Turns the progress overlay on before delegating; this class never turns it off itself.
        showProgress(true);
        mPresenter.toggleFavoriteBrand();
    }

    @Override
    public void showProgress(boolean show) {
        // The dimming base and the spinner always change visibility together.
        mBinding.progressBase.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(String message) {
        // Without a fragment manager the message is dropped.
        if(getFragmentManager() == null) return;

        // Both button callbacks are empty, so closing the dialog triggers nothing in this
        // fragment.
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onNegativeButtonClick() {
            }

            @Override
            public void onPositiveButtonClick() {
            }
        });

        fragment.show(getFragmentManager(), fragment.getTag());
    }

    @Override
    public void startStoreDetailActivity(String storeId) {
        // Request code 10004 is not matched in onActivityResult, so its result goes to the default
        // branch.
        Intent intent = StoreDetailActivity.newIntent(storeId);
        startActivityForResult(intent, 10004);
    }

    @Override
    public void startStoreDetailWebView(String url) {
        if(getContext() == null) return;

        //WEB表示の場合はtrackingPage を設定する
        String pageName = ResourceUtils.INSTANCE.getString(R.string.ga_store_detail, url);
        // The ScreenView carries the URL so web-shown details are tracked per page.
        ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_ea), url, null);
        EAPBaseApplication.getGAManagerInterface().trackingPage(pageName, screenView);

        // Opens the store page in a Chrome Custom Tab rather than in a screen of this app.
        ChromeCustomTabsHelper.createCustomTabsIntent(getContext()).launchUrl(getContext(), Uri.parse(url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EAPLogger.d("test:onActivityResult requestCode:"+requestCode +" resultCode:"+resultCode);
        // A result code of 10005 from any launched screen finishes the host activity before the
        // request code is examined.
        if(resultCode == 10005 && getActivity() != null){
            getActivity().finish();
            return;
        }

        switch (requestCode) {
            // 10003: on OK, location updates are requested; otherwise the stores are searched
            // without a new location.
            case 10003:
                if(resultCode == Activity.RESULT_OK) {
                    requestLocationUpdates();
                } else {
                    mPresenter.searchStore();
                }
                break;
            // 2 is the location-settings dialog: if the user declines, the map moves to the known
            // location and the search runs anyway; on OK the presenter's requestGPSSetting is
            // called.
            case 2:
                if(resultCode != Activity.RESULT_OK) {
                    moveCamera(false);
                    mPresenter.searchStore();

                } else {
                    mPresenter.requestGPSSetting();
                }
                break;
            // 10001 is the content search: the EXTRA_TEXT string is converted into a
            // StoreSearchModel, given the presenter's current word and searched. The search list
            // is hidden even when data is null.
            case 10001:
                if (resultCode != Activity.RESULT_OK) return;

                if(data != null ) {
                    String packageName = data.getStringExtra(Intent.EXTRA_TEXT);

                    StoreSearchModel model = StoreSearchModel.convert(packageName);
                    model.setWord(mPresenter.getSearchWord());

                    mPresenter.searchPref(model);
                }

                goneSearchList();
                break;
                // Other request codes, such as 10004, go to the base class.
                default:
                    super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void initListener() {

        // The mask stops the parent scroll view from intercepting touches, so drags pan the map
        // instead of scrolling the list.
        mBinding.spotMapMask.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return v.onTouchEvent(event);
        });

        // Consumes every touch on the empty-state panel so it cannot reach the map underneath.
        mBinding.emptyInfo.setOnTouchListener((view, event) -> true);

        // Tapping the list handle toggles between the expanded and collapsed list.
        mBinding.shopListLine.setOnClickListener(v -> listViewOn());

        // Animates only when the presenter has a location, then disables the button until a user
        // gesture moves the camera again.
        mBinding.nowPointBtn.setOnClickListener(v -> {

                //位置情報が取得できない場合は、アニメーションを実行しない
                LatLng myPosition = mPresenter.getMyLocation(false);
                if(myPosition != null) {
                    moveCamera(true);
                    nowPointBtnUnEnabled();
                }
            }
        );

        // Stays disabled until setListData receives data.
        mBrandOnlyBinding.favoriteOnlySwitch.setEnabled(false);
        mBrandOnlyBinding.favoriteOnlySwitch.setOnClickListener(v -> toggleFavoriteBrand());

        // The GPS button is shown by viewListMessage only when location services are off.
        mBinding.gpsBtn.setOnClickListener(
            v -> mPresenter.requestGPSSetting()
        );
    }

    public void initLayoutSize() {

      //Activityが取得できない場合は処理を抜ける
      if(getActivity() == null || getActivity().getWindowManager() == null )  return;

      // The display size in pixels is written into point; only its longer side is used, so
      // orientation does not matter.
      Point point = new Point(0,0);
      getActivity().getWindowManager().getDefaultDisplay().getSize(point);


      // With a long edge of 1920, navigation height 168 and icon height 60, this gives 1920 - (336
      // + 120) = 1464.
      mMapHeight =
          (point.x > point.y ? point.x : point.y) //画面の長辺
        - (getResources().getDimensionPixelSize(R.dimen.store_design_bottom_navigation_height)*2 //ボトムナビゲーションの高さ分
        + getResources().getDimensionPixelSize(R.dimen.store_map_icon_height)*2)//マップアイコンの高さ分
        ;


      //リスト非表示時の上部余白
      mMapInfoHeight = mMapHeight - getResources().getDimensionPixelSize(R.dimen.store_map_over_view);

      // The layout's view model gets the same height used for the list paddings.
      mBinding.setStoreMap(StoreMapViewModel.create(mMapHeight));
    }

    public void initRecyclerView() {
        // Nested scrolling is off because the RecyclerView sits inside scrollView, which does the
        // scrolling.
        mBinding.storeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.storeRecyclerView.setAdapter(getStoreMapAdapter());
        mBinding.storeRecyclerView.setNestedScrollingEnabled(false);
        mBinding.storeRecyclerView.setHasFixedSize(false);

        // A one-shot listener: it stays registered through layout passes until the adapter has
        // items, then expands the list and removes itself.
        mBinding.storeRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //リストにデータがあれば描画時にViewをリスト表示にする
                    if (getStoreMapAdapter().getItemCount() > 0) {
                        viewList();
                        mBinding.storeRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
    }

    public void initToolbarBer(ViewGroup container) {
        if(container != null) {
            // The icon is searched for from the root view, because it belongs to the host
            // activity's toolbar rather than to this fragment.
            mAppBarIconImageView = container.getRootView().findViewById(R.id.iconImage);
        }
    }

    public void requestPermission(String[] permissions) {
        // Uses request code 2, the same number as the settings dialog; the permission answer
        // arrives in onRequestPermissionsResult rather than onActivityResult.
        requestPermissions(permissions, 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        EAPLogger.d("test:onRequestPermissionsResult requestCode:"+requestCode);

        // Any requested permission still denied sends the screen to viewNonGps; when the context
        // is null the checks are skipped and the flow continues.
        if(requestCode == 2 && permissions.length > 0) {
            for(String permission : permissions) {
                if(getContext() != null) {
                    if(ContextCompat.checkSelfPermission(getContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                        viewNonGps();
                        return;
                    }
                }
            }

            //位置の更新
            if(isLocationEnabled(getContext())) {
                // Permission alone is not enough; updates start only if the GPS or network
                // provider is on.
                if(mFusedLocationClient != null) {
                    EAPLogger.d("requestLocationUpdates:");
                    requestLocationUpdates();
                }
            } else {
                viewNonGps();
            }
        } else {
            EAPLogger.d("requestLocationUpdates:NONE");
        }
    }

    /**
     * Keeps the list in its current expanded or collapsed state, recomputing paddings, then
     * searches with whatever location the presenter already has.
     */
    public void viewNonGps() {
        EAPLogger.d("requestLocationUpdates:GPS OFF");
        if(mBinding.storeRecyclerView.getVisibility() == View.VISIBLE) {
            viewList();
        }
        else
        {
            gooneList();
        }

        moveCamera(false);
        mPresenter.searchStore();
    }

    @Override
    public void listViewOn()
    {
        // Map taps and the list handle both toggle through here.
        if(mBinding.storeRecyclerView.getVisibility() == View.GONE)
        {
            viewList();
        }
        else
        {
            gooneList();
        }
    }

    @Override
    public void gooneList() {
        // Collapsed state: the list is pushed down by mMapInfoHeight so only a strip shows, and
        // the map loses its bottom padding.
        mBinding.scrollView.setNestedScrollingEnabled(false);
        mBinding.storeRecyclerView.setVisibility(View.GONE);
        mBinding.storeNoneRecyclerView.setVisibility(View.GONE);
        mBinding.mainList.setPadding(0, mMapInfoHeight, 0,0);
        setMapPadding(0);
    }

    private void viewList() {
        // Captured before the list is made visible, so the scroll position is reset only when the
        // list was hidden.
        boolean change = mBinding.storeRecyclerView.getVisibility() != View.VISIBLE;

        mBinding.scrollView.setNestedScrollingEnabled(true);
        mBinding.storeRecyclerView.setVisibility(View.VISIBLE);
        mBinding.storeNoneRecyclerView.setVisibility(View.VISIBLE);

        // With mMapHeight 1464 and a GPS icon of 48, half is 732, the list header is 684 and
        // mapBottom is 780; the map padding is 780 minus the over-view dimension.
        int halfHeight = mMapHeight / 2;

        int listHeaderHeight =
            halfHeight - MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.store_map_gps_icon_size);
        int mapBottom =
            halfHeight + MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.store_map_gps_icon_size);

        mBinding.mainList.setPadding(0, listHeaderHeight, 0, 0);
        setMapPadding(mapBottom - MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.store_map_over_view));

        // Runs after the next layout, when the list's measured height is known, and then removes
        // itself.
        mBinding.storeRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    //変化があった時だけスクロールの位置を初期化する
                    if(change) {
                        mBinding.scrollView.scrollTo(0, 0);
                    }

                    // The filler below the list takes the rest of half the map height, e.g. 732 -
                    // 500 = 232 px for a 500 px list.
                    mBinding.storeNoneRecyclerView.setLayoutParams(
                        new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            mMapHeight / 2 - mBinding.storeRecyclerView.getMeasuredHeight())
                    );

                    mBinding.storeRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        );
    }

    @Override
    public void viewListMessage(boolean permission) {
        // No context means there is no way to check location services, so nothing is updated.
        if(getContext() == null) return;

        // The list is expanded and the loading row hidden before the messages are chosen.
        viewList();
        mBinding.loadRecyclerView.setVisibility(View.GONE);
        EAPLogger.d("mAdapter.getItemCount():" + getStoreMapAdapter().getItemCount());

        //パーミッションが許可されていて、GPSがONの時
        if(permission != true
            && isLocationEnabled(getContext())
            && (getActivity() == null ||
            ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            && (getActivity() == null ||
            ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            )
        {
            // Reached when permission is false, location services are on and both permissions are
            // granted (or no activity is attached); the no-data text shows only for an empty
            // adapter.
            mBinding.gpsBtn.setVisibility(View.GONE);
            mBinding.gpsMessage.setVisibility(View.GONE);
            mBinding.emptyInfo.setVisibility(View.VISIBLE);
            mBinding.locationErrorMessage.setVisibility(View.GONE);
            mBinding.noDataMessage.setVisibility(getStoreMapAdapter().getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
        else
        {
            // Otherwise the GPS button and message appear only when location services are off, and
            // an empty list shows the location error when the presenter has no location.
            mBinding.gpsBtn.setVisibility(isLocationEnabled(getContext()) ? View.GONE : View.VISIBLE);
            mBinding.gpsMessage.setVisibility(isLocationEnabled(getContext()) ? View.GONE : View.VISIBLE);
            mBinding.noDataMessage.setVisibility(View.GONE);
            if(getStoreMapAdapter().getItemCount() <= 0) {
                mBinding.emptyInfo.setVisibility(View.VISIBLE);
                mBinding.locationErrorMessage.setVisibility(mPresenter.getMyLocation(false) == null
                    ? View.VISIBLE : View.GONE);
            } else
            {
                mBinding.emptyInfo.setVisibility(View.GONE);
                mBinding.locationErrorMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initPresenter() {

        // The repository is set before the view is attached.
        mPresenter = new StoreMapPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);

        if(getContext() != null) {
            // Always requests high-accuracy updates; this needs the context available in onCreate.
            initLocationRequest(getContext(), LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        // Returns early when there is no activity, when setup has already run, or when no request
        // was built; the fused client and settings client then stay null.
        if(getActivity() == null || mSettingsClient != null || mLocationRequest == null) return;
        //位置更新のコールバックを設定
        mLocationCallBack = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                EAPLogger.d("onLocationResul:");


                // Uses only the newest location in the batch.
                Location location = locationResult.getLastLocation();

                if(location != null) {
                    EAPLogger.d("onLocationResult:" + locationResult.toString());

                    //更新された位置
                    mPresenter.setMyLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                    // The search model is reset after the new position is stored, so searchStore
                    // uses it instead of an earlier query.
                    mPresenter.resetSearchModel();

                    mPresenter.searchStore();
                }
            }
        };
        // If requesting updates fails, viewListMessage(true) takes its message branch, showing the
        // GPS or location-error texts.
        mOnFailureListener = (e) -> viewListMessage(true);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mSettingsClient = LocationServices.getSettingsClient(getActivity());

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // The settings check in startLocationUpdates tests exactly this request.
        mLocationSettingsRequest = builder.build();
    }

    @Override
    public void fbTrackState() {
        // Sends the store-index custom event to the analytics manager.
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
            ResourceUtils.INSTANCE.getString(R.string.ga_event_store_index),
            ResourceUtils.INSTANCE.getString(R.string.ga_event_store_index_name),
            ResourceUtils.INSTANCE.getString(R.string.ga_event_store_index_category), null
        );
    }

    @Override
    public void viewSearchList() {
        // The host's navigation icon is hidden only when the host is StoreMapActivity.
        if(getActivity() != null && getActivity() instanceof  StoreMapActivity) {
            ((StoreMapActivity) getActivity()).setNavigationIconVisibility(false);
        }

        if(mAppBarIconImageView != null) {
            mAppBarIconImageView.setVisibility(View.GONE);
        }

        // The search fragment is added only when the panel is hidden, so expanding again does not
        // replace an open search.
        if(mBinding.searchView.getVisibility() == View.GONE) {
            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.search_view,
                    StoreSearchFragment.newInstance()).commit();

            mBinding.searchView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void goneSearchList() {
        if(getActivity() != null && getActivity() instanceof StoreMapActivity) {
            ((StoreMapActivity) getActivity()).setNavigationIconVisibility(true);
        }

        if(mAppBarIconImageView != null) {
            mAppBarIconImageView.setVisibility(View.VISIBLE);
        }

        // The panel is set to GONE before tracking, so getAnalyticsPageData and
        // getAnalyticsScreenView return the map page instead of null.
        if(mBinding.searchView.getVisibility() == View.VISIBLE) {
            mBinding.searchView.setVisibility(View.GONE);
            mSearchView.clearFocus();
            mSearchView.onActionViewCollapsed();

            //ga
            EAPBaseApplication.getGAManagerInterface().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView());
        }
    }

    @Override
    public void viewCameraPointSearchButton() {
        nowPointBtnEnabled();
    }

    @Override
    public View getMapWindowView(String message) {

        // The Maps SDK draws the returned view as a snapshot, so the shared view can be re-titled
        // for each marker.
        mMapBinding.title.setText(message);

        return mMapBinding.getRoot();
    }

    @Override
    public void searchTopResponse(StoreSearchModel model) {
        if(mSearchView == null) return;

        // The query text typed in the SearchView becomes the model's word before the prefecture
        // search.
        model.setWord(mSearchView.getQuery().toString());
        mPresenter.searchPref(model);
    }

    public StoreMapAdapter getStoreMapAdapter() {
        if(mAdapter == null) {
            mAdapter = new StoreMapAdapter(this);
        }
        return mAdapter;
    }

    @Override
    protected String getAnalyticsPageData() {
        // Returns null while the search panel is open, so the map page is not tracked then.
        if(mBinding.searchView.getVisibility() == View.GONE) {
            return getString(R.string.ga_store_map);
        } else {
            return null;
        }
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        if(mBinding.searchView.getVisibility() == View.GONE) {
            return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_map_ea), null, null);
        } else {
            return null;
        }
    }

    @Override
    public void nowPointBtnEnabled() {
        // Re-enabled after user gestures and marker reloads, disabled after the button is used.
        mBinding.nowPointBtn.setEnabled(true);
    }

    @Override
    public void nowPointBtnUnEnabled() { mBinding.nowPointBtn.setEnabled(false);}

    @Override
    public void onClick(View v) {
        // The clicked view's tag is read as a StoreModel; a null tag is ignored by
        // startStoreDetailActivity.
        StoreModel model = (StoreModel) v.getTag();
        startStoreDetailActivity(model);
    }

    /**
     * リフレッシュイベントを購読する
     */
    public void initRefreshEvent() {
        // A new container is created on each view creation and cleared in onDestroy.
        mDisposables = new CompositeDisposable();
        // Each refresh event posted on the bus re-runs the store search on the main thread.
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxRefreshEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( rx -> {
                //ストアを更新
                mPresenter.searchStore();
            })
        );
    }

    //位置情報取得のフラグを設定する
    @Override
    public void initLocationRequest(Context context, int priority) {
        // Updates at most every 5 seconds, and only after the device has moved at least 100 m.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(priority);
        mLocationRequest.setFastestInterval(5000L);
        mLocationRequest.setInterval(5000L);
        mLocationRequest.setSmallestDisplacement(100.0f);
    }

    /**
     * カメラを現在地へ移動
     */
    @Override
    public void moveCamera(boolean anime) {
        LatLng curLatLng = mPresenter.getMyLocation(true);
        if(curLatLng != null && mGoogleMap != null) {

            // The camera keeps the current zoom unless it is zoomed out past 10: zoom 8 becomes
            // 15, zoom 12 stays 12.
            CameraPosition.Builder builder = new CameraPosition.Builder().target(curLatLng);
            //現在のズームが10未満の場合は15にする
            if(mGoogleMap.getCameraPosition().zoom < 10.0f)
            {
                builder.zoom(15.0f);
            }
            else
            {
                //現在のズームをそのまま使う
                builder.zoom(mGoogleMap.getCameraPosition().zoom);
            }

            if(anime) {
                // Animates over 400 ms with no completion callback.
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), 400, null);
            } else {
                mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            }
        }
    }

    /**
     * GoogleMapの初期化
     */
    public void initGoogleMap(GoogleMap googleMap) {
        // Only the first map is kept; later callbacks, and callbacks after detaching, are ignored.
        if(mGoogleMap == null && getActivity() != null) {

            //カメラの位置が動いた場合のアクション
            mGoogleMap = googleMap;
            // Reason 1 is the Maps SDK's REASON_GESTURE, so only user drags re-enable the
            // current-location button.
            mGoogleMap.setOnCameraMoveStartedListener(i -> {
                //ユーザーが画面を操作した時
                if(i==1) {
                    viewCameraPointSearchButton();
                }
            });

            //屋内の見取り図非表示
            mGoogleMap.setIndoorEnabled(false);

            //現在の位置まで移動するイベント
            mGoogleMap.setOnMyLocationButtonClickListener(this);
            // コンパスを表示
            mGoogleMap.getUiSettings().setCompassEnabled(true);

            // 回転・チルトのジェスチャーとボタン類を無効にする
            mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
            // The built-in location button is hidden, so nowPointBtn is the button that recenters
            // the camera.
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

            //インフォウィンドウをクリック時
            mGoogleMap.setOnInfoWindowClickListener(
                marker -> {
                    // Markers carry their StoreModel as a tag, set in initMarker.
                    StoreModel model = null;
                    if(marker != null) {
                        model = (StoreModel) marker.getTag();
                    }

                    startStoreDetailActivity(model);
                }
            );

            //マップクリック時にリスト表示を切り替える
            mGoogleMap.setOnMapClickListener(
                latLng -> {
                    // Tapping empty map toggles the list.
                    listViewOn();
                }
            );

            //インフォウィンドウカスタマイズ
            mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Supplying the whole window here means getInfoContents is never used.
                    return getMapWindowView(marker.getTitle());
                }

                @Override
                public View getInfoContents(Marker marker) { return null; }
            });

            // The location dot is enabled only when both permissions are already granted.
            if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                ) {
                mGoogleMap.setMyLocationEnabled(true);
            }

            // The list is expanded first so the map bottom padding is set before the camera is
            // placed.
            viewList();
            moveCamera(false);
        }
    }

    private boolean isLocationEnabled(Context context) {
        // Either the GPS or the network provider being enabled counts as location available.
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) return false;

        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        EAPLogger.d("isLocationEnabled: gpsEnable=" + gpsEnable
            + " networkEnable=" + networkEnable);

        return gpsEnable || networkEnable;
    }

    /**
     * ポイント描画処理
     * マーカー置き換え＋指定時はカメラを現在地点へ移動
     */
    @Override
    public void initMarker(List<StoreModel> list, boolean cameraMove) {

        // Before the map is ready the list is dropped, not queued.
        if(mGoogleMap == null) return;

        // Clears every marker before redrawing the list.
        mGoogleMap.clear();

        MarkerOptions options;
        for(StoreModel model : list) {
             // A new MarkerOptions for each store; all share the cached pin icon.
             options= new MarkerOptions();

            // 出力する位置を設定
            options.position(model.getLatLng());

            // アイコンを設定
            options.icon(getBitmapDescriptor(R.drawable.ic_sh_ico_marker_default));

            options.title(model.getBrandName());
            options.snippet(model.getAddress());

            // マーカーを表示
            Marker marker = mGoogleMap.addMarker(options);
            // The tag lets the info-window click open the right store.
            marker.setTag(model);
        }

        // Unlike moveCamera, this always uses zoom 15 and jumps without animation.
        if(cameraMove && mGoogleMap != null)
        {
            CameraPosition.Builder builder = new CameraPosition.Builder().target(mPresenter.getMyLocation(true));
            builder.zoom(15.0f);

            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            nowPointBtnEnabled();
        }
    }

    private BitmapDescriptor getBitmapDescriptor(int id) {
        // The descriptor is cached on the first successful build, so later calls return it
        // whatever id they pass.
        if(mMapPinBitmap == null && getActivity() != null) {
            Drawable vectorDrawable = ResourcesCompat.getDrawable(MyApplication.getInstance().getResources(),id, null);
            if (vectorDrawable != null) {
                int intrinsicWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_width);
                int intrinsicHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_height);

                // The drawable is scaled to the marker dimensions and drawn into an ARGB_8888
                // bitmap, since vector drawables cannot be passed to the map directly.
                vectorDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

                Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.draw(canvas);

                mMapPinBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);

            }
        }

        return mMapPinBitmap;
    }

    @Override
    public void startStoreDetailActivity(StoreModel store) {
        // A null store, e.g. a marker without a tag, does nothing.
        if(store == null) return;

        //1の場合はnativeの詳細画面
        if(store.getDetailTyle() == 1) {
            // Detail type 1 opens the native detail screen by id; any other value opens the
            // store's web URL.
            startStoreDetailActivity(store.getId());
        } else {
            startStoreDetailWebView(store.getWebUrl());
        }
    }

    @Override
    public void requestLocationUpdates() {
        EAPLogger.d("requestLocationUpdates");
        if (getActivity() == null || mFusedLocationClient == null) return;

        // The loading row stays visible until viewListMessage hides it.
        mBinding.loadRecyclerView.setVisibility(View.VISIBLE);
        // Only fine location is checked here; without it, control returns to the settings check
        // without prompting.
        if (ActivityCompat.checkSelfPermission(getActivity()
            , Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            EAPLogger.d("requestLocationUpdates OK");
            // Results are delivered on the calling thread's Looper, and a failure is reported
            // through mOnFailureListener.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallBack, Looper.myLooper()).addOnFailureListener(mOnFailureListener);
        }
        else
        {
            startLocationUpdates();
        }
    }


    /**
     * リストデータの設定
     */
    @Override
    public void setListData(List<StoreModel> data) {

        // The adapter is refreshed in full on every result set.
        getStoreMapAdapter().setData(data);
        getStoreMapAdapter().notifyDataSetChanged();

        // With data, the favourites switch is enabled and the list expanded; without data, the
        // empty-state messages are chosen.
        if(getStoreMapAdapter().hasData()) {
            mBrandOnlyBinding.favoriteOnlySwitch.setEnabled(true);
            viewList();
        } else {
            viewListMessage(false);
        }
    }

    /**
     * The built-in button is hidden in initGoogleMap; returning false still lets the map run its
     * default behaviour.
     */
    @Override
    public boolean onMyLocationButtonClick() {

        //カメラ移動
        moveCamera(false);

        //falseを返してデフォルトの挙動も実行する
        return false;
    }

    @Override
    public void setMapPadding(int paddingHeight) {
        if(mGoogleMap != null) {
            // Only the bottom padding changes, which shifts the map's visible centre and controls
            // above the list overlay.
            mGoogleMap.setPadding(0, 0, 0, paddingHeight);
        }
    }


}
