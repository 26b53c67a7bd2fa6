/*
 * Drives the second registration step by looking up a postcode and running server-side validation
 * of the member's address and phone fields, then reporting each outcome to the view. Both requests
 * go through the repository and run on an IO thread, with results delivered to the view on the
 * main thread. setView and setRepository must be called before any request method, because the
 * view is lateinit and the repository is dereferenced with !!. Validation results are written into
 * the member's errorMessages before the view is told to redraw or advance.
 */
package jp.elteFen.membership.ui.register.register2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.MembershipInfoRepository
import jp.elteFen.api.response.EapResponseCode
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.RegisterValidationModel
import jp.elteFen.membership.domain.model.SearchPostcodeModel

class MembershipRegister2Presenter : MembershipRegister2Contract.Presenter {

    override fun setView(view: MembershipRegister2Contract.View) {
        this.view = view
    }

    /**
     * Null until setRepository runs, so searchPost and onClickNext throw a NullPointerException if
     * called earlier.
     */
    private var membershipInfoRepository: MembershipInfoRepository? = null
    private lateinit var view: MembershipRegister2Contract.View

    override fun setRepository() {
        membershipInfoRepository = MembershipInfoRepository()
    }

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onClickNext(member: MembershipRegisterModel) {
        // clear old error
        member.errorMessages.clear()
        checkSecondValidation(member)
    }

    override fun searchPost(postcode: String) {
        view.showProgress(true)
        // subscribeOn puts the request on an IO thread wherever it appears in the chain, and
        // observeOn brings the callbacks back to the main thread so they can touch the view.
        membershipInfoRepository!!.searchPost(postcode).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<SearchPostcodeModel>() {

                override fun onRequestSuccess(t: SearchPostcodeModel) {
                    view.showProgress(false)
                    view.setSearchPostResult(t)
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    view.showProgress(false)
                    // Only a server message error shows an alert with the server's text. A null
                    // response model or any other code falls through to the base observer's
                    // handling.
                    if (responseModel?.errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                        view.showAlert(responseModel.errorMessage)
                    } else {
                        super.onRequestError(responseModel)
                    }
                }
            })
    }

    private fun checkSecondValidation(member: MembershipRegisterModel) {
        member.trimSecondItems()
        membershipInfoRepository!!.checkSecondValidation(member).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RegisterValidationModel>() {
                override fun onRequestSuccess(t: RegisterValidationModel) {
                    val hasErrors = (t.errors.isNotEmpty())
                    if (hasErrors) {
                        // A fresh ErrorMessages replaces the old object, so only the fields named
                        // in this response carry a message.
                        member.errorMessages = createErrors(t)
                        view.setValidation()
                    } else {
                        member.errorMessages.clear()
                        view.moveToNext()
                    }
                }

                override fun onRequestError(responseModel: ErrorResponseModel?) {
                    if (responseModel?.errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                        view.showAlert(responseModel.errorMessage)
                    } else {
                        super.onRequestError(responseModel)
                    }
                }
            })
    }

    internal fun createErrors(registerValidationModel: RegisterValidationModel): MembershipRegisterModel.ErrorMessages {
        val messages = MembershipRegisterModel.ErrorMessages()
        // Types not listed are ignored, and when a type repeats the last message wins; for
        // example, two tel errors with messages A then B leave tel set to B.
        for (model in registerValidationModel.errors) {
            when(model.type) {
                "postcode" -> messages.postcode = model.message
                "prefecture_code" -> messages.prefectureCode = model.message
                "city" -> messages.city= model.message
                "block" -> messages.block= model.message
                "building" -> messages.building= model.message
                "tel" -> messages.tel= model.message
            }
        }
        return messages
    }
}
