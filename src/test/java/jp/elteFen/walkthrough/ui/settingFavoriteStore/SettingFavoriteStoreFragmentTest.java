/*
 * Puts the favourite-store setup page into the walkthrough activity and feeds it a location near
 * Ginza. It checks that the nearest building is listed first and that tapping the favourite button
 * leads to a favourite readable back through StoreRepository and to a selected button. Location
 * permissions are granted in setUp before any activity starts. The fragment is committed with
 * commitNow, so it exists before the location is simulated.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;

/** Nothing of the app opens this page: it is started here in its host, the walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class SettingFavoriteStoreFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // Both location permissions are granted on the application, so the page already holds them
        // when it asks for the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    @Test
    public void nearbyStoresAndSettingAFavourite() {
        WalkThroughActivity walkThrough = (WalkThroughActivity) AppDriver.launch(
                new Intent(RuntimeEnvironment.getApplication(), WalkThroughActivity.class));
        HashMap<String, String> values = new HashMap<>();
        // KEY_GA holds the resource id as a decimal string, not the text of the string.
        values.put("KEY_GA", String.valueOf(R.string.ga_walkthrough_05));
        WalkThroughPageModel page = WalkThroughPageModel.convert(R.string.page_app_image, "favorite_store",
                R.string.button_start_ok, values, R.string.store_favorites_title, true, null);
        // commitNow runs the transaction at once, so the fragment and its view exist before the
        // fix below is simulated.
        walkThrough.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SettingFavoriteStoreFragment.newInstance(page)).commitNow();

        Location ginza = new Location(LocationManager.GPS_PROVIDER);
        ginza.setLatitude(35.6717);
        ginza.setLongitude(139.7650);
        ginza.setTime(System.currentTimeMillis());
        // simulateLocation hands this fix to the listeners registered on the activity's
        // LocationManager.
        shadowOf((LocationManager) walkThrough.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(ginza);
        // 近いビルから: 銀座みゆきビル first, with its store
        assertTrue(AppDriver.await(() -> AppDriver.texts(walkThrough).contains("ルミエール オム")));
        // Index 3 of the screen's texts is expected to be the nearest building, so a text view
        // added above the list would shift it and break this check.
        assertEquals("銀座みゆきビル", AppDriver.texts(walkThrough).get(3));

        walkThrough.findViewById(R.id.favoriteBtn).performClick();
        // The server's favourites are polled until they hold an entry; the first entry's id must
        // then be "3".
        assertTrue(AppDriver.await(() -> !new StoreRepository().getStoreFavorites().blockingGet().getApplicationModel().isEmpty()));
        assertEquals("3", new StoreRepository().getStoreFavorites().blockingGet().getApplicationModel().get(0).getId());
        // Runs the main-looper tasks due within the next 100 ms before the button's selected state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(walkThrough.findViewById(R.id.favoriteBtn).isSelected());
    }
}
