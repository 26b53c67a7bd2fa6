/*
 * Defines the main toolbar's menu entries, each an enum constant carrying a MainToolbarListener.
 * The listener supplies the entry's menu resource, item id, action layout, click handling and
 * refresh logic. Camera opens the scan screen, while Cart opens the cart URL in a web view and
 * shows the order count from the login manager through updateCart. getToolBerItems collects the
 * listeners once, in declaration order, into a list that every caller shares.
 */
package jp.elteFen.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.TextView

import jp.co.onwardapp.R
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.toolbar.MainToolbarListener
import jp.elteFen.scan.ScanActivity
import jp.elteFen.webview.ui.base.BaseWebViewActivity

object ToolbarMenu {
    enum class MainToolbar {
        Camera(object : MainToolbarListener {
            override fun getToolbarMenuId(): Int {
                return R.menu.toolbar_menu_camera
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.cameraButton
            }

            override fun getActionView(): Int? {
                return R.layout.menu_camera
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                activity.startActivity(ScanActivity.createIntent(activity))
            }

            override fun getGaLabel(): String? {
                return null
            }

            override fun updateItem(item: MenuItem) {
                // 処理なし
            }
        }),
        Cart(object : MainToolbarListener {

            override fun getToolbarMenuId(): Int {
                return R.menu.toolbar_menu_main
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.cartButton
            }

            override fun getActionView(): Int? {
                return R.layout.menu_cart
            }

            override fun updateItem(item: MenuItem) {
                updateCart(item)
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                val cartUrl = ResourceUtils.getString(R.string.cart_url)
                // The cart page is loaded from a URL string resource into BaseWebViewActivity,
                // with two boolean extras passed under these literal keys.
                val intent = Intent(activity.applicationContext, BaseWebViewActivity::class.java).apply {
                    data = Uri.parse(cartUrl)
                    putExtra("KeyIsShowBottom", true)
                    putExtra("KeyUseSSO", true)
                }
                activity.startActivity(intent)
            }

            override fun getGaLabel(): String? {
                return null
            }
        });

        /**
         * Stays null only for a constant built with the no-argument constructor, and
         * getToolBerItems leaves such a constant out of the list.
         */
        var toolBerListener: MainToolbarListener? = null
            private set

        constructor()

        constructor(item: MainToolbarListener) {
            toolBerListener = item
        }
    }

    fun updateCart(item: MenuItem) {
        val cartCount = OwdLoginManager.instance.orderQty

        // An empty cart hides the item entirely rather than showing zero.
        if (cartCount == 0) {
            item.isVisible = false
        } else {
            item.isVisible = true
            // The count view is looked up inside the action layout, so no text is set if the item
            // has no action view or the layout lacks R.id.count. For example, a count of 150 shows
            // the max-over string and a count of 42 shows "42".
            val toolbarCartOrderCountTextView = item.actionView?.findViewById<TextView>(R.id.count)
            // カートの数が99より大きければ上限超過の表示にする
            val cartText = if (cartCount > 99) ResourceUtils.getString(R.string.cart_count_max_over) else "$cartCount"
            toolbarCartOrderCountTextView?.text = cartText
        }
    }

    private var sList: ArrayList<MainToolbarListener>? = null

    /**
     * ツールバーのアイテムのリストを作成して返す
     */
    fun getToolBerItems(): ArrayList<MainToolbarListener> {
        // Built on the first call and reused afterwards, so every caller gets the same mutable
        // list. With the current constants it holds Camera's listener, then Cart's.
        if (sList == null) {
            sList = ArrayList<MainToolbarListener>()

            MainToolbar.values().forEach { toolbar ->
                toolbar.toolBerListener?.let {
                    sList!!.add(it)
                }
            }
        }
        return sList ?: ArrayList()
    }
}
