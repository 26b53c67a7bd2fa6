/*
 * Robolectric tests of the login screen against the local test server, covering three flows. A
 * successful login stores the trimmed ID, marks the user as main member with an EC login, and
 * finishes with RESULT_OK. The second test covers button enabling, domain completion from server
 * candidates, a refused password and the reminder link. The third shows that a login started just
 * before the screen is destroyed still completes. setUp signs up and then logs out through
 * OwdLoginManager, so each test starts logged out on a fully set-up activity held in mController.
 */
package jp.elteFen.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.R;
import jp.elteFen.app.Screens;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Controls the screen under test; one test destroys it itself, so tearDown checks isDestroyed
     * before driving the lifecycle again.
     */
    private ActivityController<LoginActivity> mController;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        OwdLoginManager.getInstance().logout(false);
        // LoginModule starts it so
        mController = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Driving pause, stop and destroy on an already destroyed activity would fail, so this is
        // skipped when the test has already done it.
        if (!mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
        AppDriver.stopServer();
    }

    private void type(int id, String text) {
        ((EditText) mController.get().findViewById(id)).setText(text);
    }

    @Test
    public void loginStoresCredentialsAndOpensTheEcSession() {
        // The ID is typed with surrounding spaces, and the stored login ID checked below has none,
        // so the screen trims its input.
        type(R.id.idEdit, " hanako@example.com ");
        type(R.id.passEdit, "hanako1234");
        mController.get().findViewById(R.id.login_button).performClick();

        androidx.appcompat.app.AlertDialog dialog = Screens.dialog(mController.get());
        assertEquals("ログインしました。", Screens.message(dialog));
        assertEquals("hanako@example.com", OwdLoginManager.getInstance().getLoginId());
        assertTrue(OwdLoginManager.getInstance().isMainMember());
        assertTrue(OwdLoginManager.getInstance().isEcLoggedIn());
        Screens.ok(dialog);
        // Pressing OK on the success dialog finishes the screen with RESULT_OK, which a caller
        // started for result can act on.
        assertTrue(mController.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mController.get()).getResultCode());
    }

    @Test
    public void emptyFieldsUnknownAccountAndDomainCompletion() {
        Activity activity = mController.get();
        // The button stays disabled while either field is empty, first with both fields empty and
        // then with only the ID empty.
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
        type(R.id.passEdit, "wrong");
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());

        // "@" の後を打つと v1/domains の候補が出る
        LoginIdAutoCompleteTextView id = activity.findViewById(R.id.idEdit);
        type(R.id.idEdit, "hanako@example.c");
        // Candidates arrive asynchronously, so the test waits until the adapter exists and holds
        // exactly one entry before reading it.
        Screens.await(() -> id.getAdapter() != null && id.getAdapter().getCount() == 1);
        ListAdapter candidates = id.getAdapter();
        assertEquals("example.com", candidates.getItem(0));
        id.setListSelection(0);
        // Completing with the only candidate turns the partial domain "example.c" into
        // "example.com"; both fields are then filled, which enables the button.
        id.performCompletion();
        assertEquals("hanako@example.com", id.getText().toString());
        assertTrue(activity.findViewById(R.id.login_button).isEnabled());

        // The password is still "wrong", so the server refuses; after OK the screen stays open and
        // no login info is stored.
        activity.findViewById(R.id.login_button).performClick();
        androidx.appcompat.app.AlertDialog dialog = Screens.dialog(mController.get());
        assertEquals("メールアドレスまたはパスワードが正しくありません。", Screens.message(dialog));
        Screens.ok(dialog);
        assertFalse(activity.isFinishing());
        assertFalse(OwdLoginManager.getInstance().isHasLoginInfo());

        // パスワードを忘れた方へ: ブラウザ (Custom Tabs) で案内ページ
        activity.findViewById(R.id.password_reminder).performClick();
        // The reminder button starts an intent whose data string is a page on the local test
        // server.
        assertEquals("http://127.0.0.1:18089/web/password_reminder", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void closingTheScreenBeforeTheLoginAnswerStillLogsIn() {
        type(R.id.idEdit, "hanako@example.com");
        type(R.id.passEdit, "hanako1234");
        mController.get().findViewById(R.id.login_button).performClick();
        // The screen is closed while the requests run; their answers come after
        mController.pause().stop().destroy();
        assertTrue(AppDriver.await(() -> OwdLoginManager.getInstance().isEcLoggedIn()));
        assertTrue(OwdLoginManager.getInstance().isMainMember());
    }
}
