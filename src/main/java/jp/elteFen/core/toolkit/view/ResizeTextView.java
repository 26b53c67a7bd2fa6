/*
 * Single-line text view that checks the text width after each measure. It shrinks the text size in
 * 1 px steps until the text fits the content width or the size reaches about half of the size
 * captured at construction. It then measures again at the new size.
 */
package jp.elteFen.core.toolkit.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 幅に収まらない1行の文字列を、収まるまで文字サイズを小さくして表示する TextView
 * 小さくするのはレイアウトで指定した文字サイズの半分まで
 */
public class ResizeTextView extends CustomFontTextView {

    private static final float MIN_SCALE = 0.5f;
    private static final float STEP_PX = 1f;

    private float mBaseTextSize;

    public ResizeTextView(Context context) {
        super(context);
        // Captured only in the constructors, so later setTextSize calls, including this class's
        // own, never move the base. Each shrink starts again from the layout size.
        mBaseTextSize = getTextSize();
    }

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBaseTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content width without compound padding or drawables. A zero or negative value means
        // there is nothing to fit yet.
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || mBaseTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        // The shrinking is tried on a copy of the paint, so the visible paint is changed only by
        // setTextSize. For example, a base of 40 px stops at 20 px at the latest, and a base of 41
        // px can end at 20 px, one step below half.
        Paint paint = new Paint(getPaint());
        float size = mBaseTextSize;
        paint.setTextSize(size);
        while (size > mBaseTextSize * MIN_SCALE && paint.measureText(text) > available) {
            size -= STEP_PX;
            paint.setTextSize(size);
        }
        // Sets the size and measures again only when the result differs from the current size.
        // This keeps repeated measures from requesting layout each time. Shorter text grows back
        // because the search always starts from the base.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
