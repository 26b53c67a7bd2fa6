/*
 * Declares the view and presenter roles for the version screen; neither adds anything to its base
 * interface.
 */
package jp.elteFen.app.ui.version;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class VersionContract {

    public interface View
            extends BaseView {

    }

    public interface Presenter
            extends BasePresenter<View> {

    }

}
