package jp.elteFen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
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

    private static <T> List<T> dialogs(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                out.add(type.cast(fragment));
            }
        }
        return out;
    }

    @Test
    public void forceUpdateShowsTheUpdateDialogAndAPopupShowsItsInformation() {
        AppDriver.signUp();
        Activity main = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(1, dialogs(main, InformationModelDialogFragment.class).size());
        assertTrue(dialogs(main, UpdateModelDialogFragment.class).isEmpty());
        AppDriver.endAll();

        AppDriver.server().settings().getAsJsonObject("force_update").addProperty("action_type", "force_update");
        main = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(1, dialogs(main, UpdateModelDialogFragment.class).size());
    }

    @Test
    public void maintenanceShowsItsDialogOnce() {
        AppDriver.signUp();
        AppDriver.server().settings().addProperty("maintenance", true);
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        List<AlertDialogFragment> shown = dialogs(screen, AlertDialogFragment.class);
        assertEquals(1, shown.size());
        assertEquals("TAG_CODE_SERVER_MAINTENANCE", shown.get(0).getTag());
    }

    @Test
    public void anInvalidTokenClearsTheUserAndStartsAgainAtTheSplash() {
        SharedPreferencesManager.getInstance().putUserInfo("unknown-token", "1", "1");
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        DialogFragment invalid = dialogs(screen, AlertDialogFragment.class).get(0);
        ((AlertDialog) invalid.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screen = AppDriver.settle(screen);
        assertEquals(WalkThroughActivity.class, screen.getClass());
        assertEquals("", SharedPreferencesManager.getInstance().getToken());
    }
}
