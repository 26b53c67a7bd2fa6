/*
 * Calls BaseWebViewPresenter.shouldOverrideUrlLoadingAction directly, with a listener that records
 * the screen it is asked to move to. A web URL must be left to the web view, and an app link must
 * be routed to its screen. The application's URI page manager is reset and initialised again
 * before each test and reset after it, so routes built in one test don't carry into the next.
 */
package jp.elteFen.webview.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class BaseWebViewPresenterTest {

    private Activity mActivity;
    /**
     * Stays null until moveUriEvent is called, so null after a call shows that no move was
     * requested.
     */
    private String mMovedTo;

    private final UriPageMoveListener mListener = new UriPageMoveListener() {
        @Override
        public Activity getActivity() {
            return mActivity;
        }

        @Override
        public void moveUriEvent(String name, String id, Integer selectTabId, Uri uri) {
            mMovedTo = name + ":" + id;
        }
    };

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Reset before initUriPageManager, so the routes are built afresh for this test.
        CoreTestApplication.resetUriPageManager();
        EAPBaseApplication.getInstance().initUriPageManager();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        CoreTestApplication.resetUriPageManager();
    }

    @Test
    public void webPagesLoadInPlaceAndAppLinksMoveToTheirScreen() {
        BaseWebViewPresenter presenter = new BaseWebViewPresenter();

        assertFalse(presenter.shouldOverrideUrlLoadingAction(mListener, Uri.parse("http://127.0.0.1:18089/web/terms")));
        assertNull(mMovedTo);

        assertTrue(presenter.shouldOverrideUrlLoadingAction(mListener, Uri.parse("eapshop://news?news_id=3")));
        assertEquals("news:3", mMovedTo);
    }
}
