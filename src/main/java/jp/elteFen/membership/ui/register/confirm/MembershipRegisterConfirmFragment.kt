/*
 * Shows the registration details for confirmation and passes edit and submit clicks to a
 * presenter, which answers through the View methods below. onCreate runs first: it takes the
 * member model from the session manager, or from saved state if the session holds none, and
 * creates the presenter that onViewCreated then drives into setupViews. After a successful submit
 * the finish screen opens for a result, and its RESULT_OK also finishes this activity with
 * RESULT_OK.
 */
package jp.elteFen.membership.ui.register.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmMailMagazineBinding
import jp.elteFen.app.databinding.CellMembershipRegisterPartsStoreMailMagazineBinding
import jp.elteFen.app.databinding.FragmentMembershipRegisterConfirmBinding
import jp.elteFen.app.service.ECLoginService
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.ui.register.finish.MembershipRegisterFinishActivity

class MembershipRegisterConfirmFragment : EAPBaseFragment(), MembershipRegisterConfirmContract.View {
    /**
     * Marks the finish-screen launch so onActivityResult can tell its result apart from any other.
     */
    private val REQUEST_CODE_INTENT_FOR_REGISTER = 1
    private val KEY_DATA = "data"

    private lateinit var presenter: MembershipRegisterConfirmContract.Presenter
    /**
     * Kept across onCreateView calls so the layout is inflated only once; it stays null until the
     * first inflate.
     */
    private var binding : FragmentMembershipRegisterConfirmBinding? = null

    /**
     * Set in onCreate; the layout, the submit click and saved state all use this same object.
     */
    private lateinit var member: MembershipRegisterModel

    companion object {
        fun newInstance(): MembershipRegisterConfirmFragment {
            return MembershipRegisterConfirmFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so onCreate can rebuild the model if the session manager no longer holds it.
        outState.putParcelable(KEY_DATA, member)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only when it exists and the session model is null; in every other
        // case, a first start included, the session model is used.
        member = if ((savedInstanceState != null) && (MyApplication.getAppSessionManager().membershipRegisterModel == null)) {
            val data = savedInstanceState.getParcelable<MembershipRegisterModel>(KEY_DATA)
            val data2 = data!!
            // Written back so the session manager again holds the model this screen shows.
            MyApplication.getAppSessionManager().membershipRegisterModel = data2
            data2
        } else {
            MyApplication.getAppSessionManager().membershipRegisterModel
        }
        // Follows the member assignment and comes before onViewCreated, which calls into the
        // presenter.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_membership_register_confirm, container, false
            )
        }
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Only the finish-screen request is handled here; every other code goes to the superclass.
        if(requestCode == REQUEST_CODE_INTENT_FOR_REGISTER) {
            if(resultCode == Activity.RESULT_OK) {
                val act = activity
                // The is-check also skips the case where the fragment is detached and activity is
                // null.
                if(act is Activity) {
                    act.setResult(Activity.RESULT_OK)
                    act.finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString( R.string.ga_membership_account_registration_confirm )
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(
            ResourceUtils.getString(R.string.ga_membership_account_registration_confirm_ea),
            null,
            null
        )
    }

    override fun initPresenter() {
        // A new presenter is made on every onCreate; setView comes first so the presenter has a
        // view before anything calls it.
        presenter = MembershipRegisterConfirmPresenter()

        presenter.setView(this)
        presenter.setRepository()
    }

    override fun setupViews() {
        if (binding == null) {
            return
        }
        binding?.apply {
            // Qualified because inside apply the bare name would mean the binding's own member
            // variable.
            member = this@MembershipRegisterConfirmFragment.member
            ClickEventUtils.setViewOnClickListener(editButton, object :
                ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    presenter.onClickEdit()
                }
            })
            ClickEventUtils.setViewOnClickListener(submitButton, object :
                ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    presenter.onClickSubmit(this@MembershipRegisterConfirmFragment.member)
                }
            })
            setSiteMailMagazine()
            setStoreMailMagazine()
        }
    }

    override fun moveToBefore() {
        activity?.finish()
    }

    override fun moveToFinish() {
        // These preference writes and the ECLoginService start happen before the finish screen is
        // started.
        SharedPreferencesManagerHelper.putEcLoginFailureDate()
        SharedPreferencesManagerHelper.putFistEcLoginSendAA(true)
        activity?.startService(Intent(requireContext(), ECLoginService::class.java))

        // Started for a result so onActivityResult can close this flow when the finish screen
        // reports RESULT_OK.
        startActivityForResult(
            MembershipRegisterFinishActivity.newIntent(), REQUEST_CODE_INTENT_FOR_REGISTER
        )
    }

    override fun showProgress(isShow: Boolean) {
        binding?.let {
            it.progress.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun showAlert(message: String) {
        // With no fragment manager the alert is simply not shown.
        val m = fragmentManager ?: return
        val f = AlertDialogFragment.newInstance(
            message,
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                }
                override fun onNegativeButtonClick() {
                }
            }
        )
        f.show(m, f.tag)
    }

    private fun setSiteMailMagazine() {
        binding?.let {
            // Cleared first so a repeated setupViews does not duplicate rows; three site magazines
            // always leave exactly three rows.
            binding?.mailMagazines?.removeAllViews()
            // Throws if the model has no registration helper.
            for (model in member.registrationHelperModel!!.siteMailmagazines) {
                // Inflated against the container for its layout params but not attached; addView
                // below attaches it.
                val b: CellMembershipRegisterPartsConfirmMailMagazineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        R.layout.cell_membership_register_parts_confirm_mail_magazine,
                        binding?.mailMagazines,
                        false
                    )
                b.magazine = model
                binding?.mailMagazines?.addView(b.root)
            }
        }
    }

    private fun setStoreMailMagazine() {
        binding?.let {
            // The same clear-and-rebuild as the site list, using the store layout and container.
            binding?.shopMailMagazines?.removeAllViews()
            for (model in member.registrationHelperModel!!.storeMailmagazines) {
                val b: CellMembershipRegisterPartsStoreMailMagazineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        R.layout.cell_membership_register_parts_store_mail_magazine,
                        binding?.shopMailMagazines,
                        false
                    )
                b.magazine = model
                binding?.shopMailMagazines?.addView(b.root)
            }
        }
    }
}
