/*
 * Defines the view/presenter pair for the walkthrough image screen, plus the keys under which page
 * models and image ids are passed around.
 */
package jp.elteFen.walkthrough.ui.appImage;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;

public class AppImageContract {

    /**
     * Map key for a page's drawable id, which is stored as a string.
     */
    public static final String KEY_TYPE_IMAGES = "KEY_TYPE_IMAGES";
    /**
     * Bundle key for the list of page models handed to AppImageFragment.
     */
    public static final String KEY_MODELS = "KEY_MODELS";

    public interface View extends BaseView {
        void initMainImage(List<WalkThroughPageModel> type);
        boolean onNext();
        void updateCurrentItem(int pos);
        void updateView(WalkThroughPageModel model);
    }

    public interface Presenter extends BasePresenter<View> {
        void updateView();
        void setData(ArrayList<WalkThroughPageModel> models);
        boolean onNext();
        WalkThroughPageModel getModel();
    }
}
