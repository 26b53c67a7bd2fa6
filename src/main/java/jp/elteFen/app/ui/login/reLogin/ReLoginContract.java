/*
 * Declares the re-login view's only action: submitting.
 */
package jp.elteFen.app.ui.login.reLogin;

import jp.elteFen.core.presentation.BaseView;

public class ReLoginContract {

    public interface View extends BaseView {

        void onClickSubmit();

    }

}
