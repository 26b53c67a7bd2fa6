/*
 * Reserves space under each row whose adapter view type is the Item type, and draws a divider in
 * that space. getItemOffsets and onDraw both use isItem, so the reserved gap and the drawn line
 * always pick the same rows.
 */
package jp.elteFen.item.ui.top

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.onwardapp.R
import jp.elteFen.item.domain.model.ItemTopModel

/**
 * ブランドの行(Item)の下に区切り線を引く
 */
class ItemTopDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction throw if the drawable cannot be loaded.
     */
    private val divider: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_item, null)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isItem(view, parent)) {
            // Only the bottom offset is set, and it equals the divider height, so the line fits
            // exactly in the gap.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isItem(child, parent)) {
                // Adding translationY keeps the divider attached to its row while item animations
                // move the row.
                val top = child.bottom + Math.round(child.translationY)
                divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }

    private fun isItem(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION, and a missing adapter also means no divider.
        val adapter = parent.adapter ?: return false
        return position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == ItemTopModel.Type.Item.viewType
    }
}
