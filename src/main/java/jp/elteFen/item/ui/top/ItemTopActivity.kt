/*
 * Hosts the item top screen in the shared modal layout. onCreate inflates the binding and sets up
 * a toolbar whose close icon acts as back. It then places an ItemTopFragment in the content
 * container. Callers start the screen with the intent from newIntent.
 */
package jp.elteFen.item.ui.top

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.onwardapp.R
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.EAPBaseActivity

class ItemTopActivity : EAPBaseActivity() {

    private var mBinding: ActivityEapModalBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal)

        initToolbar()
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it here would discard that one for a new
        // instance.
        if (savedInstanceState == null) {
            startInformationListFragment()
        }
    }

    private fun initToolbar() {
        mBinding!!.toolbar.setTitle(R.string.item_top_title)
        mBinding!!.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)

        mBinding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun startInformationListFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(mBinding!!.content.id, ItemTopFragment.newInstance())
                .commitAllowingStateLoss()
    }

    override fun getAnalyticsPageData(): Void? {
        return null
    }

    companion object {
        fun newIntent(): Intent {
            // The target class is set through the application instance, so building the intent
            // needs no caller context.
            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), ItemTopActivity::class.java)
            return intent
        }
    }
}
