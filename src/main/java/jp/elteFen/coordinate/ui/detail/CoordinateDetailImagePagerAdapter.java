/*
 * Pages through a coordinate's images, creating one center-cropped ImageView per page and removing
 * it when the pager destroys the page. Only the first page takes part in the shared-element
 * transition: it gets the transition name and a load callback. 200 ms after that image loads or
 * fails, the view is told through transImageLoadComplete, so the postponed transition can go on. A
 * null image list is treated as empty, which gives zero pages.
 */
package jp.elteFen.coordinate.ui.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.coordinate.domain.model.CoordinateImageModel;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class CoordinateDetailImagePagerAdapter extends PagerAdapter {

    private CoordinateDetailContract.View mView;
    private boolean mIsFirst;
    private List<CoordinateImageModel> mImages;

    CoordinateDetailImagePagerAdapter(
            final CoordinateDetailContract.View view,
            boolean isFirst,
            final List<CoordinateImageModel> images) {
        mView = view;
        mIsFirst = isFirst;
        mImages = images;

        // Replacing null here lets getCount and instantiateItem use the list without a null check.
        if (images == null) {
            mImages = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Each page object is its own ImageView, so an identity comparison is enough.
        return (view == object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        ImageView item = new ImageView(container.getContext());
        item.setAdjustViewBounds(true);
        item.setPadding(0, 0, 0, 0);
        item.setScaleType(ImageView.ScaleType.CENTER_CROP);

        CoordinateImageModel image = mImages.get(position);

        if (position == 0) {
            // Only page 0 carries the transition name that pairs it with the shared element from
            // the previous screen.
            item.setTransitionName(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_image_tag_name));
            EAPImageLoader.load(container.getContext(), image.getImageUrl())
                    .into(item, getImageLoadCallback(image.getImageUrl()));
        } else {
            EAPImageLoader.load(container.getContext(), image.getImageUrl())
                    .into(item);
        }

        container.addView(item);

        return item;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The object is the ImageView added in instantiateItem, so removing it tears the page
        // down.
        container.removeView((View) object);
    }

    /**
     * Success and error both report completion, so a failed image still lets the postponed
     * transition go on.
     */
    private EAPImageLoader.Callback getImageLoadCallback(final String imageUrl) {
        return new EAPImageLoader.Callback() {
            @Override
            public void onSuccess() {
                onComplete();
            }

            @Override
            public void onError() {
                onComplete();
            }

            private void onComplete() {
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable r = () -> {
                    // When the adapter was built without a view, nothing is reported.
                    if (mView == null) {
                        return;
                    }

                    // 遷移用画像の読み込み完了.
                    mView.transImageLoadComplete(imageUrl);
                };

                handler.postDelayed(r, 200);
            }
        };
    }
}
