/*
 * Checks how `EAPBaseActivity` handles events from `RxEventBus`. A message posted from another
 * thread is shown on the main thread once the looper runs. An application event posted while the
 * activity is paused is not delivered to it. `showsText` walks the view tree to find a `TextView`
 * with the exact text.
 */
package jp.elteFen.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent;
import jp.elteFen.core.toolkit.rx.event.RxMessageEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class EAPBaseActivityTest {

    /**
     * The smallest concrete subclass; the test needs no analytics data.
     */
    public static class PlainActivity extends EAPBaseActivity {
        @Override
        protected Object getAnalyticsPageData() {
            return null;
        }
    }

    /**
     * Depth-first search from `view`: true for a `TextView` whose text equals `text` exactly,
     * otherwise it recurses into each child of a `ViewGroup`.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void postedEventsReachOnlyTheResumedActivity() throws InterruptedException {
        // Resets process-wide state before building the activity, so earlier tests do not affect
        // what the event bus delivers.
        jp.elteFen.app.AppDriver.freshProcess();
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        PlainActivity activity = controller.get();

        // Posted from a worker thread, as the network observers do; handled on the main thread.
        Thread worker = new Thread(() -> RxEventBus.INSTANCE.post(new RxMessageEvent("通信に失敗しました")));
        worker.start();
        // Joining guarantees the post has happened before the main looper is idled to handle it.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(activity.getWindow().getDecorView(), "通信に失敗しました"));

        // A one-element array lets the anonymous event below count calls, since a captured local
        // must be effectively final.
        int[] started = {0};
        // Once the activity is paused, no activity is resumed, so the event posted next must not
        // call `startEvent`.
        controller.pause();
        RxEventBus.INSTANCE.post(new RxApplicationEvent() {
            @Override
            public void startEvent(EAPBaseActivity target) {
                started[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, started[0]);
    }
}
