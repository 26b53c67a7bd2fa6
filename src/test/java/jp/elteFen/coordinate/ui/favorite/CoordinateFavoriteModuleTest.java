/*
 * Checks that the side menu's favourite-coordinates row switches to the coordinate tab's
 * favourites page. Each test starts the local server and Firebase, signs up, and then logs out, in
 * that order. A favourite is saved through the repository before launch, so the page's total
 * should read one. Teardown ends the activities before stopping the server.
 */
package jp.elteFen.coordinate.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinateFavoriteModuleTest {
    private Activity mActivity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // 本会員のメニュー行が増えないよう、前のテストのログインを残さない
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /** The side menu's favourite-coordinates row opens the coordinate tab on its favourites page. */
    @Test
    public void sideMenuRowOpensTheFavouritesPage() {
        // Favourites coordinate 104 on the server before the screen loads, so the favourites total
        // is expected to be "1件".
        new CoordinateRepository().favorite(104).blockingGet();
        // ニュースのタブから開く
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://news"));
        assertTrue(mActivity instanceof MainActivity);
        // Finds the side-menu row by its label text in the decor view and clicks it.
        AppDriver.row(mActivity.getWindow().getDecorView(), mActivity.getString(R.string.sidemenu_coordinate_favorite)).performClick();
        AppDriver.settle(mActivity);
        // Advances the main looper's clock by 200 ms so work posted with a delay runs, then
        // settles again so what it started finishes too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppDriver.settle(mActivity);

        ViewPager pager = mActivity.findViewById(R.id.viewPager);
        // Page index 1 of the coordinate tab's pager is the favourites page.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppDriver.texts(mActivity).contains("1件"));
    }
}
