/*
 * Runs one EC login each time the service is started, then stops itself. onStartCommand posts
 * ecLogin to the main looper, and the login request runs on the io scheduler with its result
 * delivered on the main thread. Success stores the response, clears the recorded failure date,
 * marks EC login as true and sends a first-login analytics event; failure records a failure date
 * and marks EC login as false.
 */
package jp.elteFen.app.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.LoginRepository
import jp.elteFen.api.response.entity.MembershipEntity
import jp.elteFen.app.R
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils

/**
 * ECログインを実行するサービス
 */
class ECLoginService : Service() {

    private lateinit var handler: Handler

    companion object {
        fun sendSearchAction() {
            // The stored first-login flag gates the event and is cleared right after sending, so
            // the event goes out at most once until that flag is set again.
            if (!SharedPreferencesManagerHelper.isFistEcLoginSendAA()) return
            val customData = LinkedHashMap<String, String>()
            customData[ResourceUtils.getString(R.string.ga_event_login_login_first_key)] = ResourceUtils.getString(R.string.ga_event_login_login_first_val)
            EAPBaseApplication.getGAManager().sendCustomEvent(null, ResourceUtils.getString(R.string.ga_event_login), null, null, customData)
            SharedPreferencesManagerHelper.putFistEcLoginSendAA(false)
        }
    }

    init {
        handler = Handler(Looper.getMainLooper())
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Posting defers the login until after onStartCommand returns; with START_NOT_STICKY the
     * system does not recreate the service if it is killed before the login finishes.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.post { ecLogin() }
        return START_NOT_STICKY
    }

    /**
     * ECログイン
     */
    private fun ecLogin() {
        val repository = LoginRepository()
        repository.login(OwdLoginManager.getInstance().loginViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<MembershipEntity>() {
                    override fun onRequestSuccess(loginEntity: MembershipEntity) {
                        OwdLoginManager.getInstance().setLoginResponse(loginEntity)
                        SharedPreferencesManagerHelper.clearEcLoginFailureDate()
                        OwdLoginManager.getInstance().putEcLoggedIn(true)
                        sendSearchAction()
                        // Both outcomes call stopSelf, so the service ends once the request
                        // settles, whichever way it goes.
                        stopSelf()
                    }

                    override fun onRequestError(model: ErrorResponseModel) {
                        SharedPreferencesManagerHelper.putEcLoginFailureDate()
                        OwdLoginManager.getInstance().putEcLoggedIn(false)
                        stopSelf()
                    }
                })
    }
}
