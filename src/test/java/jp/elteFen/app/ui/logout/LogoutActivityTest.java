package jp.elteFen.app.ui.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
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
        AppDriver.stopServer();
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheStoredMember() {
        // サイドメニューの LogoutModule が開く
        int sent = AppDriver.server().requests().size();
        ActivityController<LogoutActivity> controller = Robolectric.buildActivity(LogoutActivity.class).setup();
        // 前面に戻った時の会員情報・EC の更新が終わってから押す（後から届くとログイン状態に戻る）
        Screens.await(() -> AppDriver.server().requests().subList(sent, AppDriver.server().requests().size()).stream()
                .anyMatch(r -> r.startsWith("v2/login") || r.startsWith("v2/account/cart"))
                && !MyApplication.getAppSessionManager().isProcessingGetMemberShip());
        assertTrue(AppDriver.texts(controller.get()).contains("hanako@example.com"));
        controller.get().findViewById(R.id.logout_button).performClick();

        androidx.appcompat.app.AlertDialog dialog = Screens.dialog(controller.get());
        assertEquals("ログアウトしました。", Screens.message(dialog));
        assertTrue(OwdLoginManager.getInstance().isLoggedOut());
        assertFalse(OwdLoginManager.getInstance().isHasLoginInfo());
        assertFalse(OwdLoginManager.getInstance().isEcLoggedIn());
        // サーバー側のログインも終わっている
        Throwable[] refused = new Throwable[1];
        new MembershipInfoRepository().getMemberShip().subscribe(m -> { }, e -> refused[0] = e);
        Screens.await(() -> refused[0] != null);
        Screens.ok(dialog);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
