/*
 * URL span that hands each click, together with its URL, to an optional listener instead of
 * opening the link; without a listener, clicks do nothing.
 */
package jp.elteFen.membership.ui.register.register1

import android.text.style.URLSpan
import android.view.View

class OwdURLSpan(url: String) : URLSpan(url) {

    var listener: OwdURLSpanListener? = null

    override fun onClick(widget: View) {
        listener?.onClick(widget, url)
    }

    interface OwdURLSpanListener {
        fun onClick(view: View, url: String)
    }
}
