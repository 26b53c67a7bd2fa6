/*
 * Reads integers, strings, colors, drawables, dimensions and string arrays from resources. Each
 * lookup goes through the instance from EAPBaseApplication.getInstance(), so callers need no
 * Context of their own.
 */
package jp.elteFen.core.toolkit.str

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import jp.elteFen.core.EAPBaseApplication

object ResourceUtils {
    fun getInteger(resId: Int): Int {
        return EAPBaseApplication.getInstance().resources.getInteger(resId)
    }

    /**
     * The vararg is spread into getString as the format arguments for the string's placeholders.
     */
    fun getString(resId: Int, vararg any: Any): String {
        return EAPBaseApplication.getInstance().resources.getString(resId, *any)
    }

    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(EAPBaseApplication.getInstance(), resId)
    }

    /**
     * The return type is nullable to match ContextCompat.getDrawable.
     */
    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(EAPBaseApplication.getInstance(), resId)
    }

    /**
     * getDimensionPixelSize converts the dimension to a whole number of pixels.
     */
    fun getDimensionPixelSize(resId: Int): Int {
        return EAPBaseApplication.getInstance().resources.getDimensionPixelSize(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return EAPBaseApplication.getInstance().resources.getStringArray(resId)
    }
}
