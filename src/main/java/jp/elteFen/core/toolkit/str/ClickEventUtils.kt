/*
 * Wraps a view's click handling so that each click disables the view, runs the callback, and then
 * re-enables the view a second later.
 */
package jp.elteFen.core.toolkit.str

import android.view.View

object ClickEventUtils {

    fun setViewOnClickListener(target: View, onclickListener: OnSingleClickListener) {
        target.setOnClickListener {
            // Disabling the view before the callback runs means taps made during the delay are not
            // handled.
            target.isEnabled = false
            onclickListener.onClick(target)
            target.postDelayed(
                {
                    target.isEnabled = true
                },
                1000
            ) // 1秒後に復帰
        }
    }

    interface OnSingleClickListener {
        fun onClick(v: View)
    }
}
