/*
 * Pairs the follows screen's View with its Presenter. The View shows the list, progress, refresh
 * state and alerts, and opens staff or store details. The Presenter loads and refreshes the
 * follows list.
 */
package jp.elteFen.coordinate.ui.follows;

import java.util.List;

import jp.elteFen.coordinate.domain.model.CoordinateFollowsDisplayModel;
import jp.elteFen.coordinate.ui.base.CoordinateBaseContract;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CoordinateFollowsContract {

    public interface View extends CoordinateBaseContract.PageItem {

        void setRefreshing(boolean isRefreshing);

        void resetList();

        /**
         * Receives CoordinateFollowsDisplayModel rows in the same form that the adapter's setList
         * accepts.
         */
        void setFollows(List<CoordinateFollowsDisplayModel> list);

        void showProgress(boolean show);

        void showAlert(String message);

        boolean isListLoadPoint();

        void showStaffDetail(StaffModel staffModel);

        void showCoordinateWithStore(StoreModel storeModel);

    }

    public interface Presenter extends BasePresenter<View> {

        void setRepository();

        void onRefresh();

        void loadFollows();

    }
}
