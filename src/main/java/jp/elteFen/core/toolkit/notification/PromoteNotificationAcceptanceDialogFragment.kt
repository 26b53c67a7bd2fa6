/*
 * Full-screen dialog inviting the user to enable notifications, shown by
 * OnwardNotificationUtils.showPermissionDialog. The layout is inflated through data binding with
 * an image URL taken from resources. OK hands off to showAppSetting and then dismisses; cancel
 * only dismisses. A main-thread coroutine hides the progress indicator after a fixed timeout, and
 * it is cancelled when the view is destroyed.
 */
package jp.elteFen.core.toolkit.notification

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import jp.elteFen.core.R
import jp.elteFen.core.databinding.PromoteNotificationPopupDialogBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * (ja) 通知(Push通知 | プロモーション通知)促進ダイアログ
 * (en) notification(push | promotion) promotion dialog
 */
class PromoteNotificationAcceptanceDialogFragment : DialogFragment() {
    private lateinit var binding: PromoteNotificationPopupDialogBinding
    /**
     * Points to the pending timeout; it is cleared once the timeout has fired.
     */
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PromoteNotificationPopupDialogBinding.inflate(inflater, container, false)
        // The layout reads imageUrl through the binding.
        binding.imageUrl = ResourceUtils.getString(R.string.notification_popup_image_url)

        return binding.getRoot()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A transparent window background with match-parent size lets the layout's own design fill
        // the screen.
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.promote_notification_popup_dialog)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelBtn.setOnClickListener {
            this@PromoteNotificationAcceptanceDialogFragment.dismiss()
        }

        // jump to 【Notification】setting Screen
        binding.okBtn.setOnClickListener {
            val context = activity
            // activity can be null once the fragment is detached, so the settings hand-off is
            // skipped then, but the dialog is still dismissed.
            if (isAdded && context != null) {
                OnwardNotificationUtils.create().showAppSetting(context)
            }
            this@PromoteNotificationAcceptanceDialogFragment.dismiss()
        }

        // image loading timeout
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(IMAGE_LOADING_TIMEOUT_MILLIS)
            // The isAdded guard avoids touching the binding if the fragment has already been
            // detached when the delay ends.
            if (isAdded) {
                binding.progress.visibility = View.GONE
                job = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the delayed block from running against a destroyed view.
        if (job != null) job!!.cancel()
    }

    companion object {
        internal fun newInstance(): PromoteNotificationAcceptanceDialogFragment {
            return PromoteNotificationAcceptanceDialogFragment()
        }

        /**
         * The progress indicator is hidden after 10 seconds even if the image has not loaded.
         */
        private const val IMAGE_LOADING_TIMEOUT_MILLIS = 10000L
    }
}
