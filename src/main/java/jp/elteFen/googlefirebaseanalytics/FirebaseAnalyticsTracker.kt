/*
 * Sends screen views, events and user properties to Firebase Analytics through one wrapped
 * FirebaseAnalytics object. Each create factory builds a new tracker and stores it in a shared
 * companion field, replacing any earlier one. Generic events are logged as SELECT_CONTENT with
 * category and action joined into the content type. Source and in-store events use their own event
 * names. The setters and send methods return the tracker so that calls can be chained.
 */
package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    internal val trackerType = TrackerType.FIREBASE_ANALYTICS

    companion object {
        private const val KEY_NAME_SOURCE = "source"
        private const val KEY_NAME_IN_STORE_CODE = "store_code"
        private const val NAME_SOURCE_EVENT_NAME = "eap_start_launch"
        private const val NAME_IN_STORE_EVENT_NAME = "eap_in_store"
        private const val NAME_FAVORITE_STORE_PROPERTY = "favorite_store"
        private var instance: FirebaseAnalyticsTracker? = null

        @JvmStatic
        fun create(context: Context): FirebaseAnalyticsTracker {
            // Locking on the companion serializes writes to instance, so the return gives back the
            // tracker this call built.
            synchronized(this) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                instance = FirebaseAnalyticsTracker(firebaseAnalytics)
                return instance!!
            }
        }

        @JvmStatic
        fun create(firebaseAnalytics: FirebaseAnalytics): FirebaseAnalyticsTracker {
            synchronized(this) {
                instance = FirebaseAnalyticsTracker(firebaseAnalytics)
                return instance!!
            }
        }
    }

    internal fun sendScreenName(activity: Activity, screenName: String, screenClass: String? = null) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass)
    }

    internal fun sendEvent(category: String, action: String, label: String?, value: Long?) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            // For example, category "home" and action "tap" give the content type "home_tap".
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "${category}_${action}")
            // The label and value are joined with an underscore, and null parts are dropped. Label
            // "a" with value 5 gives "a_5", a null label with 5 gives "_5", and both null give an
            // empty string.
            putString(FirebaseAnalytics.Param.ITEM_ID, "${label ?: ""}${value?.let { "_$it" } ?: ""}")
            // A null label is sent as an empty string rather than leaving the key out.
            putString(FirebaseAnalytics.Param.ITEM_NAME, "${label ?: ""}")
        })
    }

    /**
     * Builds the same bundle as sendEvent, with a string value in place of the Long.
     */
    internal fun sendEventValueString(category: String, action: String, label: String?, value: String?) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "${category}_${action}")
            putString(FirebaseAnalytics.Param.ITEM_ID, "${label ?: ""}${value?.let { "_$it" } ?: ""}")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "${label ?: ""}")
        })
    }

    internal fun setSessionTimeoutSec(timeoutSec: Long): FirebaseAnalyticsTracker {
        firebaseAnalytics.setSessionTimeoutDuration(timeoutSec)
        return this
    }

    internal fun setUserCode(userCode: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.setUserId(userCode)
        return this
    }

    internal fun setProperty(name: String, value: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.setUserProperty(name, value)
        return this
    }

    internal fun sendSourceEvent(source: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.logEvent(NAME_SOURCE_EVENT_NAME, Bundle().apply {
            putString(KEY_NAME_SOURCE, source)
        })
        return this
    }

    internal fun setFavoriteStores(favoriteStoresString: String?): FirebaseAnalyticsTracker {
        // Stored as the favorite_store user property, and a null value is passed through to
        // setUserProperty.
        return setProperty(NAME_FAVORITE_STORE_PROPERTY, favoriteStoresString)
    }

    internal fun sendInStoreEvent(storeId: String?): FirebaseAnalyticsTracker {
        firebaseAnalytics.logEvent(NAME_IN_STORE_EVENT_NAME, Bundle().apply {
            putString(KEY_NAME_IN_STORE_CODE, storeId)
        })
        return this
    }

}
