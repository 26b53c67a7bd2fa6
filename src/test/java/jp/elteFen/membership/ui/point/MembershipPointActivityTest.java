/*
 * Opens the point history screen directly after a member login and checks the total and the order
 * of entries through the flat list of visible texts, so the screen's text order is part of what is
 * tested.
 */
package jp.elteFen.membership.ui.point;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.Screens;

/** ポイント履歴 (最初のコミットのどこからも開かれない画面: 起動されたときに動くこと) */
@RunWith(RobolectricTestRunner.class)
public class MembershipPointActivityTest {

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
    public void pointHistoryListsTheMembersChangesNewestFirst() {
        Activity activity = Robolectric.buildActivity(MembershipPointActivity.class).setup().get();
        // Waits until one known entry appears, which shows the history has loaded.
        Screens.await(() -> AppDriver.texts(activity).contains("お買い上げ ソレイユ 丸の内店"));
        List<String> texts = AppDriver.texts(activity);
        // Index 1 of the text list holds the point total, so adding a text above it would break
        // this check.
        assertEquals("1,200", texts.get(1));
        int newest = texts.indexOf("お買い上げ ルミエール 丸の内店");
        // Each entry spans three texts with the amount right after the title, so the next entry's
        // title is at newest + 3 and its amount at newest + 4.
        assertEquals("300", texts.get(newest + 1));
        assertEquals(newest + 3, texts.indexOf("ご利用 ルミエール 銀座店"));
        assertEquals("-200", texts.get(newest + 4));
    }
}
