/*
 * Declares the contract between the store map presenter and the map screen, plus shared constants:
 * the location permissions requested, two zoom levels, a map move speed value, and request and
 * result codes. The Presenter side covers searching, the favourite-brand filter, the user's
 * location and the search word. The View side covers the list, map markers, camera, progress and
 * opening store details.
 */
package jp.elteFen.store.ui.map;

import android.Manifest;
import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.domain.model.StoreSearchModel;

/**
 * 店舗検索、店舗マップ契約クラス
 */
public class StoreMapContract {
    // Permission : PermissionId
    public final static String[] MAP_PERMISSION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    // Zoom Level
    public final static float ZOOM_LEVEL = 15.0f;
    public final static float RESIZE_ZOOM_LEVEL = 10.0f;
    public final static int MAP_MOVE_SPEED = 400;
    public final static int REQUEST_PERMISSION_CODE = 2;
    // Request / result codes
    public static final int REQUEST_CODE_INPUT_PARAM = 10001;
    public static final int REQUEST_CODE_LOCATION_SET = 2;
    public static final int REQUEST_CODE_GPS = 10003;
    public static final int REQUEST_CODE_STORE_DETAIL = 10004;
    public static final int RESULT_CODE_CLOSE_WINDOW = 10005;

    /**
     * Operations the screen calls on its presenter; setRepository must be called before any
     * search.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * リポジトリ登録
         */
        void setRepository();

        void searchStore();

        void autoSearch();

        void requestGPSSetting();

        void toggleFavoriteBrand();

        void setFavoriteBrand(CompoundButton view);

        void setMyLocation(LatLng latLng);

        /**
         * In StoreMapPresenter, a stored location is returned whatever the flag; with no location,
         * true gives a default point and false gives null.
         */
        LatLng getMyLocation(boolean useDefLatLng);

        /**
         * 検索ワードセット
         */
        void setSearchWord(String word);

        /**
         * 検索ワード取得
         */
        String getSearchWord();

        /**
         * 保持している店舗検索モデルを開放します
         */
        void resetSearchModel();

        /**
         * 都道府県指定したときの検索
         * @param model 店舗検索モデル
         */
        void searchPref(StoreSearchModel model);
    }

    /**
     * Operations the presenter calls on the screen.
     */
    public interface View extends BaseView {
        void gooneList();

        void viewSearchList();

        void nowPointBtnEnabled();
        void nowPointBtnUnEnabled();

        void showProgress(boolean visible);

        void listViewOn();

        void goneSearchList();

        void setListData(List<StoreModel> data);

        void showAlert(String message);

        void viewListMessage(boolean visibility);

        /**
         * Written as android.view.View because this nested interface, named View, hides the
         * platform class.
         */
        android.view.View getMapWindowView(String id);

        void initMarker(List<StoreModel> storeList, boolean allSearch);

        void setMapPadding(int bottom);

        void initLocationRequest(Context context, int requestCode);

        void requestLocationUpdates();

        void moveCamera(boolean isAnimation);

        void startStoreDetailWebView(String url);

        void startLocationUpdates(boolean isDialog);

        void viewCameraPointSearchButton();

        /**
         * The two overloads open a store's detail either from a full model or from an id alone.
         */
        void startStoreDetailActivity(StoreModel store);

        void startStoreDetailActivity(String id);

        void searchTopResponse(StoreSearchModel storeSearchModel);

        void toggleFavoriteBrand();
    }
}
