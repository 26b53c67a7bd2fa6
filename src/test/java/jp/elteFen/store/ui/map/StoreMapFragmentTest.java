package jp.elteFen.store.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class StoreMapFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void locationFixCentresTheMapOnItsStores() throws Exception {
        ActivityController<StoreMapActivity> controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity activity = controller.get();
        StoreMapFragment fragment = (StoreMapFragment) activity.getSupportFragmentManager().getFragments().get(0);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.spotMapArea))
                .getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.7025);
        fix.setLongitude(135.4959);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);

        // The fix goes to the presenter, which searches the stores around it and centres the map there.
        LatLng target = null;
        for (int i = 0; i < 200 && !new LatLng(34.7025, 135.4959).equals(target); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            target = map[0].getCameraPosition().target;
        }
        assertEquals(new LatLng(34.7025, 135.4959), target);
        controller.pause().stop().destroy();
    }
}
