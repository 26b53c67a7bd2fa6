/*
 * Popup dialog about limited points. Its layout is inflated through data binding and held in a
 * nullable field. Once the view exists, the close button is wired up, and the my-page button is
 * shown only when OwdLoginManager reports isEcLoggedIn. Tapping that button opens the point page
 * in BaseWebViewActivity and then dismisses the dialog.
 */
package jp.elteFen.app.ui.dialog.membership

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.elteFen.app.R
import jp.elteFen.app.databinding.FragmentDialogLimitedPointBinding
import jp.elteFen.app.domain.usecase.login.OwdLoginManager
import jp.elteFen.app.ui.dialog.PopupDialogFragment
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.information.domain.model.InformationModel
import jp.elteFen.webview.ui.base.BaseWebViewActivity

class LimitedPointDialogFragment : PopupDialogFragment<InformationModel>() {

    companion object {
        /**
         * The dialog reads no arguments, so a bare instance is enough.
         */
        fun newInstance(): LimitedPointDialogFragment = LimitedPointDialogFragment()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_limited_point

    /**
     * Stays null until onCreateView runs, which is why onViewCreated reaches it through a safe
     * call.
     */
    private var binding: FragmentDialogLimitedPointBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutResourceId(),
            container,
            false
        )
        // binding was assigned on the previous statement, so it is not null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeButton.setOnClickListener {
                dismiss()
            }

            // Visibility is checked once, when the view is created, so a later login change shows
            // or hides the button only after the view is built again.
            myPageButton.visibility = if (OwdLoginManager.instance.isEcLoggedIn) View.VISIBLE else View.GONE
            myPageButton.setOnClickListener {
                // The web page is started before dismiss, while the fragment still has its context
                // for building the Intent.
                showPointPage()
                dismiss()
            }
        }
    }

    private fun showPointPage() {
        val intent = Intent(context, BaseWebViewActivity::class.java)
        // The target URL comes from a string resource rather than being built in code.
        intent.data = Uri.parse(ResourceUtils.getString(R.string.membership_info_point_about_limited_point_url))
        // Extras use plain string keys, so they must match the receiving activity's keys character
        // for character.
        intent.putExtra(
            "KeyWebViewTitle",
            ResourceUtils.getString(R.string.membership_info_point_link_name)
        )
        intent.putExtra("KeyIsShowBottom", true)
        intent.putExtra("KeyUseSSO", true)
        startActivity(intent)
    }
}
