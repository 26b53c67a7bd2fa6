/*
 * Launches the app's launcher intent through AppDriver against the replacement server, then checks
 * which screen comes up and which dialog fragments it shows for a forced update, for maintenance
 * and for an unknown token. Each test edits the server's settings or the stored user before it
 * launches. setUp starts the server and clears stored data first, and tearDown ends every activity
 * and stops the server, so no test inherits another's state.
 */
package jp.elteFen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.dialog.information.InformationModelDialogFragment;
import jp.elteFen.core.presentation.update.UpdateModelDialogFragment;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;

/** The checks the application runs when a screen of the app first comes to the front. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.LoadingWebView.class)
public class StartUpChecksTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.clearStoredData();
        SharedPreferencesManager.getInstance().setUseAdId(false);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void forceUpdateShowsTheUpdateDialogAndAPopupShowsItsInformation() {
        AppDriver.signUp();
        Activity main = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(1, AppDriver.fragments(main, InformationModelDialogFragment.class).size());
        assertTrue(AppDriver.fragments(main, UpdateModelDialogFragment.class).isEmpty());
        // Ends the first run's activities so that the second launch starts from the launcher again
        // and reads the edited settings.
        AppDriver.endAll();

        // Edits the server's settings object in place, so only launches after this line see
        // force_update as the action type.
        AppDriver.server().settings().getAsJsonObject("force_update").addProperty("action_type", "force_update");
        main = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(1, AppDriver.fragments(main, UpdateModelDialogFragment.class).size());
    }

    @Test
    public void maintenanceShowsItsDialogOnce() {
        AppDriver.signUp();
        AppDriver.server().settings().addProperty("maintenance", true);
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        List<AlertDialogFragment> shown = AppDriver.fragments(screen, AlertDialogFragment.class);
        // Exactly one AlertDialogFragment, carrying the maintenance tag, means the maintenance
        // dialog is shown once and not stacked.
        assertEquals(1, shown.size());
        assertEquals("TAG_CODE_SERVER_MAINTENANCE", shown.get(0).getTag());
    }

    @Test
    public void anInvalidTokenClearsTheUserAndStartsAgainAtTheSplash() {
        // No signUp here: the stored token is one the server never issued, so the launch ends on
        // an alert whose confirmation returns the walkthrough screen with the token emptied.
        SharedPreferencesManager.getInstance().putUserInfo("unknown-token", "1", "1");
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        screen = AppDriver.confirm(screen, AppDriver.fragments(screen, AlertDialogFragment.class).get(0));
        assertEquals(WalkThroughActivity.class, screen.getClass());
        assertEquals("", SharedPreferencesManager.getInstance().getToken());
    }
}
