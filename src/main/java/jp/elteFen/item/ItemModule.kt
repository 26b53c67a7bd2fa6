/*
 * Supplies the online-store tab to the tab framework. It builds a web view fragment as the tab's
 * root and names the bottom menu resource for the tab. It claims incoming links whose host equals
 * the EC host string. It offers no detail intent and no target URI id.
 */
package jp.elteFen.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.co.onwardapp.R
import jp.elteFen.app.manager.adobe.OwdAdobeManager
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.webview.ui.base.BaseWebViewFragment

class ItemModule : TabModule, UriModelListener {

    companion object {
        @JvmStatic
        fun init(): ItemModule {
            return ItemModule()
        }
    }


    override fun getRootFragment(): BaseWebViewFragment {
        // The store URL from resources and a parameter resource id go to the Adobe manager. The
        // resulting Uri's string becomes the web view URL, passed along with two analytics
        // strings.
        val uri = OwdAdobeManager.getAddAdobeParamUri(ResourceUtils.getString(R.string.online_store_onward_marche_url), R.string.adobe_url_param_value_online_store)
        return BaseWebViewFragment.newInstance(uri.toString(), false, true, ResourceUtils.getString(R.string.ga_ec_web_view), ResourceUtils.getString(R.string.ga_ec_web_view_ea))
    }

    override fun getBottomNavigationMenuId(): Int {
        return R.menu.bottom_menu_item
    }

    override fun getTargetUriId(): Int {
        // This tab gives no URI resource id and returns -1 instead.
        return -1
    }

    override fun onAdvanceSelectTab(): Boolean {
        return true
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {
        return null
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {

        // Only the EC host is handled: the full uri is routed to the menu_item tab and true is
        // returned. The search host and every other host return false.
        if (ResourceUtils.getString(R.string.app_host_ec) == hostName) {
            uriPageMoveListener.moveUriEvent(null, null, R.id.menu_item, uri)
            return true
        } else if (ResourceUtils.getString(R.string.app_host_search) == hostName) {
            return false
        }
        return false
    }
}
