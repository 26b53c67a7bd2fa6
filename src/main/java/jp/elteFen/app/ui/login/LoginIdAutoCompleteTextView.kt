/*
 * AutoCompleteTextView for login ids that can put a prefix in front of the chosen suggestion. When
 * a listener is set, its prefix is joined to the chosen text before it replaces the field. Without
 * a listener, the view behaves like a plain AutoCompleteTextView.
 */
package jp.elteFen.app.ui.login

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

/**
 * 入力したloginIdに合ったものを表示するAutoComplateTextView
 */
class LoginIdAutoCompleteTextView : AutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var listener: EmailAutoCompleteTextViewListener? = null

    override fun replaceText(text: CharSequence?) {
        // Copying the listener to a local lets the null check and the use below see the same
        // value.
        val listener = this.listener
        super.replaceText(if (listener != null) "${listener.prefix}$text" else text)
    }

    interface EmailAutoCompleteTextViewListener {
        /**
         * 先頭につける文字列(たとえば user@ など)
         */
        val prefix: String
    }
}
