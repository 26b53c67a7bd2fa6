/*
 * Shows the banner adapter's pages at full screen width, with a height from the adapter's height
 * ratio, a row of indicator dots and a timed auto-advance. Three page listeners are registered in
 * each constructor: one moves the selected dot, one resizes the pager, and one stops auto-scroll
 * while the user drags and restarts it when scrolling goes idle. init sets the indicator row and
 * then the adapter, and each of those rebuilds the dots. Every adapter cast assumes a
 * ContentNewsBannerAdapter; any other adapter throws ClassCastException there.
 */
package jp.elteFen.contents.ui.news;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.onwardapp.R;

public class ContentNewsBannerViewPager extends ViewPager {
	private static final int AUTO_SCROLL_DURATION = 4000;
	private LinearLayout mIndicatorView;
	/**
	 * Screen width in pixels, used as the pager width and as the base for its height.
	 */
	private final int mDeviceWidth = getResources().getDisplayMetrics().widthPixels;

	private final OnPageChangeListener mIndicatorUpdater = new SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			if (mIndicatorView != null && getAdapter() != null) {
				ContentNewsBannerAdapter adapter = (ContentNewsBannerAdapter) getAdapter();
				for (int i = 0; i < adapter.getImageSize(); i++) {
					if (mIndicatorView.getChildAt(i) != null) {
						// Only the dot whose index equals position modulo banner count is marked
						// selected.
						mIndicatorView.getChildAt(i).setSelected(i == adapter.getIndicatorPosition(position));
					}
				}
			}
		}
	};

	private final OnPageChangeListener mAutoResizeController = new SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			if (getAdapter() != null) {
				ContentNewsBannerAdapter adapter = (ContentNewsBannerAdapter) getAdapter();
				// Height is width times the tallest ratio, e.g. 1080 * 0.5 = 540 px.
				int height = (int) (mDeviceWidth * adapter.getImageHeightRatio());
				setLayoutParams(new LinearLayout.LayoutParams(mDeviceWidth, height));
			}
		}
	};

	private final OnPageChangeListener mAutoScrollController = new SimpleOnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int state) {
			// Idle means no drag or settle, so the timer restarts only after the user lets go.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				startAutoScroll();
			} else {
				stopAutoScroll();
			}
		}
	};

	/**
	 * Tied to the main looper so the runnable runs on the UI thread where the pager can change
	 * pages.
	 */
	private final Handler mAutoScrollHandler = new Handler(Looper.getMainLooper());
	private final Runnable mAutoScrollRunnable = new Runnable() {
		@Override
		public void run() {
			if (getAdapter() != null) {
				ContentNewsBannerAdapter adapter = (ContentNewsBannerAdapter) getAdapter();
				int nextItem = getCurrentItem() + 1;
				if (nextItem < adapter.getCount()) {
					setCurrentItem(nextItem, true);
				} else {
					// Near the end of the virtual range it jumps back to the aligned middle, which
					// shows the first banner again.
					setCurrentItem(adapter.getInitPosition(), true);
				}
				// Reposts itself, so paging repeats every 4 seconds until stopAutoScroll clears
				// the handler.
				mAutoScrollHandler.postDelayed(this, AUTO_SCROLL_DURATION);
			}
		}
	};

	public ContentNewsBannerViewPager(Context context) {
		super(context);
		addOnPageChangeListener(mIndicatorUpdater);
		addOnPageChangeListener(mAutoResizeController);
		addOnPageChangeListener(mAutoScrollController);
	}

	public ContentNewsBannerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnPageChangeListener(mIndicatorUpdater);
		addOnPageChangeListener(mAutoResizeController);
		addOnPageChangeListener(mAutoScrollController);
	}

	/**
	 * The indicator row is set before the adapter, so the second rebuild of the dots sees both.
	 */
	public void init(LinearLayout indicatorView, PagerAdapter adapter) {
		setIndicatorView(indicatorView);
		setAdapter(adapter);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter instanceof ContentNewsBannerAdapter) {
			ContentNewsBannerAdapter bannerAdapter = (ContentNewsBannerAdapter) adapter;

			// With no banners both the pager and, through createIndicatorImages, the dot row are
			// hidden.
			setVisibility(bannerAdapter.hasImages() ? VISIBLE : GONE);
			if (bannerAdapter.hasImages()) {
				int height = (int) (mDeviceWidth * bannerAdapter.getImageHeightRatio());
				setLayoutParams(new LinearLayout.LayoutParams(mDeviceWidth, height));
				// Starts at the mid-range position so swiping back works from the first page.
				setCurrentItem(bannerAdapter.getInitPosition());
			}
		}
		createIndicatorImages();
	}

	public void setIndicatorView(LinearLayout indicatorView) {
		mIndicatorView = indicatorView;
		createIndicatorImages();
	}

	private void createIndicatorImages() {
		if (mIndicatorView != null && getAdapter() != null) {
			ContentNewsBannerAdapter adapter = (ContentNewsBannerAdapter) getAdapter();
			mIndicatorView.setVisibility(adapter.hasIndicator() ? VISIBLE : GONE);

			// Clearing first keeps repeated rebuilds from stacking duplicate dots.
			mIndicatorView.removeAllViews();
			for (int i = 0; i < adapter.getImageSize(); i++) {
				ImageView child = new ImageView(getContext());
				child.setImageResource(R.drawable.button_page);
				child.setPadding(getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0, getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.BOTTOM;
				child.setLayoutParams(params);
				mIndicatorView.addView(child);
				// Marks the dot matching the current page, so a rebuild after setCurrentItem stays
				// in sync.
				child.setSelected(i == adapter.getIndicatorPosition(this));
			}
			mIndicatorView.invalidate();
		}
	}

	public void startAutoScroll() {
		// A count of 0 or 1 means no banners or a single banner, so there is nothing to rotate.
		if (getAdapter() != null && ((ContentNewsBannerAdapter) getAdapter()).getCount() > 1) {
			mAutoScrollHandler.postDelayed(mAutoScrollRunnable, AUTO_SCROLL_DURATION);
		}
	}

	public void stopAutoScroll() {
		// A null token removes every pending callback on this handler, which posts only the
		// auto-scroll runnable.
		mAutoScrollHandler.removeCallbacksAndMessages(null);
	}
}
