/*
 * Declares the view and presenter pair for the second registration step. A postcode lookup fills
 * the address fields, and a server-side check of the entered member decides between showing
 * validation errors and moving on.
 */
package jp.elteFen.membership.ui.register.register2

import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.SearchPostcodeModel

class MembershipRegister2Contract {

    interface View : BaseView {
        fun setupViews()
        fun showProgress(isShow: Boolean)
        fun showAlert(message: String)
        fun setValidation()
        fun setSearchPostResult(searchPostcodeModel: SearchPostcodeModel)
        fun moveToNext()
    }

    interface Presenter : BasePresenter<View> {
        fun setRepository()
        fun onViewCreated()
        fun searchPost(postcode: String)
        fun onClickNext(member: MembershipRegisterModel)
    }
}
