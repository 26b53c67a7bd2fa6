/*
 * Wraps Firebase Cloud Messaging token calls and the notification service, and keeps no state of
 * its own. getTokenSingle turns the asynchronous token task into an RxJava Single. getToken blocks
 * on that Single but refuses to run on the main thread. deleteAll runs token deletion on a new
 * background thread. cancelAll clears the notifications currently shown.
 */
package jp.elteFen.app.toolkit.net

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.NetworkOnMainThreadException
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import jp.elteFen.core.toolkit.log.EAPLogger
import kotlin.concurrent.thread

object FirebaseMessagingUtil {

    /**
     * プッシュ通知のトークンを取得し、Single に詰めて返す。
     */
    fun getTokenSingle(): Single<String> {
        // The token task is requested inside create, so each subscription starts a new request,
        // and the listener emits exactly one success or error.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed task may carry no exception, so a RuntimeException is put in its
                    // place and subscribers still receive an error.
                    val exception = task.exception
                        ?: RuntimeException("can not retrieve valid token; task was not successful")
                    EAPLogger.w(exception)
                    emitter.onError(exception)
                    // Returning here keeps a failed task from also reaching the result check
                    // below.
                    return@addOnCompleteListener
                }
                task.result?.let { token ->
                    emitter.onSuccess(token)
                } ?: run {
                    // A successful task with a null result is reported as an error, because a
                    // Single cannot emit null.
                    emitter.onError(RuntimeException("can not retrieve valid token; token = null"))
                }
            }
        }
    }

    /**
     * 同期的な書き方でプッシュ通知のトークンを取得する。
     * メインスレッドで実行してはいけない。
     */
    @Throws(NetworkOnMainThreadException::class)
    fun getToken(): String {
        // Compares this thread's Looper with the main one, so blockingGet below can never freeze
        // the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) throw NetworkOnMainThreadException()
        return getTokenSingle()
            .flatMap { Single.just(it) }
            .blockingGet()
    }

    /**
     * 別スレッドでプッシュ通知のトークンを削除する。
     */
    fun deleteAll() {
        // deleteToken returns a Task without waiting, so the log line records that the call was
        // made, not that deletion finished.
        thread {
            FirebaseMessaging.getInstance().deleteToken()
            EAPLogger.v("FirebaseMessaging.getInstance().deleteToken() is called")
        }
    }

    /**
     * 表示されている通知を全て消す。
     */
    fun cancelAll(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}
