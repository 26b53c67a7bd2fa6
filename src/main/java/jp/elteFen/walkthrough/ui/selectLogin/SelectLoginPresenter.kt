/*
 * Decides what happens on the login-choice screen. Login and registration clicks are passed
 * straight to view navigation. The continue-without-login path first sends an analytics event and
 * shows progress, then asks the membership repository for a pre-registration on an IO thread and
 * handles the result on the main thread. setView must be called before any other method, because
 * mView is lateinit.
 */
package jp.elteFen.walkthrough.ui.selectLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.onwardapp.R
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.MembershipInfoRepository
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.membership.domain.model.MembershipInfoModel

class SelectLoginPresenter : SelectLoginContract.Presenter {

    private lateinit var mView: SelectLoginContract.View
    private var mMembershipInfoRepository = MembershipInfoRepository()

    override fun setView(view: SelectLoginContract.View) {
        mView = view
    }

    override fun onViewCreated() {
        mView.setupViews()
    }

    override fun onClickLogin() {
        mView.moveToLogin()
    }

    override fun onClickRegister() {
        mView.moveToRegister()
    }

    override fun onClickNoLogin() {
        EAPBaseApplication.getGAManager().sendCustomEvent(null, ResourceUtils.getString(R.string.ga_event_walkthrough_continue), null, null, null)
        mView.showProgress(true)
        // On success, the returned membership info and the start-up completion flag are stored
        // before navigating, so that state exists once the main screen opens. On error, progress
        // is hidden and the error message is shown; that message may be null.
        mMembershipInfoRepository.preRegistration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<MembershipInfoModel>() {
                    override fun onRequestSuccess(t: MembershipInfoModel) {
                        mView.showProgress(false)
                        SharedPreferencesManagerHelper.putMembershipInfo(t)
                        SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true)
                        mView.sendClickTrackingEvent(R.string.ga_membership_account_select_label_guest)
                        mView.moveToMain()
                    }

                    override fun onRequestError(errorModel: ErrorResponseModel?) {
                        mView.showProgress(false)
                        mView.showErrorAlert(errorModel?.errorMessage)
                    }
                })
    }
}
