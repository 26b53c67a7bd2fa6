/*
 * ViewPager that allows page swipes and the fling-to-dismiss drag only while the current photo is
 * at 1x zoom, and toggles the info overlay on single taps. On each touch event it reads the
 * adapter's attacher and active fling layout. If either is missing, the pager uses ViewPager's
 * default behaviour. Events also feed a GestureDetector whose confirmed single tap flips the
 * overlay.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.elteFen.core.toolkit.log.EAPLogger;

public class PhotoViewerViewPager extends ViewPager {

    //===============================================================================================
    // variables
    //===============================================================================================

    private static final float TOUCH_EVENT_SCALE = 1.0f;
    /**
     * Package-private so the adapter's tap handler uses the same tolerance. A scale of 1.005
     * counts as 1x, but 1.02 does not.
     */
    static final float TOUCH_EVENT_SCALE_TOLERANCE = 0.01f;
    /**
     * Set up in both constructors before any touch event can arrive.
     */
    private GestureDetector mGestureDetector;

    //===============================================================================================
    // override
    //===============================================================================================

    public PhotoViewerViewPager(Context context) {
        super(context);
        initGestureDetector();
    }

    public PhotoViewerViewPager( Context context,  AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    /**
     * 等倍表示時のみページ送りのTouchEventを通し、FlingLayoutのドラッグを有効にする
     * 拡大表示中はTouchEventを通さず、FlingLayoutのドラッグを無効にする
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Cast assumes the pager is only ever given a PhotoViewerPagerAdapter.
        PhotoViewerPagerAdapter adapter = (PhotoViewerPagerAdapter) getAdapter();
        if (adapter == null
            || adapter.getPhotoViewAttacher() == null
            || adapter.getActiveFlingLayout() == null) {
            return super.onInterceptTouchEvent(ev);
        }

        // Only 1x, within a small tolerance, enables paging and fling-to-dismiss drag.
        if (Math.abs(adapter.getPhotoViewAttacher().getScale() - TOUCH_EVENT_SCALE) < TOUCH_EVENT_SCALE_TOLERANCE) {
            try {
                if (!adapter.getActiveFlingLayout().isDragEnabled()) {
                    adapter.getActiveFlingLayout().setDragEnabled(true);
                }
                // At 1x, ViewPager's own logic decides whether a horizontal swipe starts paging.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException exception) {
                // 例外時はインターセプトしない
                EAPLogger.e(exception);
            }
        } else {
            // While zoomed, dragging on the fling layout is switched off. The method then returns
            // false so the pager does not take the gesture and it reaches the photo view.
            if (adapter.getActiveFlingLayout().isDragEnabled()) {
                adapter.getActiveFlingLayout().setDragEnabled(false);
            }
        }
        // Reached when zoomed, or when the default interception threw.
        return false;
    }

    /**
     * 画像表示中はTouchEventをシングルタップ検出にも渡す
     *
     * @param ev タッチイベント
     * @return イベントを処理したか
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PhotoViewerPagerAdapter adapter = (PhotoViewerPagerAdapter) getAdapter();
        if (adapter == null || adapter.getPhotoViewAttacher() == null) {
            return super.dispatchTouchEvent(ev);
        }

        EAPLogger.d("dispatchTouchEvent" + (ev.getEventTime() - ev.getDownTime()) + ":" + ev.getAction() + ":" + adapter.getPhotoViewAttacher().getScale());
        // Detector sees every event before normal dispatch, but only while a photo attacher
        // exists.
        mGestureDetector.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }


    //===============================================================================================
    // private method
    //===============================================================================================

    private void initGestureDetector() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                PhotoViewerPagerAdapter adapter = (PhotoViewerPagerAdapter) getAdapter();
                if (adapter != null) {
                    // Same toggle as the pages' own click listeners, driven here by a confirmed
                    // single tap.
                    if (adapter.getView().getInfoVisibility() == View.VISIBLE) {
                        adapter.getView().setInfoVisibility(View.GONE);
                    } else {
                        adapter.getView().setInfoVisibility(View.VISIBLE);
                    }
                }
                return super.onSingleTapConfirmed(event);
            }
        });
    }
}
