/*
 * MVP contract for the first registration step. The presenter fetches email domains, furigana
 * readings and the top message, and handles the mail magazine check and the next click. The view
 * shows these results through its setters and then either moves on with moveToNext or shows an
 * alert.
 */
package jp.elteFen.membership.ui.register.register1

import android.text.SpannableStringBuilder
import jp.elteFen.core.presentation.BasePresenter
import jp.elteFen.core.presentation.BaseView
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.RegistrationHelperModel

class MembershipRegister1Contract {
    interface View : BaseView {
        fun setupViews()
        fun setValidation()
        fun setEmailDomains(domains: ArrayList<String>?)
        fun setBirthView()
        fun moveToNext()
        fun setTopMessage(message: SpannableStringBuilder)
        fun setNameKana(familyName: String?, firstName: String?)
        fun setRegistrationHelper(registrationHelper: RegistrationHelperModel?)
        fun showAlert(mes: String)
    }

    interface Presenter : BasePresenter<View> {
        fun setRepository()
        fun onViewCreated()
        fun getDomains(first: String, second: String)
        fun updateMailMagazineFirstCheck(member: MembershipRegisterModel?)
        fun onClickNext(member: MembershipRegisterModel?)
        fun getFurigana(familyName: String?, firstName: String?)
        /**
         * The span listener lets clicks on links inside the built message reach the caller.
         */
        fun getTopMessage(listener: OwdURLSpan.OwdURLSpanListener)
    }
}
