/*
 * Backs a banner carousel with an effectively endless page count, so swiping keeps cycling through
 * the banners in either direction. setBanners stores the news item and records the largest banner
 * height ratio, which the pager uses to size itself. Each virtual page position maps to a banner
 * by taking it modulo the banner count. instantiateItem builds a fresh ImageView per page and
 * wires a click action only for banners that BannerUseCase reports as actionable.
 */
package jp.elteFen.contents.ui.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.elteFen.contents.domain.model.BannerModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.usecase.BannerUseCase;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

public class ContentNewsBannerAdapter extends PagerAdapter {
	private NewsModel mBanners;
	private ContentNewsContract.View mView;

	/**
	 * Tallest height-to-width ratio seen across banners, so one pager height fits every image;
	 * setBanners only raises it.
	 */
	private double mHeightRatio = 0;

	ContentNewsBannerAdapter(ContentNewsContract.View view) {
		mView = view;
	}

	public void setBanners(NewsModel news) {
		mBanners = news;
		if(mBanners != null) {
			for(BannerModel info : mBanners.getBannerModels()) {
				if(mHeightRatio < info.getHeightRatio()) {
					mHeightRatio = info.getHeightRatio();
				}
			}
		}
	}

	@Override
	public int getCount() {
		if(!hasImages()) {
			return 0;
		}
		if(isSingleImage()) {
			return 1;
		}
		// Rounds MAX_VALUE down to a multiple of the banner count so page indexes cycle evenly;
		// with 3 banners, 2147483647 % 3 = 1, giving 2147483646 pages.
		return Integer.MAX_VALUE - (Integer.MAX_VALUE % getImageSize());
	}

	/**
	 * Starts mid-range so the user can swipe backwards, aligned down to a multiple of the banner
	 * count so the first banner shows; with 3 banners, 2147483646 / 2 = 1073741823, already a
	 * multiple of 3.
	 */
	public int getInitPosition() {
		int initPosition = (getCount() / 2);
		if(hasImages()) {
			return initPosition - (initPosition % mBanners.getBannerCount());
		} else {
			return 0;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough.
		return (view == object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Context context = container.getContext();
		ImageView child = new ImageView(context);
		child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		child.setAdjustViewBounds(true);
		child.setScaleType(ImageView.ScaleType.CENTER_CROP);

		container.addView(child);
		if(hasImages()) {
			// Virtual position modulo banner count picks the real banner, e.g. position 7 with 3
			// banners shows banner 1.
			final BannerModel bannerModel = mBanners.getBannerModels().get(position % mBanners.getBannerCount());
			boolean clickable = BannerUseCase.isActionPageModel(bannerModel);
			EAPImageLoader.load(context, bannerModel.getImage()).into(child);

			child.setClickable(clickable);
			child.setFocusable(clickable);

			if (clickable) {
				ClickEventUtils.INSTANCE.setViewOnClickListener(child, v -> BannerUseCase.actionPageModel(mView, bannerModel));
			} else {
				// Non-actionable banners get no listener, so taps do nothing.
				child.setOnClickListener(null);
			}

		}
		return child;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public double getImageHeightRatio() {
		return mHeightRatio;
	}

	public boolean hasImages() {
		return mBanners != null && mBanners.hasBannerModels();
	}

	public int getImageSize() {
		return hasImages() ? mBanners.getBannerCount() : 0;
	}

	public int getIndicatorPosition(ViewPager viewPager) {
		return hasImages() ? (viewPager.getCurrentItem() % getImageSize()) : 0;
	}

	public int getIndicatorPosition(int position) {
		return hasImages() ? (position % getImageSize()) : 0;
	}

	private boolean isSingleImage() {
		return getImageSize() == 1;
	}

	public boolean hasIndicator() {
		return hasImages() && !isSingleImage();
	}
}
