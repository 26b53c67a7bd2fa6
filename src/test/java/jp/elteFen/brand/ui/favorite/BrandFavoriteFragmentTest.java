/*
 * Tests of the favourite-brands screen against the local test server. setUp and tearDown both log
 * out, so each test starts and ends logged out, and tearDown also ends activities and stops the
 * server. open launches BrandFavoriteActivity and waits for a brand name from the server. One test
 * favourites a brand after a login without an EC session, which must end with an EC login and
 * brand 11 favourited on the server, then switches the gender tab. The other test has the re-login
 * refused, which must log out, open ReLoginActivity and leave the brand unfavourited.
 */
package jp.elteFen.brand.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.BrandRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.login.reLogin.ReLoginActivity;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.brand.domain.model.BrandModel;

@RunWith(RobolectricTestRunner.class)
public class BrandFavoriteFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        OwdLoginManager.getInstance().logout(false);
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** As the side menu, the news and the item screens start it */
    private Activity open() {
        Activity brands = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), BrandFavoriteActivity.class));
        assertTrue(AppDriver.await(() -> AppDriver.texts(brands).contains("ソレイユ")));
        return brands;
    }

    /**
     * Reads the server's state, not the screen: it fetches all brand groups synchronously and
     * returns the flag of the first brand with this id, or false if none matches.
     */
    private static boolean favorited(int brandId) {
        for (BrandGroupModel group : new BrandRepository().getBrands("all").blockingGet().getApplicationModel()) {
            for (BrandModel brand : group.getBrands()) if (brand.getBrandId() == brandId) return brand.isFavorited();
        }
        return false;
    }

    @Test
    public void genderTabsAndFavouriteAfterLoggingInAgain() {
        // 本会員 without an EC session (logged in after the app's own refresh): the toggle gets
        // 5040, logs in again and is sent once more
        Activity brands = open();
        AppDriver.logIn("hanako@example.com", "hanako1234", false);
        // The tab shown first does not list this brand; it appears only after the tab labelled メンズ
        // is clicked.
        assertFalse(AppDriver.texts(brands).contains("ルミエール オム"));
        brands.findViewById(R.id.favoriteBrandBtn).performClick();
        // Both the re-login and the second send are asynchronous, so each result is awaited rather
        // than checked at once.
        assertTrue(AppDriver.await(() -> OwdLoginManager.getInstance().isEcLoggedIn()));
        assertTrue(AppDriver.await(() -> favorited(11)));

        AppDriver.clickText(brands, "メンズ");
        assertTrue(AppDriver.await(() -> AppDriver.texts(brands).contains("ルミエール オム")));
        assertFalse(AppDriver.texts(brands).contains("ソレイユ"));
    }

    @Test
    public void refusedReLoginOpensTheReLoginScreen() {
        Activity brands = open();
        AppDriver.logIn("hanako@example.com", "hanako1234", false);
        // Replacing the stored password makes the re-login triggered by the toggle fail.
        OwdLoginManager.getInstance().login("hanako@example.com", "changed-elsewhere");
        brands.findViewById(R.id.favoriteBrandBtn).performClick();
        assertTrue(AppDriver.await(() -> OwdLoginManager.getInstance().isLoggedOut()));
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still finds it.
        assertTrue(AppDriver.await(() -> shadowOf(brands).peekNextStartedActivity() != null));
        assertEquals(ReLoginActivity.class.getName(), shadowOf(brands).getNextStartedActivity().getComponent().getClassName());
        // The toggle was never accepted by the server, so brand 11 stays unfavourited.
        assertFalse(favorited(11));
    }
}
