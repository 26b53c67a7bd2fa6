/*
 * Checks URI routing through UriPageMoveManager under Robolectric, using a listener that copies
 * the name, id and tab of each routed event into fields that the assertions read. Before each test
 * the manager is reset and re-initialised and a set-up Activity is built. The manager is reset
 * again afterwards, so routing state from one test does not reach the next. App-scheme links are
 * checked for which module claims the host, and an empty string is checked to be refused. A web
 * link is checked to start a view intent from the Activity and leave no tab recorded.
 */
package jp.elteFen.core.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class UriPageMoveManagerTest {

    private Activity mActivity;
    private String mName;
    private String mId;
    private Integer mTab;

    /**
     * The listener gives the manager the Activity and stores each moveUriEvent argument, so after
     * openUri the fields hold the last routed event. JUnit builds a new test instance for every
     * test, so these fields start null in each one.
     */
    private final UriPageMoveListener mListener = new UriPageMoveListener() {
        @Override
        public Activity getActivity() {
            return mActivity;
        }

        @Override
        public void moveUriEvent(String name, String id, Integer selectTabId, Uri uri) {
            mName = name;
            mId = id;
            mTab = selectTabId;
        }
    };

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Reset comes before init, so each test works with a manager built by this init call
        // alone.
        CoreTestApplication.resetUriPageManager();
        EAPBaseApplication.getInstance().initUriPageManager();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        CoreTestApplication.resetUriPageManager();
    }

    @Test
    public void appSchemeLinksGoToTheFirstModuleThatClaimsTheHost() {
        String scheme = mActivity.getString(R.string.appScheme);

        assertTrue(UriPageMoveManager.openUri(scheme + "://news?news_id=3", mListener));
        assertEquals("news", mName);
        assertEquals("3", mId);
        assertEquals(Integer.valueOf(100), mTab);

        // A host the first module declines falls through to the next one in the list.
        assertTrue(UriPageMoveManager.openUri(scheme + "://coupon", mListener));
        // The coupon route reports only a tab, and its name comes through as null, unlike the news
        // route.
        assertNull(mName);
        assertEquals(Integer.valueOf(200), mTab);

        // An empty string matches no route, so openUri returns false and the fields keep their
        // previous values.
        assertFalse(UriPageMoveManager.openUri("", mListener));

        // The host and id then open the detail screen of the module that knows the host.
        EAPBaseApplication app = EAPBaseApplication.getInstance();
        app.moveUriEvent(mActivity, "news", "3");
        // moveUriEvent starts the detail from the application, so the started intent is read from
        // the application's shadow, not the Activity's.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("detail", detail.getAction());
        assertEquals("3", detail.getStringExtra("id"));
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, so the flag must be set on this intent.
        assertTrue((detail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void webLinksOpenInACustomTab() {
        assertTrue(UriPageMoveManager.openUri("http://127.0.0.1:18089/web/terms", mListener));
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:18089/web/terms", intent.getDataString());
        // The web link is opened by a view intent from the Activity and records no tab, so the
        // field keeps its initial null.
        assertNull(mTab);
    }
}
