/*
 * Checks the photo viewer that opens a news item's media. The item has two images and one video,
 * all served by the local server. The test checks the page counter and its contrast on black, the
 * close button's drawable, zoom on double tap, the play mark starting MoviePlayerActivity, and
 * close finishing the activity. doubleTap reaches the app's listener inside PhotoView's attacher
 * by reflection and waits for the zoom animation. ViewGroupFinder searches the pager's view tree
 * for the play mark.
 */
package jp.elteFen.contents.ui.photoviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.app.AppDriver;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.movie.MoviePlayerActivity;
import uk.co.senab.photoview.PhotoViewAttacher;

/** The photo viewer that content detail opens for a news item with several media. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** Double-taps through the listener that the adapter gave the photo's gesture detector; the zoom animates (from 1.0 towards 3.0). */
    private static float doubleTap(PhotoViewAttacher attacher) throws ReflectiveOperationException, InterruptedException {
        // These private field names belong to PhotoViewAttacher and GestureDetector. If either
        // class lacks the field, getDeclaredField throws NoSuchFieldException and the test fails.
        Field detector = PhotoViewAttacher.class.getDeclaredField("mGestureDetector");
        detector.setAccessible(true);
        Field listener = GestureDetector.class.getDeclaredField("mDoubleTapListener");
        listener.setAccessible(true);
        // The scale before the tap is the baseline for how far the animation has grown.
        float start = attacher.getScale();
        ((GestureDetector.OnDoubleTapListener) listener.get(detector.get(attacher)))
                .onDoubleTap(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Up to 50 rounds of 10 ms real sleep and 20 ms of looper time. The loop stops early once
        // the scale has grown by 0.5.
        for (int i = 0; i < 50 && attacher.getScale() - start < 0.5f; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Returns the scale reached even if the loop ran out, so the caller's assertion decides
        // pass or fail.
        return attacher.getScale();
    }

    @Test
    public void pagesCountMediaZoomOnDoubleTapAndPlayTheVideo() throws Exception {
        NewsModel news = NewsModel.convert(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson("{\"id\":9,\"title\":\"写真\",\"view_type\":\"native\",\"media\":["
                        + "{\"type\":\"image\",\"file\":\"http://127.0.0.1:18089/web/img/1.png\",\"width\":64,\"height\":64},"
                        + "{\"type\":\"image\",\"file\":\"http://127.0.0.1:18089/web/img/2.png\",\"width\":64,\"height\":64},"
                        + "{\"type\":\"video\",\"file\":\"http://127.0.0.1:18089/web/movie\",\"thumbnail\":\"http://127.0.0.1:18089/web/img/3.png\"}]}",
                        NewsEntity.class));
        ActivityController<PhotoViewerActivity> controller = Robolectric.buildActivity(PhotoViewerActivity.class,
                PhotoViewerActivity.newIntent(news)).setup();
        // settle returns the activity in front after loading, and it is cast back to
        // PhotoViewerActivity.
        PhotoViewerActivity activity = (PhotoViewerActivity) AppDriver.settle(controller.get());
        TextView counter = activity.findViewById(R.id.imageCountText);
        // The counter reads page index + 1 over the media count, and the video counts as a page:
        // index 0 of 3 gives "1 / 3".
        assertEquals("1 / 3", counter.getText().toString());
        // The text colour must be readable on a black background, as AppDriver.readableOn judges
        // it.
        assertTrue(AppDriver.readableOn(counter.getCurrentTextColor(), Color.BLACK));
        assertTrue(((ImageView) activity.findViewById(R.id.closeBtn)).getDrawable() != null);

        ViewPager pager = activity.findViewById(R.id.ivPhoto);
        // Index 1 gives "2 / 3" once the page change has settled.
        pager.setCurrentItem(1);
        AppDriver.settle(activity);
        assertEquals("2 / 3", counter.getText().toString());

        // ダブルタップで拡大 (PhotoView のジェスチャー検出に渡されたアプリのリスナーを呼ぶ)
        PhotoViewAttacher attacher = ((PhotoViewerPagerAdapter) pager.getAdapter()).getPhotoViewAttacher();
        // Starting from a scale of 1.0, any value above it shows the double tap zoomed.
        assertTrue(doubleTap(attacher) > 1.0f);

        // Index 2 is the video, the last of the three media.
        pager.setCurrentItem(2);
        AppDriver.settle(activity);
        assertEquals("3 / 3", counter.getText().toString());
        // 動画のページは再生マークで動画プレイヤーへ
        ViewGroupFinder.play(pager).performClick();
        assertEquals(MoviePlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.closeBtn).performClick();
        // The click posts the finish, so idling the looper lets it run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The play mark: the clickable ImageView on the video page. */
    private static final class ViewGroupFinder {
        /**
         * Searches depth-first in child order and returns the first ImageView that has a click
         * listener, or null when the tree has none. The pager may also hold neighbouring pages, so
         * this relies on the video page's play mark coming first.
         */
        static View play(View view) {
            if (view instanceof ImageView && view.hasOnClickListeners()) {
                return view;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = play(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
