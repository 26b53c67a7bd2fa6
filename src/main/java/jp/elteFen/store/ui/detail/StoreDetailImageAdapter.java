/*
 * Feeds the store image pager. The constructor parses each URL string into a Uri once,
 * instantiateItem creates a center-cropped ImageView per page, adds it to the container and loads
 * its image, and destroyItem removes that same view.
 */
package jp.elteFen.store.ui.detail;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.toolkit.image.EAPImageLoader;

public class StoreDetailImageAdapter extends PagerAdapter {

    private List<Uri> mImages;
    private Context mContext;

    public StoreDetailImageAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = new ArrayList<>();
        for (String url : images) {
            mImages.add(Uri.parse(url));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        EAPImageLoader.load(mContext, mImages.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
