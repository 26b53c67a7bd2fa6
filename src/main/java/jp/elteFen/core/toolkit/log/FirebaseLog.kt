/*
 * Forwards only warning and error log calls to the Crashlytics log, prefixing the level; the tag,
 * the throwable and all other priorities are dropped.
 */
package jp.elteFen.core.toolkit.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseLog : EAPLogger.Log() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            Log.WARN -> FirebaseCrashlytics.getInstance().log("[WARN]$message")
            Log.ERROR -> FirebaseCrashlytics.getInstance().log("[ERROR]$message")
        }
    }
}
