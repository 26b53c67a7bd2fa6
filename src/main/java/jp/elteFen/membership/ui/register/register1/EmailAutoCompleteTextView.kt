/*
 * Email autocomplete field that prepends the listener's prefix to a chosen suggestion; with no
 * listener, the suggestion replaces the text unchanged.
 */
package jp.elteFen.membership.ui.register.register1

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

class EmailAutoCompleteTextView : AutoCompleteTextView {
    interface EmailAutoCompleteTextViewListener {
        val prefix: String
    }

    var listener: EmailAutoCompleteTextViewListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * AutoCompleteTextView calls this when a dropdown item is picked, so the new text becomes the
     * prefix followed by the item.
     */
    override fun replaceText(text: CharSequence?) {
        super.replaceText(
            if (listener == null) {
                text
            } else {
                listener?.prefix + text
            }
        )
    }
}
