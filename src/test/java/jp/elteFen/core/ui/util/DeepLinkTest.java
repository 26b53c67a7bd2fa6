/*
 * Checks the app's deep links against the local server. The links are routed from a `MainActivity`
 * to the modules the application registers. Setup clears stored data, turns off use of the ad id
 * and signs up before any launch. The first test launches from outside; the second calls
 * `callDeepLink` on one `MainActivity` for each host. A link counts as handled by either the
 * activity it started or the bottom-navigation tab it selected.
 */
package jp.elteFen.core.ui.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/** Links of the app's scheme, routed by UriPageMoveManager to the modules the application registers. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.clearStoredData();
        SharedPreferencesManager.getInstance().setUseAdId(false);
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void aLinkFromOutsideOpensTheMainScreenOnItsTarget() {
        // A news link with an id opens the content detail screen directly.
        Activity screen = AppDriver.launch(AppDriver.launchIntent("eapshop://news?news_id=1"));
        assertEquals(ContentDetailActivity.class, screen.getClass());

        // お気に入りコーデ: the coordinate tab opens on its favourites page
        AppDriver.endAll();
        Activity main = AppDriver.launch(AppDriver.launchIntent("eapshop://favorite_coordinate"));
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Checks by page title rather than index that the coordinate tab opened on its favourites
        // page.
        assertEquals("お気に入り", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void eachRegisteredHostOpensItsScreenOrTab() {
        MainActivity main = (MainActivity) AppDriver.launch(AppDriver.launchIntent(null));
        // `LinkedHashMap` keeps the links in insertion order, so they run in the listed order.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("eapshop://coordinate?coordinate_id=101", "CoordinateDetailActivity");
        expected.put("eapshop://coupon", "CouponBaseActivity");
        expected.put("eapshop://coupon?coupon_id=1", "CouponDetailActivity");
        expected.put("eapshop://store", "StoreMapActivity");
        expected.put("eapshop://store?store_id=1", "StoreDetailActivity");
        expected.put("eapshop://favorite_store", "StoreFavoritesActivity");
        expected.put("eapshop://information", "InformationListActivity");
        expected.put("eapshop://information?code=1", "InformationDetailActivity");
        expected.put("eapshop://membership", "tab " + R.id.menu_memberscard);
        expected.put("eapshop://membership_detail", "MembershipDetailActivity");
        expected.put("eapshop://favorite_coordinate", "tab " + R.id.menu_coordinate);
        expected.put("eapshop://check_in", "tab " + R.id.menu_check_in);
        expected.put("eapshop://ec", "tab " + R.id.menu_item);
        expected.put("eapshop://login", "LoginActivity");
        for (Map.Entry<String, String> link : expected.entrySet()) {
            // Each link starts from the contents tab, so a link that selects a tab shows a change
            // and does not reuse the previous link's tab.
            main.getBottomNavigationView().setSelectedItemId(R.id.menu_contents);
            main.callDeepLink(Uri.parse(link.getKey()));
            // Advances the main looper by 600 ms so navigation work posted with a delay has run
            // before the result is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent started = shadowOf(main).getNextStartedActivity();
            // An intent without a component is not a screen of the app, so it is treated as no
            // activity and the selected tab is read instead.
            if (started != null && started.getComponent() == null) {
                started = null; // the check-in tab asks for the location permission
            }
            // Strips everything up to the last dot, giving the simple class name, e.g.
            // "…coupon.CouponDetailActivity" becomes "CouponDetailActivity"; with no activity the
            // result is "tab " followed by the selected menu id.
            String opened = started != null ? started.getComponent().getClassName().replaceAll(".*\\.", "")
                    : "tab " + main.getBottomNavigationView().getSelectedItemId();
            // The link is the failure message, so a mismatch names the failing link.
            assertEquals(link.getKey(), link.getValue(), opened);
        }
    }
}
