/*
 * Draws the view's image clipped to a mask drawable. The mask is painted into an offscreen layer,
 * and the image is drawn in a nested layer whose paint uses SRC_ATOP, so image pixels survive only
 * where the mask has pixels. onSizeChanged computes inset bounds that onDraw shares for both
 * layers and the mask.
 */
package jp.elteFen.staff.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import jp.co.onwardapp.R

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val mMaskedPaint = Paint()
    private val mCopyPaint: Paint = Paint()
    private val mMaskDrawable: Drawable?
    private var mBounds: Rect? = null
    private var mBoundsF: RectF? = null

    private val maskId: Int
        get() = R.drawable.circle_mask

    init {
        mMaskedPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        mMaskDrawable = ContextCompat.getDrawable(context, maskId)
        setBackgroundResource(R.drawable.circle_mask)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The inset keeps the layer and the mask inside the view edges; for example, a 100x100
        // view with a 2px inset gives bounds from 2 to 98 on each axis.
        val inset = resources.getDimensionPixelSize(R.dimen.divider_height)
        mBounds = Rect(inset, inset, w - inset, h - inset)
        mBoundsF = RectF(mBounds)
    }

    // Draws the mask first, then the image on a second layer composited onto it with SRC_ATOP
    override fun onDraw(canvas: Canvas) {
        // Before the first size change mBoundsF is null, and saveLayer then covers the whole
        // canvas.
        val saveCount = canvas.saveLayer(mBoundsF, mCopyPaint)
        if (mBounds != null) {
            mMaskDrawable!!.bounds = mBounds!!
        }
        mMaskDrawable!!.draw(canvas)

        canvas.saveLayer(mBoundsF, mMaskedPaint)
        super.onDraw(canvas)

        // Restoring to the first save count pops both layers at once, compositing the masked image
        // back onto the view.
        canvas.restoreToCount(saveCount)
    }
}
