/*
 * Tests of the logout screen with a member logged in by Screens.logIn in setUp. After logout, the
 * done message is shown, the local login state is cleared and the server refuses membership info.
 * A logout still completes when every activity is ended before its answer arrives.
 */
package jp.elteFen.app.ui.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.R;
import jp.elteFen.app.Screens;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;

@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        Screens.logIn("hanako@example.com", "hanako1234");
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheStoredMember() {
        // サイドメニューの LogoutModule が開く。launch は前面復帰時の会員情報・EC 更新の応答まで待つ（後から届くとログイン状態に戻る）
        Activity logout = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LogoutActivity.class));
        // The screen must show the logged-in ID among its texts before logout is pressed.
        assertTrue(AppDriver.texts(logout).contains("hanako@example.com"));
        logout.findViewById(R.id.logout_button).performClick();

        androidx.appcompat.app.AlertDialog dialog = Screens.dialog(logout);
        assertEquals("ログアウトしました。", Screens.message(dialog));
        // Three flags are checked once the dialog is shown: logged out, no stored login info, and
        // no EC login.
        assertTrue(OwdLoginManager.getInstance().isLoggedOut());
        assertFalse(OwdLoginManager.getInstance().isHasLoginInfo());
        assertFalse(OwdLoginManager.getInstance().isEcLoggedIn());
        // サーバー側のログインも終わっている
        Throwable[] refused = new Throwable[1];
        // Success is ignored; only the error handler writes refused[0], so the wait below ends
        // only when the server turns the request down.
        new MembershipInfoRepository().getMemberShip().subscribe(m -> { }, e -> refused[0] = e);
        Screens.await(() -> refused[0] != null);
        // OK is pressed only after the server check, and it finishes the screen.
        Screens.ok(dialog);
        assertTrue(logout.isFinishing());
    }

    @Test
    public void closingTheScreenBeforeTheLogoutAnswerStillLogsOut() {
        Activity logout = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LogoutActivity.class));
        logout.findViewById(R.id.logout_button).performClick();
        // The screen is closed while the request runs; its answer comes after
        AppDriver.endAll();
        assertTrue(AppDriver.await(() -> OwdLoginManager.getInstance().isLoggedOut()));
    }
}
