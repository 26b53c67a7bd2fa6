/*
 * Declares both sides of the login-choice screen: the presenter receives lifecycle calls and
 * clicks, and it drives navigation, progress, error alerts and click tracking on the view.
 */
package jp.elteFen.walkthrough.ui.selectLogin

import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView

object SelectLoginContract {
    interface View : BaseView {
        fun moveToLogin()

        fun moveToRegister()

        fun moveToMain()

        fun showProgress(isShow: Boolean)

        fun setupViews()

        fun showErrorAlert(message: String?)

        fun sendClickTrackingEvent(labelId: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun onViewCreated()

        fun onClickLogin()

        fun onClickRegister()

        fun onClickNoLogin()
    }
}
