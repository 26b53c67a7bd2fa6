/*
 * ImageView that, after normal measuring, replaces its height with its width divided by a stored
 * ratio. setAspectRatio stores the ratio and requests a new layout pass, so the change takes
 * effect on the next measure.
 */
package jp.elteFen.core.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 幅に合わせて、指定した縦横比(幅 / 高さ)の高さになる ImageView
 * 縦横比が 0 以下(未設定)のときは通常の ImageView と同じ
 */
public class AspectRatioImageView extends AppCompatImageView {

    private float mAspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param aspectRatio 幅 / 高さ (例: 横 1200 縦 800 なら 1.5)
     */
    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width from the normal pass is kept and only the height is replaced, for example
        // width 600 and ratio 1.5 give height 400. The height spec is not consulted, so a fixed
        // layout height is overridden too.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectRatio > 0f) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width / mAspectRatio));
        }
    }
}
