/*
 * Defines the contract for the screen that chooses between login and registration: the presenter
 * takes lifecycle and click callbacks and answers through the view's navigation, progress, error
 * and tracking methods.
 */
package jp.elteFen.app.ui.selectLoginOrRegist

import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView

object SelectLoginOrRegisterContract {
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
    }
}
