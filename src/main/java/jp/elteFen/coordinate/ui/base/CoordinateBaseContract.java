/*
 * Declares the view and presenter roles for the tabbed coordinate screen, and the PageItem role
 * each tab page fragment fills so the screen can reveal that page when its tab is selected.
 */
package jp.elteFen.coordinate.ui.base;

import java.util.List;

import jp.elteFen.app.presentation.TabModuleBaseView;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

@SuppressWarnings("unused")
public class CoordinateBaseContract {
    public interface View extends BaseView, TabModuleBaseView {
    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        List<Integer> getTabList();
    }

    public interface PageItem extends BaseView {
        void visibleFragment();

        boolean isAdded();
    }
}
