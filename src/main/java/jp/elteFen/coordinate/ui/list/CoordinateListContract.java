/*
 * Pairs the View and Presenter interfaces of the coordinate list screen. The View also acts as the
 * page item and action target used by CoordinateUsecase. It receives lists, progress and alerts,
 * and starts the filter, sort, store map and staff screens. CoordinateListAdapter calls its click
 * and navigation methods and reads getDefaultSegment to lay out cells. The Presenter loads,
 * refreshes, filters and favourites coordinates for that View.
 */
package jp.elteFen.coordinate.ui.list;

import android.widget.ImageView;

import java.util.List;

import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.usecase.CoordinateUsecase;
import jp.elteFen.coordinate.ui.base.CoordinateBaseContract;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.staff.domain.model.StaffModel;

public class CoordinateListContract {

    public interface View extends CoordinateBaseContract.PageItem, CoordinateUsecase.CoordinateActionUsecaseInterface {

        void clickFavorite(CoordinateModel model);

        void afterFavorite(CoordinateModel model);

        void startCoordinateFilterActivity();

        void startCoordinateSortActivity();

        void startStoreMapActivity();

        void showProgress(boolean show);

        void setRefreshing(boolean refreshing);

        boolean isListLoadPoint();

        void showAlert(String errorMessage);

        void setCoordinateList(int total, List<CoordinateModel> models, boolean append);

        void afterLoadingFilter();

        boolean isOnlyFavorite();

        /**
         * Segment name; the adapter compares it with "all", "favorite_coordinates" and
         * "favorite_stores" to choose the header and empty texts.
         */
        String getDefaultSegment();

        void setTargetImageView(ImageView image);

        void setFavoriteBrand(boolean isFavorite);

        void showStaffDetail(StaffModel staff);

        void resetList();

    }

    public interface Presenter extends BasePresenter<View> {

        void setRepository();

        void loadCoordinate();

        void onRefresh(boolean refresh);

        void favorite(CoordinateModel model);

        void loadFilter();

        void setFavoriteBrand(boolean isFavorite);

    }

}
