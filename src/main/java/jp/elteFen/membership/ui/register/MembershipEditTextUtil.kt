/*
 * Clears an EditText's hint while it has focus and puts the given hint back once focus leaves.
 */
package jp.elteFen.membership.ui.register

import android.widget.EditText

object MembershipEditTextUtil {

    fun changeHint(editText: EditText, hint: String? = "", hasFocus: Boolean) {
        if(hasFocus) {
            editText.hint = ""
        } else {
            editText.hint = hint
        }
    }
}
