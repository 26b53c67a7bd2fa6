/*
 * Shows the walkthrough screen where the user picks login, registration or continuing without
 * login. onCreate builds a presenter and reads the page model from the arguments set by
 * newInstance; once the view exists, the presenter asks this fragment to wire the three buttons.
 * Clicks go to the presenter, which calls back into the navigation methods here. Login and
 * registration start activities for a result, and an OK result from either one sends the host
 * walkthrough activity to its start page. Each chosen path sends one tracking event built for two
 * analytics event types.
 */
package jp.elteFen.walkthrough.ui.selectLogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.databinding.FragmentSelectLoginBinding
import jp.elteFen.app.ui.login.LoginActivity
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.membership.ui.register.register1.MembershipRegister1Activity
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel
import jp.elteFen.walkthrough.ui.WalkThroughActivity
import jp.elteFen.walkthrough.ui.WalkThroughFragment

class SelectLoginFragment : WalkThroughFragment(), SelectLoginContract.View {

    private var mPresenter: SelectLoginPresenter? = null
    private var mBinding: FragmentSelectLoginBinding? = null

    /**
     * This is only set when arguments exist, and onViewCreated dereferences it with !!, so the
     * fragment has to be created through newInstance.
     */
    private var wModel: WalkThroughPageModel? = null

    override fun getLayoutResource(): Int = R.layout.fragment_select_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
        if (arguments != null) {
            wModel = arguments!!.getParcelable<WalkThroughPageModel>(KEY_MODEL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // The binding is kept across view recreation, so returning from the back stack reuses the
        // already inflated layout.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        }
        return mBinding!!.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter answers by calling setupViews, which needs mBinding from onCreateView to
        // already be set.
        mPresenter!!.onViewCreated()

        mBinding!!.toolbar.title = wModel!!.title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes are handled the same way. Only RESULT_OK moves on, while a cancelled
        // login or registration leaves the user on this screen. Any other request code goes to the
        // superclass.
        when (requestCode) {
            REQUEST_CODE_INTENT_FOR_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                moveToMain()
            }
            REQUEST_CODE_INTENT_FOR_REGISTER -> if (resultCode == Activity.RESULT_OK) {
                moveToMain()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_membership_account_select)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(ResourceUtils.getString(R.string.ga_membership_account_select_ea), null, null)
    }

    /**
     * This runs from onCreate before any view exists, and the presenter keeps this fragment as its
     * view.
     */
    override fun initPresenter() {
        mPresenter = SelectLoginPresenter()
        mPresenter!!.setView(this)
    }

    override fun moveToLogin() {
        sendClickTrackingEvent(R.string.ga_membership_account_select_label_login)
        val intent = Intent(activity, LoginActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_INTENT_FOR_LOGIN)
    }

    override fun moveToRegister() {
        sendClickTrackingEvent(R.string.ga_membership_account_select_label_registration)
        // The registration intent comes from the target activity's own factory, while login builds
        // an explicit intent here.
        val intent = MembershipRegister1Activity.newIntent()
        startActivityForResult(intent, REQUEST_CODE_INTENT_FOR_REGISTER)
    }

    override fun moveToMain() {
        // Only a WalkThroughActivity host can show the start page; with any other host, or no
        // host, nothing happens.
        if (activity != null && activity is WalkThroughActivity) {
            (activity!! as WalkThroughActivity).showStartPage()
        }
    }

    override fun showProgress(isShow: Boolean) {
        // The presenter calls this around its network request; if no binding has been inflated,
        // the call is skipped.
        if (mBinding != null) {
            mBinding!!.progress.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun setupViews() {
        if (mBinding == null) {
            return
        }

        // Each listener only forwards the click to the presenter, which decides the next step.
        ClickEventUtils.setViewOnClickListener(mBinding!!.loginButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: android.view.View) {
                mPresenter!!.onClickLogin()
            }
        })

        ClickEventUtils.setViewOnClickListener(mBinding!!.registerButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: android.view.View) {
                mPresenter!!.onClickRegister()
            }
        })

        ClickEventUtils.setViewOnClickListener(mBinding!!.noLoginButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: android.view.View) {
                mPresenter!!.onClickNoLogin()
            }
        })
    }

    override fun showErrorAlert(message: String?) {
        // A null message, for example when the error model carries none, shows no dialog. Both
        // listener callbacks are empty, so closing the dialog starts no further action.
        if (message != null && fragmentManager != null) {
            val dialog = AlertDialogFragment.newInstance(message, object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {

                }

                override fun onNegativeButtonClick() {

                }
            })
            dialog.show(fragmentManager!!, dialog.tag)
        }
    }

    /**
     * The two events use different category strings but share the action and label; labelId is a
     * string resource id that is resolved here.
     */
    override fun sendClickTrackingEvent(labelId: Int) {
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
                        null)
        )
    }

    companion object {

        /**
         * These codes let onActivityResult tell apart results from the login and registration
         * activities.
         */
        private const val REQUEST_CODE_INTENT_FOR_LOGIN = 1
        private const val REQUEST_CODE_INTENT_FOR_REGISTER = 2

        const val KEY_MODEL = "KEY_MODEL"

        /**
         * Stores the page model under KEY_MODEL so onCreate can read it back, including after the
         * system recreates the fragment from its saved arguments.
         */
        fun newInstance(wModel: WalkThroughPageModel): SelectLoginFragment {
            val fragment = SelectLoginFragment()
            val args = Bundle()
            args.putParcelable(KEY_MODEL, wModel)
            fragment.arguments = args
            return fragment
        }
    }
}
