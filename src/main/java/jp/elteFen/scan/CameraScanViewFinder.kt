/*
 * Draws a scan frame over a camera preview: the area outside a centred rectangle is darkened and
 * the rectangle is outlined in white. frameRect is recomputed from the view's current size each
 * time it is read, and onDraw reads it, so nothing is drawn before layout. Setting either ratio
 * property stores the value and calls invalidate, which triggers a redraw with the new frame.
 */
package jp.elteFen.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * カメラプレビューに重ねる読み取り枠
 * 枠は中央に置き、幅はビュー幅 × frameWidthRatio、高さは枠の幅 × frameHeightFactor。枠の外側を暗くする
 */
class CameraScanViewFinder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var frameWidthRatio: Float = DEFAULT_WIDTH_RATIO
        set(value) {
            field = value
            invalidate()
        }
    var frameHeightFactor: Float = DEFAULT_HEIGHT_FACTOR
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 枠の位置(このビューの座標)。レイアウト前はnull
     */
    val frameRect: Rect?
        get() {
            if (width == 0 || height == 0) return null
            val frameWidth = (width * frameWidthRatio).toInt()
            // The height follows the frame width, not the view height. A 1000×2000 view with the
            // defaults gives an 800×400 frame at left 100 and top 800.
            val frameHeight = (frameWidth * frameHeightFactor).toInt()
            val left = (width - frameWidth) / 2
            val top = (height - frameHeight) / 2
            return Rect(left, top, left + frameWidth, top + frameHeight)
        }

    /**
     * Black with alpha 0x99, about 60% opaque, so the preview stays visible under the mask.
     */
    private val maskPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = frameRect ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        // The mask is four rectangles: full-width bands above and below the frame, and side pieces
        // only between its top and bottom. No area is painted twice, so the darkening is even.
        canvas.drawRect(0f, 0f, w, rect.top.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.bottom.toFloat(), w, h, maskPaint)
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), w, rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect, framePaint)
    }

    companion object {
        private const val DEFAULT_WIDTH_RATIO = 0.8f
        private const val DEFAULT_HEIGHT_FACTOR = 0.5f
    }
}
