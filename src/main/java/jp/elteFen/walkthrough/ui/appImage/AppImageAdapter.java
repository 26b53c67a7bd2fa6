/*
 * Supplies the pages of the walkthrough image pager. The constructor flattens each page model into
 * three index-aligned lists: a drawable id, an analytics name id and an optional screen view.
 * instantiateItem builds a centred image view per position and loads its drawable, and the
 * fragment reads the analytics entries for the current item.
 */
package jp.elteFen.walkthrough.ui.appImage;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;

public class AppImageAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * These three lists stay parallel. Index i in each list describes the i-th model passed to the
     * constructor, and getCount uses the image list's size.
     */
    private List<Integer> mImages;
    private List<String> mScreenNames;
    private List<ScreenView> mScreenViews;

    public AppImageAdapter(Context context, List<WalkThroughPageModel> images) {
        mContext = context;
        mImages = new ArrayList<>();
        mScreenNames = new ArrayList<>();
        mScreenViews = new ArrayList<>();
        for (WalkThroughPageModel image : images) {
            // Every model must carry KEY_TYPE_IMAGES as a numeric drawable id string; otherwise
            // parseInt throws during construction.
            mImages.add(Integer.parseInt(image.getValues().get(AppImageContract.KEY_TYPE_IMAGES)));
            mScreenNames.add(image.getValues().get("KEY_GA"));

            String screenName = image.getValues().get("KEY_EA");
            // A null entry is stored for an empty name rather than skipping it, which keeps this
            // list aligned with the other two.
            mScreenViews.add(TextUtils.isEmpty(screenName) ? null : new ScreenView(screenName, null, null));
        }
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        FrameLayout frameLayout = new FrameLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        // The image is 70% of the screen width, truncated to an int. On a 1080-pixel-wide display
        // that gives 756 pixels, with the height left to the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels*0.7),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        frameLayout.addView(imageView);

        // The page is added to the container here, and the returned frame serves as the key object
        // that isViewFromObject and destroyItem work with.
        container.addView(frameLayout);

        EAPImageLoader.load(mContext, mImages.get(position)).into(imageView);
        return frameLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    public String getScreenNameId(int position) {
        // There is no bounds check here, unlike getScreenView, so callers must pass a valid
        // position.
        return mScreenNames.get(position);
    }

    public ScreenView getScreenView(int position) {
        return position >= 0 && position < mScreenViews.size() ? mScreenViews.get(position) : null;
    }
}
