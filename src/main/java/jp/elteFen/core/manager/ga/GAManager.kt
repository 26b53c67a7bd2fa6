/*
 * Fans analytics calls out to up to three backends. The GoogleAnalyticsClient and
 * EngagementAnalytics clients are optional, and each call to them is skipped while they are unset.
 * FirebaseAnalytics must be set through setFirebaseAnalytics before any method that uses it. The
 * setters return this, so setup calls can be chained. customDimensions keeps a local copy of
 * persistent dimension values for hasCustomDimension. setCustomDimensionVos chains a session
 * restart, a one-time dimension and a push event, and the push event also logs a Firebase custom
 * event through sendCustomEvent.
 */
package jp.elteFen.core.manager.ga

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics

import jp.co.lanches.engagementanalytics.EngagementAnalytics
import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.R
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * GAマネージャー
 *
 */
@Suppress("unused")
open class GAManager : GAManagerInterface {
    /** GoogleAnalyticsClient  */
    private var googleAnalyticsClient: GoogleAnalyticsClient? = null

    /** EngagementAnalytics  */
    private var engagementAnalytics: EngagementAnalytics? = null

    /**
     * Because this is lateinit, reading it before setFirebaseAnalytics has run throws
     * UninitializedPropertyAccessException, so sendCustomEvent and the setUserInfo methods depend
     * on that setup step.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /** カスタムディメンション情報を管理  */
    private val customDimensions = mutableMapOf<Int, String>()

    /**
     * GoogleAnalyticsClientを設定する.
     *
     * @param googleAnalyticsClient GoogleAnalyticsClient
     */
    fun setGoogleAnalyticsClient(googleAnalyticsClient: GoogleAnalyticsClient?): GAManager  {
        this.googleAnalyticsClient = googleAnalyticsClient
        return this
    }

    /**
     * GoogleAnalyticsClientを取得する.
     *
     * @return GoogleAnalyticsClient
     */
    protected fun getGoogleAnalyticsClient(): GoogleAnalyticsClient? {
        return googleAnalyticsClient
    }

    /**
     * EngagementAnalyticsを設定する.
     *
     * @param engagementAnalytics EngagementAnalytics
     */
    fun setEngagementAnalytics(engagementAnalytics: EngagementAnalytics?): GAManager {
        this.engagementAnalytics = engagementAnalytics
        return this
    }

    /**
     * FirebaseAnalyticsを設定する.
     *
     * @param context Context
     */
    fun setFirebaseAnalytics(context: Context): GAManager {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        return this
    }

    /**
     * EngagementAnalyticsを取得する.
     *
     * @return EngagementAnalytics
     */
    protected fun getEngagementAnalytics(): EngagementAnalytics? {
        return engagementAnalytics
    }

    override fun startNewSession(clearCustomDimensions: Boolean) {
        googleAnalyticsClient?.startNewSession(clearCustomDimensions)
        engagementAnalytics?.startNewSession(clearCustomDimensions)

        // The local copy is cleared under the same flag given to both clients, so
        // startNewSession(false) leaves hasCustomDimension answers unchanged.
        if (clearCustomDimensions) {
            customDimensions.clear()
        }
    }

    override fun setCustomDimension(index: Int, value: String?) {
        googleAnalyticsClient?.setCustomDimension(index, value)
        // The null is still forwarded to the client. Locally it removes the key, so
        // hasCustomDimension(index) turns false, while a non-null value overwrites any earlier
        // one.
        if (value == null) {
            customDimensions.remove(index)
        } else {
            customDimensions[index] = value
        }
    }

    /**
     * One-time values are not recorded in customDimensions, so hasCustomDimension never reports
     * them.
     */
    override fun setOneTimeCustomDimension(index: Int, value: String?) {
        googleAnalyticsClient?.setOneTimeCustomDimension(index, value)
    }

