/*
 * Popup dialog that shows the mail annotation text of a RegistrationHelperModel. newInstance
 * stores the model as a Parcelable argument under the key "model". onCreateView inflates the
 * layout through data binding. onViewCreated wires the close button and fills the text view with
 * model.mailAnnotation.
 */
package jp.elteFen.app.ui.dialog.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.elteFen.app.R
import jp.elteFen.app.databinding.FragmentDialogMailAnnotationBinding
import jp.elteFen.app.ui.dialog.PopupDialogFragment
import jp.elteFen.membership.domain.model.RegistrationHelperModel

class MailAnnotationDialogFragment : PopupDialogFragment<RegistrationHelperModel>() {
    companion object {
        /**
         * The model travels in the fragment arguments, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(model: RegistrationHelperModel): MailAnnotationDialogFragment {
            val fragment = MailAnnotationDialogFragment()
            val bundle = Bundle()
            // The key "model" must match the key the model is read back under.
            bundle.putParcelable("model", model)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_mail_annotation

    private var binding: FragmentDialogMailAnnotationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container here, because the fragment adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        // binding was assigned just above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeButton.setOnClickListener {
                dismiss()
            }
            // The text is set once when the view is created and is not refreshed later.
            textTextView.text = model.mailAnnotation
        }
    }
}
