/*
 * Pairs the filter screen's view and presenter. The presenter needs setRepository before
 * loadFilters, and the view shows the loaded filters, progress, refresh state and alerts.
 */
package jp.elteFen.coordinate.ui.filter;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * 絞り込み画面
 */
public class CoordinateFilterContract {
    public interface View extends BaseView {
        void setFilterView();

        void showProgress(boolean show);

        void setRefreshing(boolean isRefreshing);

        void showAlert(String message);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void loadFilters();
    }
}
