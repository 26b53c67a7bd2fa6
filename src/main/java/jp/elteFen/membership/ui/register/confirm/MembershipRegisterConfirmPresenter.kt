/*
 * Drives the confirm screen: view-created and edit events go straight back to the view, and submit
 * sends the member to the registration repository. setView and setRepository must both run first,
 * or the lateinit view or the repository's !! throws. The request runs on io and reports on the
 * main thread: success stores the result, logs in, updates session and analytics state and opens
 * the finish screen; failure shows an alert or uses the observer's default handling.
 */
package jp.elteFen.membership.ui.register.confirm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.onwardapp.R
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.MembershipInfoRepository
import jp.elteFen.api.response.EapResponseCode
import jp.elteFen.app.MyApplication
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.membership.domain.model.MembershipInfoModel
import jp.elteFen.membership.domain.model.MembershipRegisterModel

class MembershipRegisterConfirmPresenter:
    MembershipRegisterConfirmContract.Presenter {
    private lateinit var view : MembershipRegisterConfirmContract.View
    /**
     * Null until setRepository runs; registration dereferences it with !!.
     */
    private var membershipInfoRepository: MembershipInfoRepository?= null

    override fun setView(view: MembershipRegisterConfirmContract.View) {
        this.view = view
    }

    override fun setRepository() {
        membershipInfoRepository = MembershipInfoRepository()
    }

    override fun onViewCreated() {
        // setup views
        view.setupViews()
    }

    override fun onClickEdit() {
        // Editing means going back, so the view finishes its activity.
        view.moveToBefore()
    }

    override fun onClickSubmit(member: MembershipRegisterModel) {
        registration(member)
    }

    private fun registration(member: MembershipRegisterModel) {
        // Shown before the call and hidden again on both the success and the error path.
        view.showProgress(true)
        membershipInfoRepository!!.registration(member)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(
                object : NetworkObserver<MembershipInfoModel>() {
                    override fun onRequestSuccess(t: MembershipInfoModel) {
                        view.showProgress(false)
                        SharedPreferencesManagerHelper.putMembershipInfo(t)

                        // Logs in with the credentials from the submitted model; throws if either
                        // is null.
                        OwdLoginManager.getInstance().login(member.email!!, member.password!!)

                        SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true)
                        MyApplication.getAppSessionManager().setAfterLoginStateIsLogin()

                        MyApplication.getCustomizedGAManager().setCustomDimensionCustomerCode()
                        sendFbAction()

                        val app = MyApplication.getInstance() as MyApplication
                        app.startRegister = true

                        // Comes last, so all stored and session state is in place before the
                        // finish screen starts.
                        view.moveToFinish()
                    }

                    override fun onRequestError(
                        responseModel: ErrorResponseModel?
                    ) {
                        // Only a server message error has its text shown; anything else, a null
                        // model included, goes to the observer's default handling.
                        if (responseModel != null && responseModel.errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            view.showAlert(responseModel.errorMessage)
                        } else {
                            super.onRequestError(responseModel)
                        }
                        view.showProgress(false)
                    }
                })
    }

    private fun sendFbAction() {
        // Sends the sign-up custom event with a null first argument.
        EAPBaseApplication.getGAManager().sendCustomEvent(
            null, ResourceUtils.getString(R.string.ga_event_sign_up))
    }
}
