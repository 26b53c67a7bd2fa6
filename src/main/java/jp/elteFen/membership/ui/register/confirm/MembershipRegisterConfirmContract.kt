/*
 * Pairs the confirm screen's view and presenter: the presenter takes lifecycle and click calls and
 * answers through the view's navigation, progress and alert methods.
 */
package jp.elteFen.membership.ui.register.confirm

import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView
import jp.elteFen.membership.domain.model.MembershipRegisterModel

class MembershipRegisterConfirmContract {
    interface View : BaseView {

        fun setupViews()

        fun moveToBefore()

        fun moveToFinish()

        fun showProgress(isShow: Boolean)

        fun showAlert(message: String)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * Must run before onClickSubmit, which needs the repository this creates.
         */
        fun setRepository()

        fun onViewCreated()

        fun onClickEdit()

        fun onClickSubmit(member: MembershipRegisterModel)
    }
}
