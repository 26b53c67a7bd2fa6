/*
 * Groups the interfaces for the item tab screen: the host view, a presenter that supplies tab
 * indices, and the contract each pager page fulfils.
 */
package jp.elteFen.item.ui.base;

import java.util.List;

import jp.elteFen.app.presentation.TabModuleBaseView;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class ItemBaseContract {

    public interface View extends BaseView, TabModuleBaseView {

    }

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        List<Integer> getTabList();
    }

    /**
     * The host casts its page fragments to this type and calls visibleFragment only while isAdded
     * is true.
     */
    public interface PageItem extends BaseView{
        void visibleFragment();
        boolean isAdded();
    }
}
