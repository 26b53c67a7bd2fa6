/*
 * Declares the sort screen's view, which is told when a sort option is chosen, and its presenter,
 * which creates its repository before it receives the view.
 */
package jp.elteFen.coordinate.ui.sort;

import jp.elteFen.coordinate.domain.model.CoordinateSortModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class CoordinateSortContract {

    public interface View extends BaseView {
        void onSelectSort(CoordinateSortModel model);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();
    }
}
