package jp.elteFen.core.manager.ga

import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * Analytics dispatch contract. The two trackingEvent overloads are told apart only by parameter
 * type, so the event class a caller builds decides which overload is called.
 */
public interface GAManagerInterface {
    /**
     * セッションを開始する.
     *
     * @param clearCustomDimensions カスタムディメンションをクリアするか
     */
    fun startNewSession(clearCustomDimensions: Boolean)

    /**
     * カスタムディメンションに値を設定する.
     *
     * @param index インデックス
     * @param value 値
     */
    fun setCustomDimension(index: Int, value: String?)

    /**
     * カスタムディメンションに値を設定する.
     *
     * @param index インデックス
     * @param value 値
     */
    fun setOneTimeCustomDimension(index: Int, value: String?)

    /**
     * 画面遷移を送信する.
     *
     * @param screenName 画面名
     * @param screenView ScreenView
     */
    fun trackingPage(screenName: String?, screenView: ScreenView?)

    /**
     * イベントを送信する.
     *
     * @param event イベント
     */
    fun trackingEvent(event: GAEvent)

    /**
     * イベントを送信する.
     *
     * @param event イベント
     */
    fun trackingEvent(event: Event)
}
