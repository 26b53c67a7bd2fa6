/*
 * Defines how the favorite store page's view and presenter talk. The presenter looks up stores
 * near a location and handles a favorite request. The view shows progress, a grouped store list or
 * an empty state, reports the favorite result, and can move on or request location updates.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.location.Location;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.domain.model.StoreModel;

public class SettingFavoriteStoreContract {

    public interface View extends BaseView {
        void onNext();
        void showProgress(boolean show);
        void setRefreshing(boolean refresh);
        void requestLocationUpdates();
        void setStoresNears(List<BuildingStoreListModel> buildingStoreListModelList);
        void setEmptyContent();
        void afterFavorite(StoreModel storeModel);
        void onClickFavorite(StoreModel storeModel);
    }

    public interface Presenter extends BasePresenter<SettingFavoriteStoreContract.View> {
        void getStoresNears(Location location);
        void favorite(StoreModel storeModel);
    }
}
