/*
 * Tests of the start flow from the launcher intent, run with AppDriver.LoadingWebView as a
 * Robolectric shadow. setUp clears stored data, so a launch starts at the walkthrough. There, next
 * leads to the terms, and accepting them stores a token and shows the login choice. Skipping from
 * the login choice gives a temporary member on the main screen, and logging in gives a main member
 * there. A later run with a token stored by signUp goes straight to the main screen.
 */
package jp.elteFen.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.login.LoginActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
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

    /** From the launcher through the app image and the terms (accepting them registers the user). */
    private static Activity walkThroughToTheLoginChoice() {
        // Each step identifies the screen by a string resource it shows, so renaming or removing
        // one of those strings breaks the step.
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(WalkThroughActivity.class, screen.getClass());
        assertTrue(AppDriver.texts(screen).contains(screen.getString(R.string.walkthrough_button_start_next_text)));

        // AppDriver.tap takes the current screen and returns the screen then in front; both taps
        // use next_button, first on the intro and then on the terms.
        screen = AppDriver.tap(screen, R.id.next_button);
        assertTrue(AppDriver.texts(screen).contains(screen.getString(R.string.button_accept_text)));
        screen = AppDriver.tap(screen, R.id.next_button);
        // A non-empty token right after the second tap shows that accepting the terms registered
        // the user.
        assertFalse(SharedPreferencesManager.getInstance().getToken().isEmpty());
        assertTrue(AppDriver.texts(screen).contains(screen.getString(R.string.walkthrough_select_login_title)));
        return screen;
    }

    @Test
    public void firstRunGoesThroughTheWalkthroughAsTemporaryMemberToMain() {
        // no_login_button skips login, and the user who reaches the main screen is a temporary
        // member.
        Activity screen = AppDriver.tap(walkThroughToTheLoginChoice(), R.id.no_login_button);

        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(OwdLoginManager.getInstance().isTemporaryMember());
    }

    @Test
    public void firstRunLogsInFromTheWalkthroughToMain() {
        Activity login = AppDriver.tap(walkThroughToTheLoginChoice(), R.id.login_button);
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.idEdit)).setText("hanako@example.com");
        ((EditText) login.findViewById(R.id.passEdit)).setText("hanako1234");
        login = AppDriver.tap(login, R.id.login_button);

        // get(0) takes the first AlertDialogFragment that LoginActivity shows; confirming it must
        // bring the main screen to the front.
        Activity screen = AppDriver.confirm(login, AppDriver.fragments(login, AlertDialogFragment.class).get(0));
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(OwdLoginManager.getInstance().isMainMember());
    }

    @Test
    public void laterRunWithStoredTokenGoesStraightToMain() {
        // signUp before the launch stores a token, which makes the launch skip the walkthrough.
        AppDriver.signUp();
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(MainActivity.class, screen.getClass());
        // The membership was refreshed from the server on the way.
        assertTrue(SharedPreferencesManagerHelper.isVersion2StartUpProcessComplete());
    }
}
