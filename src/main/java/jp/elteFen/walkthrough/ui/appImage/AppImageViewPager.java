/*
 * A pager that ignores touch input, so pages change only through setCurrentItem. A
 * reflection-installed scroller makes each page change take a fixed duration. While scrolling, it
 * marks as selected the child of the supplied indicator group whose index matches the current
 * page.
 */
package jp.elteFen.walkthrough.ui.appImage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class AppImageViewPager extends ViewPager implements ViewPager.OnPageChangeListener {

    private ViewGroup mTutorialPagerIndicator;
    /**
     * Defaults to 0, so the selection loops do nothing until setIndicator has been called.
     */
    private int mPageSize;

    public AppImageViewPager(Context context) {
        super(context);
        initialize(null, 0);
    }

    public AppImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(null, 0);
    }

    /**
     * The attrs and defStyle parameters are not read here, and both constructors pass null and 0.
     */
    private void initialize(AttributeSet attrs, int defStyle) {
        // Avoid initialization in graphical preview.
        if (isInEditMode()) return;

        try {
            // ViewPager keeps its scroller in a private field, so reflection swaps in
            // FixedSpeedScroller. Any failure is only logged, and the default scroller stays in
            // use.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedSpeedScroller(getContext(), new AccelerateInterpolator()));
        } catch (Exception e) {
            EAPLogger.e(e);
        }
    }

    public void setIndicator(ViewGroup tutorialPagerIndicator, int pageSize) {
        mTutorialPagerIndicator = tutorialPagerIndicator;
        mPageSize = pageSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager invokes this itself during scrolling. The dot at position becomes selected,
        // where position is the leftmost page currently visible.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        for (int i = 0; i < mPageSize; i++) {
            // The indicator must hold at least mPageSize children, or getChildAt returns null and
            // the call fails.
            mTutorialPagerIndicator.getChildAt(i).setSelected((i == position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mPageSize; i++) {
            mTutorialPagerIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false ignores all touches, which disables swiping.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager never claims touches from its children.
        return false;
    }

    public class FixedSpeedScroller extends Scroller {
        /**
         * The duration is read once from resources, when the scroller is constructed.
         */
        private int mDuration = ResourceUtils.INSTANCE.getInteger(R.integer.walk_through_move_page_duration);

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration requested by the caller is replaced by mDuration, so every scroll takes
            // the same time.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
