/*
 * On each draw, clips the canvas to a rounded rectangle covering the whole view with an 8 dp
 * corner radius, then lets the image view draw inside that clip. The aspect-ratio sizing from the
 * parent class is unchanged.
 */
package jp.elteFen.core.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 角を丸く切り抜いて表示する AspectRatioImageView
 */
public class RoundImageView extends AspectRatioImageView {

    private static final float CORNER_RADIUS_DP = 8f;

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts dp to px, for example density 3.0 gives a 24 px radius.
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
