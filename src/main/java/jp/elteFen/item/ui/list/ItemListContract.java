/*
 * Declares the contract between the item list screen and its presenter. The View side takes list
 * data, progress and alert requests and navigation, and the Presenter side handles loading,
 * refreshing and the favorite-only and gender filters.
 */
package jp.elteFen.item.ui.list;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.item.domain.model.ItemModel;
import jp.elteFen.item.ui.base.ItemBaseContract;

public class ItemListContract {
    /**
     * Implemented by the fragment; the adapter also calls it for gender, favorite-switch,
     * brand-edit and item-tap callbacks.
     */
    public interface View extends BaseView, ItemBaseContract.PageItem {
        void showProgress(boolean isVisible);
        void setRefreshing(boolean isRefreshing);
        void clickItem(ItemModel itemModel);
        void setItems(List<ItemModel> itemList);
        void setFavoriteBrand(boolean isFavoriteOnly);
        void setGender(String gender);
        boolean isListLoadPoint();
        String getGender();
        void resetList();
        void startBrandListActivity();
        void showAlert(String title, String message, String tag);
        void showFavoriteUnregisteredAlert();
    }

    /**
     * Filter setters only store state; loading follows through loadItems or onRefresh.
     */
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        void setRepository();
        void loadItems(boolean shouldReset);
        void onRefresh();
        void onRefresh(boolean shouldReset);
        void setFavoriteBrand(boolean isFavoriteOnly);
        void setGender(String gender);
        String getGender();

    }
}
