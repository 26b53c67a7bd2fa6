/*
 * Defines the contract between the walkthrough presenter and its view. The presenter advances
 * through page models and handles authorization; the view shows each kind of page, progress,
 * errors and messages.
 */
package jp.elteFen.walkthrough.ui;

import java.util.ArrayList;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;

public class WalkThroughContract {
    public interface Presenter extends BasePresenter<View> {

        void authorize();

        void putUserDevice();

        /**
         * The activity calls onNextPage to request that the following page be shown.
         */
        void onNextPage();

        void setRepository();

        WalkThroughPageModel getNextModel();

        /**
         * The activity treats a null result as the end of the walkthrough, and otherwise compares
         * the result with page resource ids.
         */
        Integer isNextFragment();

        /**
         * Called after a fragment is shown, or when the image page handled a step itself.
         */
        void nextPage();
    }

    public interface View extends BaseView {
        void showError();

        void showTermsFragment(WalkThroughPageModel model);

        void showStartPage();

        void showMessage(String resId);

        void showProgress();

        void hideProgress();

        void showRestoreSelectFragment(WalkThroughPageModel model);

        void showImagePage(ArrayList<WalkThroughPageModel> previousPageModels);

        void showSelectLoginFragment(WalkThroughPageModel walkThroughPageModel);
    }
}
