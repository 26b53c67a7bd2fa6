/*
 * Follows an expired session whose stored credentials are refused, up to the login choice. The
 * application-level cart refresh must start ReLoginActivity, and that screen's button must start
 * SelectLoginOrRegisterActivity and finish. setUp signs up and logs in with the right password;
 * the test then replaces it and ends the server session.
 */
package jp.elteFen.app.ui.login.reLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.elteFen.api.repository.LogoutRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.Screens;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.selectLoginOrRegist.SelectLoginOrRegisterActivity;

@RunWith(RobolectricTestRunner.class)
public class ReLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        Screens.logIn("hanako@example.com", "hanako1234");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void expiredSessionWithRefusedCredentialsLeadsToTheLoginChoice() {
        // 他所でパスワードが変わり、EC セッションも切れた状態
        OwdLoginManager.getInstance().login("hanako@example.com", "changed-elsewhere");
        // blockingGet waits for the logout answer, so the server session has ended before getCart
        // runs.
        new LogoutRepository().logout().blockingGet();

        // フォアグラウンド復帰時のカート更新が再ログインを試み、断られると ReLoginActivity を開く
        ((MyApplication) RuntimeEnvironment.getApplication()).getCart();
        // A one-element array lets the lambda keep the intent: getNextStartedActivity removes it
        // from the queue, so once found it is held in next[0] and not read again.
        Intent[] next = new Intent[1];
        Screens.await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ReLoginActivity.class.getName(), next[0].getComponent().getClassName());

        // Built from the captured intent, so the screen receives whatever the app put into it.
        ActivityController<ReLoginActivity> controller = Robolectric.buildActivity(ReLoginActivity.class, next[0]).setup();
        controller.get().findViewById(R.id.reLoginBtn).performClick();
        assertEquals(SelectLoginOrRegisterActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        // The screen is torn down here, because tearDown only stops the server.
        controller.pause().stop().destroy();
    }
}
