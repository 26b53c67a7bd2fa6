/*
 * Defines how the check-in screen and its presenter talk to each other. View lists what the
 * presenter can ask the screen to do: show data, progress, the state without location permission,
 * camera moves, map markers and alerts. It also lists the user-action and callback hooks that
 * other check-in classes call. Presenter lists the location, store-fetch, check-in and favourite
 * operations, and the class also holds shared map zoom and speed constants.
 */
package jp.elteFen.checkin.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import jp.elteFen.app.presentation.TabModuleBaseView;
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.StoreModel;

public class CheckInContract {
    /**
     * CheckInAdapter calls clickCheckIn, clickStoreSearch and clickCheckInNote, and
     * CheckInAnimationView calls afterCheckInAnimation when its card sequence ends.
     */
    public interface View extends BaseView, TabModuleBaseView {

        /**
         * データをセット
         */
        void setData(CheckInAvailableStoreListModel checkInResult);

        /**
         * ローディング表示
         */
        void showProgress(boolean state);

        /**
         * 位置情報閲覧権限のない場合の表示調整
         */
        void setNonePermissionView(boolean isCurrentLocation);

        /**
         * 位置情報更新開始
         */
        void startLocationUpdates(boolean isCurrentLocation);

        /**
         * 位置情報更新
         */
        void requestLocationUpdates();

        /**
         * カメラ位置調整
         */
        void moveCamera(boolean isCurrentLocation);

        /**
         * マーカーセット
         */
        void initMarker(List<StoreModel> storeModels);

        /**
         * 店舗検索ボタンタップ
         */
        void clickStoreSearch();

        /**
         * チェックインノートボタンタップ
         */
        void clickCheckInNote();

        /**
         * チェックインボタンタップ
         */
        void clickCheckIn(StoreModel storeModel);

        /**
         * チェックイン終了後処理
         */
        void afterCheckIn(StoreModel storeModel);

        /**
         * アニメーション終了後処理
         */
        void afterCheckInAnimation();

        /**
         * アラート表示
         */
        void showAlert(String title, String message);
    }

    /**
     * getMyLocation takes the permission state and returns a LatLng; setRepository takes no
     * argument, so the implementation chooses its own data source.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 座標をセット
         */
        void setLocation(Location location);

        /**
         * チェックイン可能な店舗一覧取得
         */
        void getCheckInAvailableStores();

        /**
         * チェックイン実行
         */
        void checkIn(StoreModel storeModel);

        /**
         * お気に入りをセット
         */
        void setFavorite(boolean isFavorite);

        /**
         * 現在位置取得
         */
        LatLng getMyLocation(boolean isLocationPermitted);

        /**
         * repositoryをセット
         */
        void setRepository();
    }

    /**
     * 表示するズーム率
     */
    public static final float ZOOM_LEVEL = 15.0f;
    /**
     * リサイズ時のズーム率
     */
    public static final float RESIZE_ZOOM_LEVEL = 10.0f;
    /**
     * 地図移動スピード
     */
    public static final int MAP_MOVE_SPEED = 400;
}
