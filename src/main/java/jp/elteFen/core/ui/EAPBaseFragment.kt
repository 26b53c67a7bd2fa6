/*
 * Base Fragment that sends analytics on every onResume: the GA page name and the Engagement
 * Analytics screen view go through the application's GA manager, then fbTrackState runs.
 * trackingEvent lets subclasses send a paired GA and Engagement Analytics event for one user
 * action.
 */
package jp.elteFen.core.ui

import androidx.fragment.app.Fragment
import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * Fragment基底クラス
 * 表示(onResume)のたびに画面の計測を送る
 */
abstract class EAPBaseFragment : Fragment() {

    /**
     * Presenter の生成。呼ぶタイミングはサブクラスが決める
     */
    protected abstract fun initPresenter()

    /**
     * GA の画面名。null なら送らない
     */
    protected abstract fun getAnalyticsPageData(): String?

    /**
     * Engagement Analytics の画面情報。null なら送らない
     */
    protected abstract fun getAnalyticsScreenView(): ScreenView?

    override fun onResume() {
        super.onResume()
        // Both values are passed through unchanged, nulls included.
        EAPBaseApplication.getGAManagerInterface().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView())
        // Runs after the GA call on every resume, including returns from other screens.
        fbTrackState()
    }

    /**
     * Firebase Analytics へ画面表示のカスタムイベントを送る。送る画面だけが実装する
     */
    open fun fbTrackState() {}

    /**
     * 同じ操作を GA と Engagement Analytics の両方に送る
     */
    protected fun trackingEvent(gaEvent: GAEvent, eaEvent: Event) {
        // Two separate calls on the same manager, first GA, then Engagement Analytics.
        EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEvent)
        EAPBaseApplication.getGAManagerInterface().trackingEvent(eaEvent)
    }
}
