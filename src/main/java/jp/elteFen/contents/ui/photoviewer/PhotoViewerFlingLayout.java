/*
 * Lets the user drag its single child freely, then either dismisses it or snaps it back on
 * release. A ViewDragHelper captures the visible child while dragging is enabled and reports each
 * move to the listener. On release it settles back to the position recorded in onLayout or calls
 * onDismiss. computeScroll drives the settle animation frame by frame.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * 子Viewをドラッグし、一定速度または一定距離を超えて離した場合は閉じ、
 * それ以外は元の位置に戻すレイアウトです。
 */
public class PhotoViewerFlingLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;
    public boolean mDragEnabled;
    public boolean mDismissEnabled;
    private int mDefaultChildX;
    private int mDefaultChildY;
    /**
     * Set while the current drag is beyond DISMISS_RANGE_RATE; read on release to force a dismiss
     * even at low speed.
     */
    private boolean mDismissMake;
    /**
     * Fraction of half the layout height that, once exceeded, marks the drag for dismissal.
     */
    private static final float DISMISS_RANGE_RATE = 0.6f;
    /**
     * Vertical release speed, in pixels per second, at or above which the child is dismissed
     * whatever its position.
     */
    private static final int DISMISS_FLICK = 1500;
    private PhotoViewerFlingListener mPhotoViewerFlingListener;

    interface PhotoViewerFlingListener {
        void onPositionChange(int top, int left, float ratio);
        void onDismiss();
    }

    public PhotoViewerFlingLayout(Context context) {
        super(context);
        init();
    }

    public PhotoViewerFlingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoViewerFlingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDragEnabled = true;
        mDismissEnabled = true;
        mDefaultChildX = 0;
        mDefaultChildY = 0;

        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return isDragEnabled() && child.getVisibility() == View.VISIBLE;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A positive range lets ViewDragHelper start vertical drags over clickable
                // children; the value also feeds the helper's settle duration.
                return 1;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return top;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);

                // A 2000-pixel-tall layout with the child 700 pixels off its start gives 700/1000
                // = 0.7, which passes 0.6. Distances beyond 1000 cap at 1.
                float ratio = Math.min(1, Math.abs(top - mDefaultChildY) / (float) (getMeasuredHeight() / 2));

                // Without a listener, mDismissMake is never updated, so only release speed can
                // dismiss. Past the threshold, position reports stop.
                if (mPhotoViewerFlingListener != null) {
                    if (DISMISS_RANGE_RATE < ratio) {
                        mDismissMake = true;
                    } else {
                        mDismissMake = false;
                        mPhotoViewerFlingListener.onPositionChange(top, left, ratio);
                    }
                }
            }


            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                viewReleased(yvel);
            }
        });
    }

    private void viewReleased(float yVelocity) {
        // yVelocity / 画像位置を見て一定値以上の場合は閉じる
        if (Math.abs(yVelocity) < DISMISS_FLICK && !mDismissMake) {
            mDragHelper.settleCapturedViewAt(mDefaultChildX, mDefaultChildY);
            invalidate();
        } else {
            if (! isDismissEnabled()) {
                return;
            }
            invalidate();
            if (mPhotoViewerFlingListener != null) {
                mPhotoViewerFlingListener.onDismiss();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Always consumes the event, so the helper receives the whole gesture stream.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Exactly one child is expected; any other count is only logged.
        if (getChildCount() == 0 || getChildCount() > 1) {
            EAPLogger.e("対象となるViewを１だけセットしてください。");
        }
        // Records the laid-out position as both the snap-back target and the origin for the drag
        // ratio.
        mDefaultChildX = getChildAt(0).getLeft();
        mDefaultChildY = getChildAt(0).getTop();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling(true) moves the child one step; reposting each frame until it returns
        // false completes the animation.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setListener(PhotoViewerFlingListener listener) {
        mPhotoViewerFlingListener = listener;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.mDragEnabled = dragEnabled;
    }

    public boolean isDismissEnabled() {
        return mDismissEnabled;
    }
}