    override fun trackingPage(screenName: String?, screenView: ScreenView?) {
        screenName?.let {
            // The current activity is read at send time, and only when a screen name is given;
            // screenName and screenView are handled independently, so either, both or neither may
            // be sent.
            val activity = EAPBaseApplication.getInstance().currentActivity
            // Google Analytics
            googleAnalyticsClient?.sendScreenName(activity, screenName)
        }
        // Engagement Analytics
        screenView?.let {
            engagementAnalytics?.sendScreenName(screenView)
        }
    }

    override fun trackingEvent(event: GAEvent) {
        googleAnalyticsClient?.sendEvent(event)
    }

    override fun trackingEvent(event: Event) {
        engagementAnalytics?.sendEvent(event)
    }

    /**
     * VoSを設定する.
     *
     * @param vos VoS
     */
    fun setCustomDimensionVos(vos: String) {
        // Passing false keeps persistent dimensions and the local map; the VoS index comes from an
        // integer resource.
        startNewSession(false)
        setOneTimeCustomDimension(ResourceUtils.getInteger(R.integer.ga_custom_dimension_vos), vos)
        // The same vos string doubles as the push id.
        sendPushEvent(vos)
    }

    /**
     * UserCodeを設定する.
     *
     * @param userCode UserCode
     * @param token トークン
     */
    fun setUserCode(userCode: String, token: String) {
        googleAnalyticsClient?.setUserCode(userCode)
        // If the token yields no user, the engagement user stays as it was, whereas clearUserCode
        // explicitly sets null.
        val user = EngagementAnalytics.tokenToEngagementAnalyticsUser(token)
        user?.let {
            engagementAnalytics?.setUser(it)
        }
    }

    /**
     * UserCodeを削除する.
     *
     */
    fun clearUserCode() {
        googleAnalyticsClient?.setUserCode(null)
        engagementAnalytics?.setUser(null)
    }

    /**
     * インストールイベントを送信する.
     *
     */
    fun sendInstallEvent() {
        engagementAnalytics?.installEvent()
    }

    /**
     * プッシュイベントを送信する.
     *
     * @param id ID
     */
    fun sendPushEvent(id: String) {
        engagementAnalytics?.pushEvent(id)
        googleAnalyticsClient?.sendSourceEvent(id)
        // Builds a one-entry map whose key comes from a string resource and whose value is a
        // resource template formatted with id.
        val actionParameters = mutableMapOf<String, String>()
        actionParameters[ResourceUtils.getString(R.string.ga_event_push_notifications_message_id_key)] =
            ResourceUtils.getString(R.string.ga_event_push_notifications_message_id_val, id)
        // The activity is null, so sendCustomEvent logs the event but never calls
        // setCurrentScreen; the same resource string serves as event name and screen name.
        sendCustomEvent(
            null,
            ResourceUtils.getString(R.string.ga_event_push_notifications),
            ResourceUtils.getString(R.string.ga_event_push_notifications),
            parameters = actionParameters
        )
    }

    /**
     * 来店イベントを送信する.
     *
     * @param storeId 店舗ID
     */
    fun sendInStoreEvent(storeId: String) {
        engagementAnalytics?.inStoreEvent(storeId)
        googleAnalyticsClient?.sendInStoreEvent(storeId)
    }

    /**
     * ログインイベントを送信する.
     *
     */
    fun sendLoginEvent() {
        engagementAnalytics?.loginEvent()
    }

    /**
     * ログアウトイベントを送信する.
     *
     */
    fun sendLogoutEvent() {
        engagementAnalytics?.logoutEvent()
    }

    /**
     * 新規登録イベントを送信する.
     *
     */
    fun sendNewUserEvent() {
        engagementAnalytics?.newUserEvent()
    }

    /**
     * お気に入りプロパティを設定する.
     *
     * @param favoriteStores お気に入り店舗の一覧
     */
    fun setFavoriteStoresProperty(favoriteStores: List<String>) {
        googleAnalyticsClient?.setFavoriteStoresProperty(favoriteStores)
    }

