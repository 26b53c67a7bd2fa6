/*
 * Shows the screen that ends registration and hands control back to the calling activity. The
 * fragment builds its presenter in onCreate, registers itself as the view and sets the repository,
 * then passes onViewCreated on to the presenter. Through the contract the presenter can call back
 * setupViews and startApp. A click on the start button goes to presenter.onClickStart, and
 * startApp reports RESULT_OK to the host activity and finishes it. The analytics page data and
 * screen view names come from string resources.
 */
package jp.elteFen.membership.ui.register.finish

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.databinding.FragmentMembershipRegisterFinishBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseFragment

class MembershipRegisterFinishFragment : EAPBaseFragment(),
    MembershipRegisterFinishContract.View {
    companion object {
        fun newInstance(): MembershipRegisterFinishFragment {
            return MembershipRegisterFinishFragment()
        }
    }

    private lateinit var presenter: MembershipRegisterFinishContract.Presenter
    /**
     * Nullable so that setupViews does nothing before inflation; once created it is kept for the
     * fragment's lifetime.
     */
    private var binding: FragmentMembershipRegisterFinishBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the same root view from the kept
        // binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_membership_register_finish,
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_membership_account_registration_complete)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(
            ResourceUtils.getString(R.string.ga_membership_account_registration_complete_ea),
            null,
            null
        )
    }

    /**
     * Called from onCreate so the lateinit presenter exists before onViewCreated and the click
     * handler use it; touching it earlier would throw.
     */
    override fun initPresenter() {
        presenter = MembershipRegisterFinishPresenter()
        presenter.setView(this)
        presenter.setRepository()
    }

    override fun setupViews() {
        binding?.let { binding ->
            val startButton = binding.startButton
            ClickEventUtils.setViewOnClickListener(startButton, object : ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    presenter.onClickStart()
                }
            })
        }
    }

    /**
     * Does nothing once the fragment is detached, since activity is then null; otherwise whoever
     * started the host activity receives RESULT_OK.
     */
    override fun startApp() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
