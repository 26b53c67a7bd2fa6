/*
 * Drives the store search from the map screen under Robolectric against the app's test server. It
 * checks three paths: the prefecture path, the gender → brand → prefecture path, and a keyword
 * search. Each step is judged by the texts the resulting screen shows. Every step after a click
 * reads the activity the step before it started, so the clicks must stay in this order. setUp runs
 * AppDriver's server, Firebase and sign-up calls before each test, and tearDown ends activities
 * and stops the server.
 */
package jp.elteFen.store.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import jp.elteFen.app.AppDriver;
import jp.elteFen.store.ui.map.StoreMapActivity;
import jp.elteFen.store.ui.map.StoreMapFragment;
import jp.elteFen.store.ui.search.content.StoreContentActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** Starts what the activity started (as Android does) and waits until text shows on it. */
    private static Activity next(Activity from, String text) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start is read
        // once; a second call for the same start returns the next one queued, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = AppDriver.launch(intent);
        // The failure message carries the activity and all its texts, so a wait that times out
        // shows what the screen did show.
        assertTrue(next + " " + AppDriver.texts(next), AppDriver.await(() -> AppDriver.texts(next).contains(text)));
        return next;
    }

    @Test
    public void searchByPrefectureGenderBrandAndKeyword() {
        // setup() takes the activity through create, start, resume and visible; the controller is
        // kept so the test can pause, stop and destroy it at the end.
        ActivityController<StoreMapActivity> controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity map = controller.get();
        // 検索アイコン: the gender and prefecture choices (v1/stores/locations)
        ((StoreMapFragment) map.getSupportFragmentManager().getFragments().get(0)).viewSearchList();
        // Only the first choice is awaited; once it shows, the other choices are checked against
        // the same texts without another wait.
        assertTrue(AppDriver.await(() -> AppDriver.texts(map).contains("神奈川県")));
        assertTrue(AppDriver.texts(map).containsAll(List.of("Women", "Men", "Kids", "東京都")));

        // 都道府県: the stores of the prefecture, by city and building
        AppDriver.clickText(map, "神奈川県");
        // The Kanagawa list must hold its own building and leave out a Tokyo one, so a list that
        // ignored the chosen prefecture fails the assertFalse below.
        Activity kanagawa = next(map, "横浜ベイビル");
        assertTrue(AppDriver.texts(kanagawa).containsAll(List.of("横浜市西区", "こもれび")));
        assertFalse(AppDriver.texts(kanagawa).contains("丸の内中央ビル"));

        // 性別 → ブランド → 都道府県: the brand group's stores there
        AppDriver.clickText(map, "Men");
        Activity brands = next(map, "ルミエール");
        assertFalse(AppDriver.texts(brands).contains("こもれび"));
        AppDriver.clickText(brands, "ルミエール");
        Activity prefectures = next(brands, "東京都");
        AppDriver.clickText(prefectures, "東京都");
        // The Tokyo result for the brand must show both Tokyo buildings and must not show ソレイユ, so
        // a result that ignored the brand group fails.
        Activity found = next(prefectures, "銀座みゆきビル");
        assertTrue(AppDriver.texts(found).contains("丸の内中央ビル"));
        assertFalse(AppDriver.texts(found).contains("ソレイユ"));

        // キーワード (the search view's submit)
        Activity keyword = AppDriver.launch(StoreContentActivity.initIntent("梅田"));
        // The keyword screen is built from StoreContentActivity.initIntent with 梅田, not from the
        // screens above, so this step doesn't depend on them; it must list 梅田北ビル and leave out the
        // Ginza building.
        assertTrue(AppDriver.await(() -> AppDriver.texts(keyword).contains("梅田北ビル")));
        assertFalse(AppDriver.texts(keyword).contains("銀座みゆきビル"));
        // Only the map's controller is torn down here; the activities launched through AppDriver
        // are left to tearDown.
        controller.pause().stop().destroy();
    }
}
