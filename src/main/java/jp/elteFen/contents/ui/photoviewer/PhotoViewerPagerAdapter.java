/*
 * Builds the pages of a swipeable media viewer, where each page is a fling-to-dismiss layout
 * wrapping either a zoomable photo or a video thumbnail with a centred play icon. instantiateItem
 * creates pages from the view model's media list and tags each photo with its position.
 * setPrimaryItem later finds that photo again by tag and builds the zoom attacher for it. The
 * adapter keeps a single attacher and active fling layout for the primary page, which
 * PhotoViewerViewPager reads on every touch to decide whether paging and dragging are allowed.
 * Every visible effect on the hosting screen goes through OnViewChangeInterface: the counter, info
 * overlay, background fade, dismissal and video launch.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.log.EAPLogger;

import uk.co.senab.photoview.DefaultOnDoubleTapListener;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewerPagerAdapter extends PagerAdapter {

    //===============================================================================================
    // variables
    //===============================================================================================

    private static final String MAIN_IMAGE_TAG_PREFIX_NAME = "MAIN_IMAGE_TAG_PREFIX_NAME";

    /**
     * Double tap switches between these two zoom levels, and 1.0 also counts as "not zoomed" for
     * the tap and paging checks.
     */
    private static final float IMAGE_MIN_SCALE = 1.0f;
    private static final float IMAGE_MAX_SCALE = 3.0f;

    /**
     * Marks that no page has been primary yet; no list index can be -1.
     */
    private static final int VIEW_DEFAULT_POSITION = -1;

    /**
     * Source of page count and page contents; the list is read on every call rather than cached
     * here.
     */
    private final PhotoViewerViewModel mViewModel;
    private final OnViewChangeInterface mOnViewChangeInterface;

    /**
     * Position of the last primary page, compared in setPrimaryItem to detect a page change.
     */
    private int mPosition;
    /**
     * Zoom attacher of the current primary page, or null when that page is a video. Click handlers
     * of all pages and the pager read this single field.
     */
    private PhotoViewAttacher mAttacher;
    /**
     * Page view last reported as primary, or null before the first setPrimaryItem call.
     */
    private PhotoViewerFlingLayout mPhotoViewerFlingLayout;

    //===============================================================================================
    // custom constructor
    //===============================================================================================

    public PhotoViewerPagerAdapter(final @NonNull PhotoViewerViewModel viewModel, final @NonNull OnViewChangeInterface view) {
        this.mViewModel = viewModel;
        this.mOnViewChangeInterface = view;
        this.mPosition = VIEW_DEFAULT_POSITION;
    }

    //===============================================================================================
    // override
    //===============================================================================================

    @Override
    public int getCount() {
        return mViewModel.getMediaList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        EAPLogger.d("setPrimaryItem:" + position);
        MediaModel mediaModel = mViewModel.getMediaList().get(position);

        // ViewPager calls setPrimaryItem repeatedly, and a new attacher is built below only when the
        // primary page changes. The previous one is cleaned up first, except on the very first call.
        boolean isSamePage = object == mPhotoViewerFlingLayout && position == mPosition;
        if (!isSamePage && mPosition != VIEW_DEFAULT_POSITION && getPhotoViewAttacher() != null) {
            getPhotoViewAttacher().cleanup();
        }
        // Counter is one-based and sent only on a page change. For example, position 2 in a list
        // of 5 gives setImageCount(3, 5).
        if (mPosition != position && mViewModel.getMediaList().size() > position) {
            mOnViewChangeInterface.setImageCount(position + 1, mViewModel.getMediaList().size());
        }

        // 画像が1枚の場合はテキスト非表示
        if (mViewModel.getMediaList().size() == 1) {
            // This only ever hides the image info; nothing in this adapter shows it again.
            mOnViewChangeInterface.setImageInfoVisibility(View.GONE);
        }

        if (!isSamePage) {
            // For a video page getAttacher returns null, so mAttacher becomes null and the pager
            // falls back to default touch handling.
            mAttacher = getAttacher(container, mediaModel, position);
        }
        // Cast holds because instantiateItem always returns a PhotoViewerFlingLayout.
        mPhotoViewerFlingLayout = (PhotoViewerFlingLayout) object;
        mPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page view; the attacher is cleaned up in setPrimaryItem when the
        // primary page changes.
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inner frame holds the media views, and the fling layout around it lets the whole page be
        // dragged away.
        FrameLayout viewLayout = new FrameLayout(container.getContext());

        PhotoViewerFlingLayout photoViewerFlingLayout = new PhotoViewerFlingLayout(container.getContext());
        container.addView(photoViewerFlingLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoViewerFlingLayout.addView(viewLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        photoViewerFlingLayout.setListener(new PhotoViewerFlingLayout.PhotoViewerFlingListener() {
            @Override
            public void onPositionChange(int height, int y, float alpha) {
                // Background alpha is the complement of the drag alpha, so the screen fades as the
                // page is dragged; alpha 0.3 gives background 0.7.
                mOnViewChangeInterface.setBackgroundAlpha(1 - alpha);
            }

            @Override
            public void onDismiss() {
                // ページ終了を通知
                mOnViewChangeInterface.onPageFinished();
            }
        });

        MediaModel mediaModel = mViewModel.getMediaList().get(position);
        if (mediaModel.isVideoType()) {
            ImageView thumbImageView = new ImageView(viewLayout.getContext());
            viewLayout.addView(thumbImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Video pages load only the thumbnail; the file itself is passed to the player when
            // the play icon is tapped.
            EAPImageLoader.load(viewLayout.getContext(), Uri.parse(mediaModel.getThumbnail())).into(thumbImageView);

            // 中央の再生マークなImageViewを作成
            ImageView imageView = new ImageView(viewLayout.getContext());
            imageView.setImageDrawable(viewLayout.getContext().getDrawable(R.drawable.ic_play));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            imageView.setOnClickListener(v -> {
                mOnViewChangeInterface.startMoviePlayerActivity(mediaModel.getFile());
            });
            viewLayout.addView(imageView, layoutParams);

            // Tapping elsewhere on a video page toggles the info overlay regardless of zoom.
            viewLayout.setOnClickListener(v -> {
                if (mOnViewChangeInterface.getInfoVisibility() == View.VISIBLE) {
                    mOnViewChangeInterface.setInfoVisibility(View.GONE);
                } else {
                    mOnViewChangeInterface.setInfoVisibility(View.VISIBLE);
                }
            });

        } else {
            PhotoView imageView = new PhotoView(viewLayout.getContext());
            // Tag ties this view to its position so getAttacher can find it with findViewWithTag.
            // Position 4 gives MAIN_IMAGE_TAG_PREFIX_NAME4.
            imageView.setTag(getPhotoViewTagName(position));
            viewLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            EAPImageLoader.load(viewLayout.getContext(), Uri.parse(mediaModel.getFile())).into(imageView);

            viewLayout.setOnClickListener(v -> {
                // This reads the primary page's attacher, not one bound to this page. 1x, within a
                // small tolerance as in PhotoViewerViewPager, counts as IMAGE_MIN_SCALE.
                if (Math.abs(mAttacher.getScale() - IMAGE_MIN_SCALE) < PhotoViewerViewPager.TOUCH_EVENT_SCALE_TOLERANCE) {
                    if (mOnViewChangeInterface.getInfoVisibility() == View.VISIBLE) {
                        mOnViewChangeInterface.setInfoVisibility(View.GONE);
                    } else {
                        mOnViewChangeInterface.setInfoVisibility(View.VISIBLE);
                    }
                } else {
                    // 拡大時には非表示
                    mOnViewChangeInterface.setInfoVisibility(View.GONE);
                }

            });
        }

        // Same horizontal padding on both sides leaves a gap between neighbouring pages.
        int itemSpace = container.getContext().getResources().getDimensionPixelSize(R.dimen.photo_viewer_item_interval);
        photoViewerFlingLayout.setPadding(itemSpace, 0, itemSpace, 0);

        return photoViewerFlingLayout;
    }

    //===============================================================================================
    // public method
    //===============================================================================================

    public PhotoViewerFlingLayout getActiveFlingLayout() {
        // The pager switches drag on this layout on and off depending on zoom.
        return mPhotoViewerFlingLayout;
    }

    //===============================================================================================
    // private method
    //===============================================================================================

    private PhotoViewAttacher getAttacher(@NonNull ViewGroup container, @NonNull MediaModel mediaModel, final int position) {
        PhotoViewAttacher photoViewAttacher = null;
        if (!mediaModel.isVideoType()) {
            // Searches the container's children for the tag set in instantiateItem for the same
            // position, so both must use getPhotoViewTagName.
            ImageView imageView = container.findViewWithTag(getPhotoViewTagName(position));
            photoViewAttacher = new PhotoViewAttacher(imageView);
        }

        // Reached only for video items, which get no attacher and no double tap handling.
        if (photoViewAttacher == null) {
            return null;
        }

        EAPLogger.d("initAttacher set" + mediaModel.getFile());

        setOnDoubleTapListener(photoViewAttacher);

        return photoViewAttacher;
    }

    private void setOnDoubleTapListener(PhotoViewAttacher photoViewAttacher) {
        photoViewAttacher.setOnDoubleTapListener(new DefaultOnDoubleTapListener(photoViewAttacher) {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Reads the adapter's current attacher, not the one this listener was built for,
                // so it acts on whichever page is primary now.
                if (getPhotoViewAttacher() == null) {
                    return false;
                }

                try {
                    float scale = getPhotoViewAttacher().getScale();
                    // Any scale below the maximum jumps to 3x, and anything at or above it returns
                    // to 1x. For example, 1.0 and 2.5 both go to 3.0, while 3.0 goes to 1.0.
                    scale = scale < IMAGE_MAX_SCALE ? IMAGE_MAX_SCALE : IMAGE_MIN_SCALE;
                    // Zooms around the tapped point with animation.
                    getPhotoViewAttacher().setScale(scale, e.getX(), e.getY(), true);

                } catch (ArrayIndexOutOfBoundsException exception) {
                    // スケール変更時の例外はログ出力のみ
                    EAPLogger.d(exception);
                }

                // Returns true even when the exception was caught, so the double tap is always
                // treated as consumed once an attacher exists.
                return true;
            }
        });
    }

    //===============================================================================================
    // accessor
    //===============================================================================================

    public String getPhotoViewTagName(int position) {
        // Position appended to a fixed prefix gives a unique tag per page within the pager.
        return MAIN_IMAGE_TAG_PREFIX_NAME + position;
    }

    public PhotoViewAttacher getPhotoViewAttacher() {
        return mAttacher;
    }

    public OnViewChangeInterface getView() {
        return mOnViewChangeInterface;
    }

    /**
     * Callbacks the hosting screen implements so the adapter and pager can change its overlay,
     * counter, background and navigation.
     */
    public interface OnViewChangeInterface {
        int getInfoVisibility();
        void setInfoVisibility(final int visibility);
        void setBackgroundAlpha(final @FloatRange(from = 0, to = 1) float alpha);
        /**
         * index is one-based and imageCount is the list size, as sent from setPrimaryItem.
         */
        void setImageCount(final int index, final int imageCount);
        void setImageInfoVisibility(final int visibility);
        void onPageFinished();
        void startMoviePlayerActivity(final @NonNull String filePath);
    }

}
