/*
 * Side-menu entry that opens the system app-details settings page for this app. The intent uses
 * ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI built from the calling activity's
 * package name. It is a singleton object and is always enabled in the menu.
 */
package jp.elteFen.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import jp.co.onwardapp.R
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener

/**
 * サイドメニューの「アプリ設定」：端末の設定画面でこのアプリの設定(通知・権限)を開く
 */
object SettingAppModule : EAPAppModule(), NavigationItemListener {

    override fun getNavigationEnabled(): Boolean = true

    /**
     * null なので行のタップは計測しない
     */
    override fun getGaLabel(): String? = null

    override fun getNavigationTitle(): String = ResourceUtils.getString(R.string.sidemenu_app_setting)

    override fun onClickNavigationMovePage(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings screen picks the app from a URI of the form package: followed by the
        // package name.
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
