/*
 * Pairs the view and presenter interfaces of the favorite-stores screen. The fragment implements
 * View and creates the presenter, calling setRepository and then setView before
 * initStoreFavorites. The presenter answers through calls such as setContent, setListMode and
 * setEditMode. The adapter calls the presenter for store taps, footer taps and selection changes.
 */
package jp.elteFen.store.ui.favorite;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.StoreModel;

public class StoreFavoritesContract {
    public interface View extends BaseView {

        void viewFinish();

        void startStoreDetail(StoreFavoriteViewModel viewModel);

        void startStoreMap();

        void setDeleteButton();

        void showProgress(boolean isAction);

        void setContent(List<StoreModel> data);

        void showAlert(String message);

        void setListMode();

        void setEditMode();

        /**
         * Returns the rows ticked in edit mode; the fragment answers from the adapter's rows.
         */
        List<StoreFavoriteViewModel> getSelectStoreViewModel();

        void showConfirmDialog();

        void setRefreshing(boolean isActive);
    }

    public interface Presenter extends BasePresenter<View> {
        void initStoreFavorites();

        void setRepository();

        @Deprecated
        void editViewMode(List<StoreFavoriteViewModel> selectStores);

        void clickButton();

        void startStoreMap();

        void startStoreDetail(StoreFavoriteViewModel viewModel);

        void unFavoriteStore();

        @Override
        void setView(View view);

        void onSelectDeleteStore();

        void onBack();

        void setListMode();

        void setViewMode(int viewMode);

        int getViewMode();
    }
}
