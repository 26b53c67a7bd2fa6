/*
 * Pairs a view that displays a user ID and PIN with a presenter contract that adds no methods of
 * its own.
 */
package jp.elteFen.walkthrough.ui.confirm;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class ConfirmIdPinContract {
    public interface View extends BaseView {
        void showIdAndPin(String id, String pin);
    }

    public interface Presenter extends BasePresenter<ConfirmIdPinContract.View> {

    }
}
