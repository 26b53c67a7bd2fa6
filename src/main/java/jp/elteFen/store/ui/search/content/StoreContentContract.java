/*
 * Declares how the store-content screen's presenter and view talk: the presenter loads and resets
 * content and handles taps, while the view shows the list, the refresh state and alerts, and opens
 * a store's detail or the map.
 */
package jp.elteFen.store.ui.search.content;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

public class StoreContentContract {

    public interface View extends BaseView {
        void setContent(List<BuildingStoreListModel> storeList);

        void setRefreshing(boolean refreshing);

        void showAlert(String message);

        void startStoreDetailActivity(String storeId);

        void moveMapFragment(String title);

    }

    public interface Presenter extends BasePresenter<View> {
        void setViewType(String storeId, String storeName, String title);

        void clickContent(BuildingStoreListModel model);

        void loadResetCoupons();

        void initContent();

        @Override
        void setView(View storeView);
    }
}
