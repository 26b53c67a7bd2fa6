/*
 * Routes bottom navigation taps to tab switching. On a selection, the tapped item is mapped to its
 * menu index and TabFragmentSelectListener selects that tab. On a reselection, that tab's stack is
 * cleared and a new instance is created. An optional listener is told of each selection first and
 * can divert web view items so that no tab switch happens.
 */
package jp.elteFen.core.ui

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.elteFen.core.TabFragmentSelectListener

class BottomNavigationViewHandler(
    private val mBottomNavigationView: BottomNavigationView,
    private val mTabFragmentManager: TabFragmentSelectListener,
    private val mBottomNavigationListener: BottomNavigationListener?
) : BottomNavigationView.OnNavigationItemReselectedListener, BottomNavigationView.OnNavigationItemSelectedListener {

    interface BottomNavigationListener {
        fun onNavigationItemSelected(item: MenuItem)
        fun isWebViewMenu(item: MenuItem): Boolean
        fun showWebView(item: MenuItem)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        mTabFragmentManager.clearStackAndNewInstance(findPositionByMenuItem(item))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mBottomNavigationListener?.let {
            it.onNavigationItemSelected(item)
            if (it.isWebViewMenu(item)) {
                it.showWebView(item)
                // Returning false keeps the bottom bar's highlighted item unchanged, and the tab
                // is not selected.
                return false
            }
        }
        return mTabFragmentManager.selectTab(findPositionByMenuItem(item))
    }

    /**
     * The position is the item's index in the menu, matched by id. An item that is not in the menu
     * throws.
     */
    private fun findPositionByMenuItem(menuItem: MenuItem): Int {
        val menu = mBottomNavigationView.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i)?.itemId == menuItem.itemId) {
                return i
            }
        }
        throw IllegalStateException("該当するMenuItemが存在しません。")
    }
}
