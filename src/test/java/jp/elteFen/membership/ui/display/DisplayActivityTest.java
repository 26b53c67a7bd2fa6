/*
 * Checks that the ID and PIN screen, built directly rather than from a menu, shows the user code
 * and PIN saved by the sign-up in setUp, and that its send button starts a share intent carrying
 * both values.
 */
package jp.elteFen.membership.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.Screens;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/** ID・PIN の表示と共有 (DisplayModule はどのメニューにも載っていない: 起動されたときに動くこと) */
@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void storedIdAndPinAreShownAndShared() {
        String code = SharedPreferencesManager.getInstance().getUserCode();
        String pin = SharedPreferencesManager.getInstance().getUserPin();
        Activity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
        // The values appear asynchronously, so the test waits until both are shown.
        Screens.await(() -> AppDriver.texts(activity).contains(code) && AppDriver.texts(activity).contains(pin));

        activity.findViewById(R.id.sendbtn).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text puts ID and PIN on two lines with fixed labels; any change to that
        // wording or layout breaks this assertion.
        assertEquals("会員ID : " + code + "\nPINコード : " + pin, share.getStringExtra(Intent.EXTRA_TEXT));
        // Both values must be non-empty so the checks above compared real data.
        assertTrue(code.length() > 0 && pin.length() > 0);
    }
}
