/*
 * Sends screen views and events to a FirebaseAnalyticsTracker and maps numbered custom dimensions
 * onto named user properties. initialize reads an XML resource once to set the session timeout and
 * to build the index-to-name map, then creates the client. Dimensions set with setCustomDimension
 * stay until they are changed or a session is cleared. Dimensions set with
 * setOneTimeCustomDimension are cleared right after the next sendScreenName or sendEvent. Every
 * change goes through setDimensionProperty, which keeps customDimensions and the tracker's
 * property in step.
 */
package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import org.xmlpull.v1.XmlPullParser

/**
 * GA の計測を Firebase Analytics に送るクライアント
 * 設定(セッションタイムアウト、カスタムディメンションの番号とユーザープロパティ名の対応)は XML から読む
 *
 * 設定 XML の形:
 * <ga_fa_setting session_timeout_sec="1800">
 *     <custom_dimension index="1" name="user_id" />
 * </ga_fa_setting>
 * 対応のないカスタムディメンションは送らない
 */
class GoogleAnalyticsClient private constructor(
    private val tracker: FirebaseAnalyticsTracker,
    private val dimensionNames: Map<Int, String>
) {
    /** 設定中のカスタムディメンション(番号 → 値) */
    private val customDimensions = mutableMapOf<Int, String>()

    /** 次の送信(画面・イベント)の後に消すカスタムディメンションの番号 */
    private val oneTimeDimensions = mutableSetOf<Int>()

    /**
     * 新しいセッションを始める。clearCustomDimensions ならカスタムディメンションをすべて消す
     */
    fun startNewSession(clearCustomDimensions: Boolean) {
        if (clearCustomDimensions) {
            // The keys are copied with toList because setDimensionProperty removes entries from
            // customDimensions. Iterating the live key set while removing would throw
            // ConcurrentModificationException.
            for (index in customDimensions.keys.toList()) {
                setDimensionProperty(index, null)
            }
            oneTimeDimensions.clear()
        }
    }

    /**
     * null で消す
     */
    fun setCustomDimension(index: Int, value: String?) {
        // Dropping the index from the one-time set first means a persistent value overrides an
        // earlier one-time value for that index, so it survives the next send.
        oneTimeDimensions.remove(index)
        setDimensionProperty(index, value)
    }

    /**
     * 次の画面・イベントの送信にだけ付けるカスタムディメンション
     */
    fun setOneTimeCustomDimension(index: Int, value: String?) {
        setDimensionProperty(index, value)
        // A null value clears the property at once, so nothing needs clearing later. Only non-null
        // one-time values are tracked.
        if (value != null) {
            oneTimeDimensions.add(index)
        }
    }

    /**
     * Activity が null(前面の画面がない)のときは送らない
     */
    fun sendScreenName(activity: Activity?, screenName: String) {
        // The early return comes before clearOneTimeDimensions, so one-time dimensions stay set
        // until a send actually goes out.
        activity ?: return
        tracker.sendScreenName(activity, screenName)
        // Cleared after the send, so the one-time values apply to exactly this hit.
        clearOneTimeDimensions()
    }

    fun sendEvent(event: GAEvent) {
        tracker.sendEvent(event.category, event.action, event.label, event.value)
        // Same one-time clearing as in sendScreenName, so a one-time dimension is used by
        // whichever send comes first.
        clearOneTimeDimensions()
    }

    /**
     * null でユーザーIDを消す
     */
    fun setUserCode(userCode: String?) {
        tracker.setUserCode(userCode)
    }

    /**
     * 起動元(プッシュ通知の ID 等)を送る
     */
    fun sendSourceEvent(source: String) {
        tracker.sendSourceEvent(source)
    }

    fun sendInStoreEvent(storeId: String) {
        tracker.sendInStoreEvent(storeId)
    }

    /**
     * お気に入り店舗のコードをカンマ区切りでユーザープロパティにする
     */
    fun setFavoriteStoresProperty(favoriteStores: List<String>) {
        // For example, ["A01", "B02"] becomes "A01,B02", and an empty list gives an empty string.
        tracker.setFavoriteStores(favoriteStores.joinToString(","))
    }

    private fun setDimensionProperty(index: Int, value: String?) {
        // An index with no entry in dimensionNames is still kept in customDimensions, but it is
        // never sent to the tracker.
        if (value == null) customDimensions.remove(index) else customDimensions[index] = value
        dimensionNames[index]?.let { tracker.setProperty(it, value) }
    }

    private fun clearOneTimeDimensions() {
        // Iterating oneTimeDimensions directly is fine here because setDimensionProperty only
        // changes customDimensions. The set is emptied after the loop.
        for (index in oneTimeDimensions) {
            setDimensionProperty(index, null)
        }
        oneTimeDimensions.clear()
    }

    companion object {
        private const val TAG_ROOT = "ga_fa_setting"
        private const val TAG_CUSTOM_DIMENSION = "custom_dimension"
        private const val ATTR_SESSION_TIMEOUT = "session_timeout_sec"
        private const val ATTR_INDEX = "index"
        private const val ATTR_NAME = "name"

        @JvmStatic
        fun initialize(context: Context, settingXmlResId: Int): GoogleAnalyticsClient {
            val tracker = FirebaseAnalyticsTracker.create(context)
            val dimensionNames = mutableMapOf<Int, String>()
            // use closes the XmlResourceParser when parsing finishes or throws.
            context.resources.getXml(settingXmlResId).use { parser ->
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    // Only start tags carry settings, so text, end tags and other events are
                    // skipped.
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    when (parser.name) {
                        // If the attribute is missing, the tracker keeps its own timeout. A
                        // non-numeric value throws NumberFormatException from toLong.
                        TAG_ROOT -> parser.getAttributeValue(null, ATTR_SESSION_TIMEOUT)?.let {
                            tracker.setSessionTimeoutSec(it.toLong())
                        }
                        // For example, index="1" name="user_id" maps 1 to "user_id". If an index
                        // appears twice, the later entry wins. A missing or non-numeric index
                        // makes toInt throw.
                        TAG_CUSTOM_DIMENSION -> dimensionNames[parser.getAttributeValue(null, ATTR_INDEX).toInt()] =
                            parser.getAttributeValue(null, ATTR_NAME)
                    }
                }
            }
            return GoogleAnalyticsClient(tracker, dimensionNames)
        }
    }
}
