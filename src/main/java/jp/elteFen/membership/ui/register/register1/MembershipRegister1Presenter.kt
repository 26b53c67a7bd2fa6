/*
 * Drives the first registration step. It loads registration helper data, suggests email domains
 * and name kana, and sets default mail-magazine checks. It also checks the password pair locally,
 * validates the rest on the server, and builds the top message with a privacy-policy link. Each
 * network call subscribes on the io scheduler and delivers its result on the main thread, where
 * the view is updated. Server validation errors become per-field messages, and request failures go
 * through showError.
 */
package jp.elteFen.membership.ui.register.register1

import android.text.SpannableStringBuilder
import android.text.Spanned
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.onwardapp.R
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.MembershipInfoRepository
import jp.elteFen.api.response.EapResponseCode
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.app.event.RxBusinessErrorEvent
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.membership.domain.model.DomainsModel
import jp.elteFen.membership.domain.model.FuriganaModel
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.RegisterValidationModel
import jp.elteFen.membership.domain.model.RegistrationHelperModel

class MembershipRegister1Presenter : MembershipRegister1Contract.Presenter {

    private lateinit var view: MembershipRegister1Contract.View
    /**
     * Null until setRepository. Every network method dereferences it with !!, so calling one
     * before setRepository throws a NullPointerException.
     */
    private var membershipInfoRepository: MembershipInfoRepository? = null

    override fun setView(view: MembershipRegister1Contract.View) {
        this.view = view
    }

    override fun setRepository() {
        membershipInfoRepository = MembershipInfoRepository()
    }

    override fun onViewCreated() {
        view.setupViews()
        // 登録補助情報(生年の選択肢・メルマガ・規約)を取得してから画面を表示する
        membershipInfoRepository!!.getRegistrationHelper().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RegistrationHelperModel>() {
                override fun onRequestSuccess(t: RegistrationHelperModel) {
                    view.setRegistrationHelper(t)
                    view.setBirthView()
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    // On failure the helper is cleared to null and setBirthView is not called.
                    view.setRegistrationHelper(null)
                    showError(responseModel)
                }
            })
    }

    override fun getDomains(first: String, second: String) {
        // 候補は@以降(second)で検索する。@より前は表示時に付け直す
        membershipInfoRepository!!.getDomains(second).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<DomainsModel>() {
                override fun onRequestSuccess(t: DomainsModel) {
                    // Only the domain strings are passed to the view, as an ArrayList. On failure
                    // the view gets null instead.
                    view.setEmailDomains(ArrayList(t.domains.map { it.domain }))
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    view.setEmailDomains(null)
                }
            })
    }

    override fun updateMailMagazineFirstCheck(member: MembershipRegisterModel?) {
        // Returns without changes when the member or its helper model is null.
        val helper = member?.registrationHelperModel ?: return
        // 初期チェックは性別で決まる。ユーザーが一度編集した側は変えない
        if (!member.isEditedSiteMailMagazine) {
            // The site and store lists are reset separately, each only while its edited flag is
            // false. Both use the SiteMailMagazineModel rule with the member's current gender.
            helper.siteMailmagazines.forEach { it.isCheck = RegistrationHelperModel.SiteMailMagazineModel.getInitCheck(member.gender, it) }
        }
        if (!member.isEditedStoreMailMagazine) {
            helper.storeMailmagazines.forEach { it.isCheck = RegistrationHelperModel.SiteMailMagazineModel.getInitCheck(member.gender, it) }
        }
    }

    override fun onClickNext(member: MembershipRegisterModel?) {
        member ?: return
        member.errorMessages.clear()
        member.trimFirstItems()
        // 確認用パスワードはサーバーに送らないので、ここで照合する
        if (member.password != member.passwordConfirm) {
            // On a mismatch only the password message is set and no server request is made.
            member.errorMessages.password = ResourceUtils.getString(R.string.membership_register_error_password_confirm)
            view.setValidation()
            return
        }
        membershipInfoRepository!!.checkFirstValidation(member).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RegisterValidationModel>() {
                override fun onRequestSuccess(t: RegisterValidationModel) {
                    // A successful response can still carry field errors. A non-empty list
                    // replaces member.errorMessages with the result of createErrors and keeps the
                    // user on this step. An empty list moves to the next step.
                    if (t.errors.isNotEmpty()) {
                        member.errorMessages = createErrors(t)
                        view.setValidation()
                    } else {
                        view.moveToNext()
                    }
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    showError(responseModel)
                }
            })
    }

    override fun getFurigana(familyName: String?, firstName: String?) {
        membershipInfoRepository!!.getFurigana(familyName, firstName).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<FuriganaModel>() {
                override fun onRequestSuccess(t: FuriganaModel) {
                    view.setNameKana(t.familyNameKana, t.firstNameKana)
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    // On failure both kana values are passed to the view as null.
                    view.setNameKana(null, null)
                }
            })
    }

    override fun getTopMessage(listener: OwdURLSpan.OwdURLSpanListener) {
        // 「プライバシーポリシー」の部分だけリンクにする
        val link = ResourceUtils.getString(R.string.privacy_policy_title)
        val message = SpannableStringBuilder(ResourceUtils.getString(R.string.membership_register1_top_message, link))
        // indexOf finds the first occurrence of the link text in the formatted message. If the
        // text is missing, start is -1 and the message is shown with no link. If a 6-character
        // title starts at 10, the span covers 10 up to 16, end excluded.
        val start = message.indexOf(link)
        if (start >= 0) {
            val span = OwdURLSpan(ResourceUtils.getString(R.string.privacy_policy_url))
            span.listener = listener
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the title outside the
            // link.
            message.setSpan(span, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.setTopMessage(message)
    }

    private fun showError(responseModel: ErrorResponseModel?) {
        // Only the server-message code shows the server's text in an alert. Any other code, or a
        // null model (the ?. comparison is then false), is posted on the event bus instead.
        if (responseModel?.errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
            view.showAlert(responseModel.errorMessage)
        } else {
            // NetworkObserver の既定と同じく共通のエラー処理に渡す
            RxEventBus.post(RxBusinessErrorEvent(responseModel))
        }
    }

    /**
     * Routes each validation error to one field by its type. The four birth types share the birth
     * field, so a later birth error overwrites an earlier one: year then day leaves the day
     * message. Types not listed are ignored.
     */
    internal fun createErrors(model: RegisterValidationModel): MembershipRegisterModel.ErrorMessages {
        val messages = MembershipRegisterModel.ErrorMessages()
        for (item in model.errors) {
            when (item.type) {
                RegisterValidationModel.TYPE_FAMILY_NAME -> messages.familyName = item.message
                RegisterValidationModel.TYPE_FIRST_NAME -> messages.firstName = item.message
                RegisterValidationModel.TYPE_FAMILY_NAME_KANA -> messages.familyNameKana = item.message
                RegisterValidationModel.TYPE_FIRST_NAME_KANA -> messages.firstNameKana = item.message
                RegisterValidationModel.TYPE_BIRTH_YEAR, RegisterValidationModel.TYPE_BIRTH_MONTH,
                RegisterValidationModel.TYPE_BIRTH_DAY, RegisterValidationModel.TYPE_BIRTH_DATE -> messages.birth = item.message
                RegisterValidationModel.TYPE_EMAIL -> messages.email = item.message
                RegisterValidationModel.TYPE_PASSWORD -> messages.password = item.message
            }
        }
        return messages
    }
}
