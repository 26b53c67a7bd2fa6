package jp.elteFen.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;

/** The start: from the launcher through the walkthrough to the main screen, and a later run. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.LoadingWebView.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.clearStoredData();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void firstRunGoesThroughTheWalkthroughAsTemporaryMemberToMain() {
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(WalkThroughActivity.class, screen.getClass());
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains(screen.getString(R.string.walkthrough_button_start_next_text)));

        screen = AppDriver.tap(screen, R.id.next_button);
        assertTrue(AppDriver.texts(screen).contains(screen.getString(R.string.button_accept_text)));
        screen = AppDriver.tap(screen, R.id.next_button);
        assertFalse(SharedPreferencesManager.getInstance().getToken().isEmpty());
        screen = AppDriver.tap(screen, R.id.no_login_button);

        assertTrue(screen instanceof MainActivity);
        assertTrue(OwdLoginManager.getInstance().isTemporaryMember());
    }

    @Test
    public void laterRunWithStoredTokenGoesStraightToMain() {
        AppDriver.signUp();
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(MainActivity.class, screen.getClass());
    }
}
