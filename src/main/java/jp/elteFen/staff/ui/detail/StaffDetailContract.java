/*
 * Defines the staff detail View and Presenter interfaces. The Presenter declares loading of the
 * staff and its coordinates, refresh, and favorite toggles. The View exposes the current staff,
 * list updates, refresh and progress state, alerts, navigation to coordinate detail, and the
 * favorite click hooks that the adapter calls.
 */
package jp.elteFen.staff.ui.detail;

import java.util.List;

import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.staff.domain.model.StaffModel;

/**
 * スタッフ詳細画面のプレゼンター・ビューを定義するクラス
 */
public class StaffDetailContract {

    /** View */
    public interface View extends BaseView{
        StaffModel getStaff();
        void setStaff(final StaffModel staffModel);
        void resetList();
        void setCoordinateList(final int total, final List<CoordinateModel> items);
        void setRefreshing(final boolean visible);
        boolean isRefreshing();
        boolean isListLoadPoint();
        void showProgress(final boolean visible);
        void showAlert(final String text);
        void startCoordinateDetailActivity(final CoordinateModel coordinateModel);
        void clickCoordinateFavorite(final CoordinateModel coordinateModel);
        void clickStaffFavorite();
    }

    /** Presenter */
    public interface Presenter extends BasePresenter<View> {
        void setRepository();
        void loadStaff();
        void loadCoordinate();
        void onRefresh();
        void favoriteCoordinate(final CoordinateModel coordinateModel);
        void favoriteStaff();
    }

}
