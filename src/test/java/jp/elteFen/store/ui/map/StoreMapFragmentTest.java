/*
 * Drives the store map screen under Robolectric against the local test server. Location fixes are
 * fed in through the shadow LocationManager. The list is read by measuring and laying out the
 * RecyclerView and collecting each row's StoreModel tag. The map's private listener fields are
 * read through reflection. Tests cover nearest-first ordering, the favourite-brand filter, empty
 * results with and without a location, centring the map on a fix, info-window taps, and the side
 * menu's shop link. Each test that builds the activity itself ends it with pause, stop and
 * destroy.
 */
package jp.elteFen.store.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.BrandRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.store.StoreModule;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.ui.detail.StoreDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreMapFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // Location permission is granted by default, and the empty-list test takes it away again
        // for its first part.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void simulateFix(StoreMapActivity activity, double lat, double lng) {
        // The fix is stamped with the current time and handed to the shadow LocationManager, which
        // passes it on to the registered listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /** The store ids of the list's rows, laid out as the screen lays them out. */
    private static List<String> rows(StoreMapActivity activity) {
        RecyclerView list = activity.findViewById(R.id.storeRecyclerView);
        // The width is exactly 1080 and the height unspecified, so the list grows to the height
        // its rows need and every bound row becomes a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> ids = new ArrayList<>();
        // Each row's tag is the StoreModel it shows, so the ids come out in screen order.
        for (int i = 0; i < list.getChildCount(); i++) ids.add(((StoreModel) list.getChildAt(i).getTag()).getId());
        return ids;
    }

    @Test
    public void nearbyStoresListFavouriteBrandsOnlyAndOpenTheDetail() {
        // Brand 31 is made a favourite before launch, and the favourite-only filter later keeps
        // stores of that brand.
        new BrandRepository().favorite(31).blockingGet();
        ActivityController<StoreMapActivity> controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity activity = controller.get();
        // Idling first lets the activity register for location updates before the fix is sent.
        shadowOf(Looper.getMainLooper()).idle();
        simulateFix(activity, 35.6812, 139.7671);
        // 東京駅: nearest first
        assertTrue(AppDriver.await(() -> rows(activity).size() == 6));
        // All six stores, sorted by distance from the fix. Store 6 comes before 5.
        assertEquals(List.of("1", "2", "3", "4", "6", "5"), rows(activity));

        // The switch narrows the list to stores of favourite brands, which leaves 4 and 6.
        activity.findViewById(R.id.favoriteOnlySwitch).performClick();
        assertTrue(AppDriver.await(() -> rows(activity).size() == 2));
        assertEquals(List.of("4", "6"), rows(activity));

        ((RecyclerView) activity.findViewById(R.id.storeRecyclerView)).getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the tapped row's store id as the target_id extra.
        assertEquals("4", detail.getStringExtra("target_id"));
        // Ending the activity here stops it before tearDown stops the server.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutLocationOrFavouriteBrandsTheListStaysEmpty() {
        // 位置情報の許可なし: searches without a position, which leaves the list alone
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<StoreMapActivity> controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity activity = controller.get();
        // Without permission there is no fix, so the screen shows its no-location message and the
        // list stays empty.
        assertTrue(AppDriver.await(() -> AppDriver.texts(activity).contains("現在地を取得できませんでした")));
        assertEquals(List.of(), rows(activity));
        controller.pause().stop().destroy();

        // お気に入りブランドなし (4300): the list empties with no message
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A new activity is built after permission is granted, because the first one was started
        // without it.
        controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity located = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        simulateFix(located, 35.6812, 139.7671);
        assertTrue(AppDriver.await(() -> rows(located).size() == 6));
        located.findViewById(R.id.favoriteOnlySwitch).performClick();
        // No favourite brand was set in this test, so the filter leaves no rows.
        assertTrue(AppDriver.await(() -> rows(located).isEmpty()));
        // The latest dialog must not be an AlertDialog, meaning the empty filter result shows no
        // message.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        controller.pause().stop().destroy();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    @Test
    public void locationFixCentresTheMapOnItsStores() throws Exception {
        ActivityController<StoreMapActivity> controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        StoreMapActivity activity = controller.get();
        StoreMapFragment fragment = (StoreMapFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // A one-slot array lets the map-ready lambda store the map for the polling below.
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
        // Polls up to 200 times, sleeping 10 ms and advancing the looper by 25 ms each time, until
        // the camera target equals the fix.
        for (int i = 0; i < 200 && !new LatLng(34.7025, 135.4959).equals(target); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            target = map[0].getCameraPosition().target;
        }
        assertEquals(new LatLng(34.7025, 135.4959), target);

        // A tap on a marker's info window, which the host draws through the map's adapter, opens that store's detail.
        assertTrue(AppDriver.await(() -> !ReflectionHelpers.<List<Marker>>getField(map[0], "mMarkers").isEmpty()));
        Marker marker = ReflectionHelpers.<List<Marker>>getField(map[0], "mMarkers").get(0);
        // The info window is built by calling the adapter the screen installed, which has the same
        // effect as the host drawing it.
        View window = ReflectionHelpers.<GoogleMap.InfoWindowAdapter>getField(map[0], "mInfoWindowAdapter").getInfoWindow(marker);
        // The window's only text must be the marker's title.
        assertEquals(List.of(marker.getTitle()), AppDriver.texts(window));
        ReflectionHelpers.<GoogleMap.OnInfoWindowClickListener>getField(map[0], "mInfoWindowClickListener").onInfoWindowClick(marker);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The marker's tag is its StoreModel, and that store's id must be the one passed as
        // target_id.
        assertEquals(((StoreModel) marker.getTag()).getId(), detail.getStringExtra("target_id"));
        controller.pause().stop().destroy();
    }

    /** The side menu's shop row sends StoreModule's deep link through MainActivity: it opens the map. */
    @Test
    public void sideMenuShopLinkOpensTheMap() {
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The shop row's link is started from MainActivity, and settle returns the activity it
        // opened.
        StoreModule.init().onClickNavigationMovePage(main);
        Activity map = AppDriver.settle(main);
        assertEquals(StoreMapActivity.class, map.getClass());
    }
}