    /**
     * 送信していないイベントを送信する.
     */
    fun flush() {
        engagementAnalytics?.flush()
    }

    /**
     * カスタムディメンションの指定した項目が設定済みか判定する.
     */
    protected fun hasCustomDimension(index: Int): Boolean {
        return customDimensions.containsKey(index)
    }

    /**
     * Screen name and category go into the Bundle under the companion keys first, then each
     * parameter is stored as a string via toString, so a value of 3 becomes "3" and a null value
     * stays null; a parameter keyed "screen_name" overwrites the earlier entry because the loop
     * runs last.
     */
    fun sendCustomEvent(activity: Activity?, eventName: String, screenName: String? = null, screenCategory: String ? = null, parameters: Map<String, Any?>? = null) {
        val bundle = Bundle()
        screenName?.let {
            bundle.putString(EVENT_NAME_SCREEN_NAME, screenName)
        }
        screenCategory?.let {
            bundle.putString(EVENT_NAME_SCREEN_CATEGORY, screenCategory)
        }
        parameters?.let {
            for( p in parameters) {
                bundle.putString(p.key, p.value?.toString())
            }
        }
        EAPLogger.d("sendCustomEvent:" + eventName + ": bundle: " + bundle)
        firebaseAnalytics.logEvent(eventName, bundle)

        screenName?.let {
            // The screen is set only after the event is logged, and only when the name is
            // non-empty and an activity is supplied.
            if ( it.isNotEmpty() && activity != null) {
                firebaseAnalytics.setCurrentScreen(activity, screenName, null)
            }
        }
    }

    fun setUserInfo(
        userId: String? = null,
        card: String? = null,
        rank: String? = null,
        point: Int? = null
    ) {
        EAPLogger.d("userId:${userId} card:${card} rank:${rank} point:${point}")

        // With no userId, the id sent is "0".
        firebaseAnalytics.setUserId(
            userId ?: "0"
        )
        firebaseAnalytics.setUserProperty(ResourceUtils.getString(R.string.ga_user_info_property_customer_card), card)
        firebaseAnalytics.setUserProperty(ResourceUtils.getString(R.string.ga_user_info_property_customer_rank), rank)
        firebaseAnalytics.setUserProperty(ResourceUtils.getString(R.string.ga_user_info_property_customer_point), point.toString())
    }

    fun setUserInfoAttribute(gender: String? = null) {
        EAPLogger.d("gender:${gender}")

        // A null gender is passed through as a null property value.
        firebaseAnalytics.setUserProperty(ResourceUtils.getString(R.string.ga_user_info_property_customer_attribute), gender)
    }

    fun setUserInfoAdId() {
        // Runs on a GlobalScope coroutine, which uses the default dispatcher, because
        // getAdvertisingIdInfo must not be called on the main thread. Any exception is logged, and
        // the property is then left unset.
        GlobalScope.launch {
            try {
                val adID = AdvertisingIdClient.getAdvertisingIdInfo(EAPBaseApplication.getInstance())
                EAPLogger.d("adId:${adID.id}")
                firebaseAnalytics.setUserProperty(ResourceUtils.getString(R.string.ga_user_info_property_customer_ad_id), adID.id.toString())
            } catch (exception: Exception) {
                EAPLogger.e(exception)
            }
        }
    }

    fun removeUserInfo() {
        // With all defaults, the user id becomes "0" and card, rank and attribute are passed as
        // null; the ad id property is not touched.
        setUserInfo()
        setUserInfoAttribute()
    }

    companion object {
        /**
         * These are the Bundle keys sendCustomEvent uses for the screen name and category.
         */
        const val EVENT_NAME_SCREEN_NAME = "screen_name"
        const val EVENT_NAME_SCREEN_CATEGORY = "screen_category"
    }
}
