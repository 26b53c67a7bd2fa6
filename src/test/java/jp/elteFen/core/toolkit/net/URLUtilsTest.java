/*
 * Checks that `URLUtils.isHttp` accepts http and https links and rejects the app's own scheme and
 * null, running under a bare `Application` so none of the app's start-up code runs.
 */
package jp.elteFen.core.toolkit.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class URLUtilsTest {

    @Test
    public void onlyWebSchemesCountAsHttp() {
        assertTrue(URLUtils.INSTANCE.isHttp(Uri.parse("https://127.0.0.1/web/terms")));
        assertTrue(URLUtils.INSTANCE.isHttp(Uri.parse("http://127.0.0.1/web/terms")));
        assertFalse(URLUtils.INSTANCE.isHttp(Uri.parse("eapshop://news?news_id=1")));
        // A null URI is accepted as input and gives false instead of throwing.
        assertFalse(URLUtils.INSTANCE.isHttp(null));
    }
}
