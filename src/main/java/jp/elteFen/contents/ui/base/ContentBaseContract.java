/*
 * Declares the contract for the content tab screen: the presenter supplies tab ids, and each page
 * implements PageItem so the screen can tell it when it becomes visible.
 */
package jp.elteFen.contents.ui.base;

import java.util.List;

import jp.elteFen.app.presentation.TabModuleBaseView;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class ContentBaseContract {
    public static final String ARGS_INT = "int";

    public interface View extends BaseView, TabModuleBaseView {

    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        List<Integer> getTabList();
    }

    public interface PageItem extends BaseView{
        boolean isAdded();
        void visibleFragment();
    }
}
