/*
 * MVP contract for the final registration step: the view wires its controls and returns to the
 * app, and the presenter handles view creation and start clicks.
 */
package jp.elteFen.membership.ui.register.finish

import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView

class MembershipRegisterFinishContract {
    interface View : BaseView {
        fun setupViews()
        fun startApp()
    }

    interface Presenter : BasePresenter<MembershipRegisterFinishContract.View> {
        fun onViewCreated()
        fun onClickStart()
        fun setRepository()
    }
}
