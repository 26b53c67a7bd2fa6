/*
 * Hosts the login-or-register choice screen. It builds a SelectLoginOrRegisterPresenter in
 * onCreate and inflates the data-binding layout. When the view is created it notifies the
 * presenter, which calls back setupViews. Button clicks go to the presenter, which calls
 * moveToLogin or moveToRegister; each of these sends a tracking event and starts an activity for a
 * result. A RESULT_OK from either activity finishes the host activity.
 */
package jp.elteFen.app.ui.selectLoginOrRegist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.elteFen.app.R
import jp.elteFen.app.databinding.FragmentSelectLoginOrRegisterBinding
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.app.ui.login.LoginActivity
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.membership.ui.register.register1.MembershipRegister1Activity

class SelectLoginOrRegisterFragment : EAPBaseFragment(), SelectLoginOrRegisterContract.View {
    companion object {

        /**
         * These request codes let onActivityResult tell the two launched activities apart; both
         * lead to the same outcome on success.
         */
        private const val REQUEST_CODE_INTENT_FOR_REGISTER: Int = 2
        private const val REQUEST_CODE_INTENT_FOR_LOGIN: Int = 1

        /**
         * @return A new instance of fragment SelectLoginOrRegisterFragment.
         */
        fun newInstance(): SelectLoginOrRegisterFragment {
            return SelectLoginOrRegisterFragment()
        }
    }

    private var mPresenter: SelectLoginOrRegisterPresenter? = null
    private var mBinding: FragmentSelectLoginOrRegisterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_select_login_or_register, container, false)
        }
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mPresenter is non-null here because initPresenter already ran in onCreate; the presenter
        // answers by calling setupViews.
        mPresenter!!.onViewCreated()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result other than RESULT_OK leaves the user on this screen; request codes not
            // listed here go to the base class.
            REQUEST_CODE_INTENT_FOR_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                moveToMain()
            }
            REQUEST_CODE_INTENT_FOR_REGISTER -> if (resultCode == Activity.RESULT_OK) {
                moveToMain()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initPresenter() {
        mPresenter = SelectLoginOrRegisterPresenter()
        mPresenter!!.setView(this)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_membership_account_select)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(ResourceUtils.getString(R.string.ga_membership_account_select_ea), null, null)
    }

    override fun moveToLogin() {
        sendClickTrackingEvent(R.string.ga_membership_account_select_label_login)
        // The result returns to onActivityResult under REQUEST_CODE_INTENT_FOR_LOGIN, after the
        // click event has already been tracked.
        startActivityForResult(Intent(activity, LoginActivity::class.java), REQUEST_CODE_INTENT_FOR_LOGIN)
    }

    override fun moveToRegister() {
        sendClickTrackingEvent(R.string.ga_membership_account_select_label_registration)
        startActivityForResult(MembershipRegister1Activity.newIntent(), REQUEST_CODE_INTENT_FOR_REGISTER)
    }

    override fun moveToMain() {
        // Finishing the host activity is how this screen leaves after a successful login or
        // registration; nothing happens if the fragment has no activity.
        activity?.finish()
    }

    override fun showProgress(isShow: Boolean) {
        // Calls made before the layout is inflated are ignored.
        if (mBinding != null) {
            mBinding!!.progress.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun setupViews() {
        // Skipped when no layout exists, since every step below touches bound views.
        if (mBinding == null) {
            return
        }

        mBinding!!.loginAppBarLayout.visibility = View.GONE

        // The click goes through the presenter rather than straight to moveToLogin, so navigation
        // decisions stay in the presenter.
        ClickEventUtils.setViewOnClickListener(mBinding!!.loginButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: View) {
                mPresenter!!.onClickLogin()
            }
        })

        // When the login manager reports a logged-out state, the no-account label and register
        // button are hidden and no register listener is attached; otherwise registration stays
        // available.
        if (OwdLoginManager.instance.isLoggedOut) {
            mBinding!!.labelNoAccount.visibility = View.GONE
            mBinding!!.registerButton.visibility = View.GONE
        } else {
            ClickEventUtils.setViewOnClickListener(mBinding!!.registerButton, object : ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    mPresenter!!.onClickRegister()
                }
            })
        }

        mBinding!!.noLoginButton.visibility = View.GONE
    }

    override fun showErrorAlert(message: String?) {
        // A null message or a missing fragment manager shows nothing; the dialog's button
        // callbacks do nothing here.
        if (message != null && fragmentManager != null) {
            val dialogFragment = AlertDialogFragment.newInstance(message, object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {}

                override fun onNegativeButtonClick() {}
            })
            dialogFragment.show(fragmentManager!!, dialogFragment.tag)
        }
    }

    /**
     * アクションイベント送信
     *
     * @param labelId
     */
    override fun sendClickTrackingEvent(labelId: Int) {
        // One click is sent to two trackers: a GAEvent and an Event with the same action and
        // label, differing only in category string, so a login tap sends the login label to both.
        trackingEvent(
                GAEvent(
                        ResourceUtils.getString(R.string.ga_membership_account_select_category),
                        ResourceUtils.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.getString(labelId),
                        null),
                Event(
                        ResourceUtils.getString(R.string.ga_membership_account_select_category_ea),
                        ResourceUtils.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.getString(labelId),
                        null))
    }
}
