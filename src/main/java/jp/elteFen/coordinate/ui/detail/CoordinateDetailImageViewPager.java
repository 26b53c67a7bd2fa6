/*
 * A ViewPager that keeps an optional dot indicator and an "n / total" counter in step with the
 * current page. setIndicator supplies the page count, which bounds the indicator loop and decides
 * whether the counter is shown, so the indicator needs at least that many children. onPageScrolled
 * also overrides ViewPager's own scroll hook, so the dots and counter refresh while dragging.
 * onPageSelected runs only if the pager is registered as a listener.
 */
package jp.elteFen.coordinate.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class CoordinateDetailImageViewPager extends ViewPager
        implements ViewPager.OnPageChangeListener {
    private static final String COUNT_SEPARATION = " / ";

    private ViewGroup mTutorialPagerIndicator;
    private int mPageSize;
    private TextView mImageCount;

    public CoordinateDetailImageViewPager(Context context) {
        super(context);
    }

    public CoordinateDetailImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(
            final ViewGroup indicator,
            final int size) {
        mTutorialPagerIndicator = indicator;
        // The page count is stored here only, so setIndicator should run before setImageCount for
        // the counter to show.
        mPageSize = size;
    }

    public void setImageCount(
            final TextView imageCount
    ) {
        mImageCount = imageCount;
        setImageCountText();
    }

    private void setImageCountText() {
        if (mImageCount == null) {
            return;
        }

        // With one page or none, the counter is hidden; for example page index 1 of 4 shows "2 /
        // 4".
        mImageCount.setVisibility(mPageSize > 1 ? VISIBLE : GONE);

        if (mPageSize <= 1) {
            return;
        }

        final String itemCurrent = String.valueOf(getCurrentItem() + 1);
        final String itemCount = itemCurrent + COUNT_SEPARATION + mPageSize;
        mImageCount.setText(itemCount);
    }

    @Override
    public void onPageScrolled(
            final int position,
            final float positionOffset,
            final int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Indicatorが無い場合は、動かさない.
        if (mTutorialPagerIndicator == null || mTutorialPagerIndicator.getChildCount() == 0) {
            // This early return also skips the counter refresh.
            return;
        }

        // インジケーター.
        for (int i = 0; i < mPageSize; i++) {
            // During a drag, position is the leftmost visible page, so the selected dot follows it
            // before the drag settles.
            mTutorialPagerIndicator.getChildAt(i).setSelected(i == position);
        }

        setImageCountText();
    }

    @Override
    public void onPageSelected(final int position) {
        // Indicatorが無い場合は、動かさない.
        if (mTutorialPagerIndicator == null || mTutorialPagerIndicator.getChildCount() == 0) {
            return;
        }

        // インジケーター.
        for (int i = 0; i < mPageSize; i++) {
            mTutorialPagerIndicator.getChildAt(i).setSelected(i == position);
        }

        setImageCountText();
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
