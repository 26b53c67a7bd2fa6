/*
 * Tests of the check-in tab, opened through its deep link with a simulated location fix near two
 * shops. setUp logs out, sets the first-time flag, turns ad-id use off and grants location
 * permissions; tearDown logs out and ends activities. A main member sees the first-time dialog and
 * checks in, after which the counter animation shows 1 and removes itself. The state icon then
 * changes, the server reports 1 for the week, and the notes screen opens. A temporary member gets
 * no dialog, a disabled button and a login appeal that starts SelectLoginOrRegisterActivity.
 */
package jp.elteFen.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.CheckInRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.selectLoginOrRegist.SelectLoginOrRegisterActivity;
import jp.elteFen.checkin.ui.note.CheckInNoteActivity;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class CheckInFragmentTest {
    /**
     * Set by openAtTokyoStation and read by its await lambda; it is the same activity that method
     * returns.
     */
    private Activity mMain;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        OwdLoginManager.getInstance().logout(false);
        // With this flag true, the first-time dialog appears; the temporary-member test sets it
        // false and expects no dialog.
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CHECK_IN_SHOW_FIRST, true);
        SharedPreferencesManager.getInstance().setUseAdId(false);
        // Both location permissions are granted before the tab is launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        OwdLoginManager.getInstance().logout(false);
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** The check-in tab by its link, at 東京駅 (ルミエール 丸の内店 and ソレイユ 丸の内店 in reach). */
    private Activity openAtTokyoStation() {
        // The deep link makes the launch land on the main screen with the check-in tab selected.
        mMain = AppDriver.launch(AppDriver.launchIntent("eapshop://check_in"));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.6812);
        fix.setLongitude(139.7671);
        fix.setTime(System.currentTimeMillis());
        // The fix carries the current time and is pushed to LocationManager through its shadow.
        shadowOf((LocationManager) mMain.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The wait ends once a nearby shop name is shown, meaning the shop list for this fix has
        // arrived.
        assertTrue(AppDriver.await(() -> AppDriver.texts(mMain).contains("ソレイユ 丸の内店")));
        return mMain;
    }

    /** The check-in tab's own view (other tabs hold views with the same ids). */
    private static View tab(Activity main) {
        // Searches only the fragments of the main activity's support FragmentManager, returns the
        // view of the first CheckInFragment, and fails the test if there is none.
        for (Fragment fragment : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckInFragment) return fragment.getView();
        }
        throw new AssertionError("no check-in tab");
    }

    @Test
    public void mainMemberChecksInOnceAndSeesTheNotes() {
        AppDriver.logIn("hanako@example.com", "hanako1234", true);
        Activity main = openAtTokyoStation();
        // 初回ダイアログ
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the first-time dialog is confirmed, a main member has no login appeal.
        assertEquals(View.GONE, tab(main).findViewById(R.id.loginAppealBlock).getVisibility());

        View button = tab(main).findViewById(R.id.checkInState);
        assertTrue(button.isEnabled());
        // The counter animation runs over the tab and ends by removing itself
        ViewGroup animation = tab(main).findViewById(R.id.animationView);
        List<View> shown = new ArrayList<>();
        // Children are recorded as they are added, because the animation removes them when done;
        // the recorded child still holds the count text after removal.
        animation.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        button.performClick();
        assertTrue(AppDriver.await(() -> !shown.isEmpty()));
        // Runs five seconds of main-looper time, so the animation finishes and removes itself
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("1", ((TextView) shown.get(0).findViewById(R.id.count)).getText().toString());
        assertEquals(View.GONE, animation.getVisibility());
        assertEquals(0, animation.getChildCount());
        // checked in today: the row shows the done icon
        ImageView state = tab(main).findViewById(R.id.checkInState);
        // getCreatedFromResId shows which drawable resource the state image now comes from.
        assertEquals(R.drawable.ic_checkin_act, shadowOf(state.getDrawable()).getCreatedFromResId());
        // Cross-checks the server: the week count display for this member is "1".
        assertEquals("1", new CheckInRepository().getCheckInStatusList().blockingGet().getApplicationModel()
                .getDisplayWeekCounts(main));

        tab(main).findViewById(R.id.checkInNoteButton).performClick();
        // AppDriver.settle returns the activity that is in front after the click.
        Activity note = AppDriver.settle(main);
        assertEquals(CheckInNoteActivity.class, note.getClass());
        assertTrue(AppDriver.await(() -> AppDriver.texts(note).contains("1")));
    }

    @Test
    public void temporaryMemberGetsTheLoginAppealInsteadOfTheButton() {
        // 仮会員: no button, the login appeal, which opens login or registration; no second first-time dialog
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CHECK_IN_SHOW_FIRST, false);
        Activity main = openAtTokyoStation();
        // The first-time flag is false, so no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        // For a temporary member, the check-in button is disabled and the login appeal is shown
        // instead.
        assertFalse(tab(main).findViewById(R.id.checkInState).isEnabled());
        assertEquals(View.VISIBLE, tab(main).findViewById(R.id.loginAppealBlock).getVisibility());
        tab(main).findViewById(R.id.loginButton).performClick();
        assertEquals(SelectLoginOrRegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
