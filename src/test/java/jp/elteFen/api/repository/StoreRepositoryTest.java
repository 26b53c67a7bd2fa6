/*
 * Tests the store-side repositories through ObserverTestCase's ok and error. It covers nearby
 * buildings and the nearest store for a fixed location, and per-user favourites for stores,
 * brands, coordinates and staff. It also covers the once-a-day check-in. Each favourite call
 * answers with the new state, and calling it again on the same id turns the favourite off.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.ObserverTestCase;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.store.domain.model.BuildingModel;
import jp.elteFen.store.domain.model.StoreModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreRepositoryTest extends ObserverTestCase {
    private final StoreRepository mRepository = new StoreRepository();

    /**
     * Reduces stores to their ids, so lists can be compared in order with List.of.
     */
    private static List<String> ids(List<StoreModel> stores) {
        List<String> ids = new ArrayList<>();
        for (StoreModel store : stores) ids.add(store.getId());
        return ids;
    }

    @Test
    public void nearbyBuildingsComeNearestFirst() {
        Location ginza = new Location("test");
        ginza.setLatitude(35.6717);
        ginza.setLongitude(139.7650);
        // The buildings come back ordered by distance from the location, nearest first.
        List<BuildingModel> buildings = ok(mRepository.getStoresNears(ginza));
        assertEquals("銀座みゆきビル", buildings.get(0).getBuildingName());
        assertEquals("丸の内中央ビル", buildings.get(1).getBuildingName());
        // For the same point, getStoreNear answers with a single store rather than a building.
        assertEquals("3", ok(mRepository.getStoreNear(ginza)).getId());
    }

    @Test
    public void favouriteStoresTogglePerUser() {
        assertTrue(ok(mRepository.saveStoreFavorite("1")).getChangeStore().isFavorited());
        ok(mRepository.saveStoreFavorite("4"));
        // Stores 1 and 4 are favourites at this point, and the call given store 1 answers with
        // store 4 only.
        assertEquals(List.of("4"), ids(ok(mRepository.getUnStoreFavorites(List.of("1")))));
        assertFalse(ok(mRepository.saveStoreFavorite("4")).getChangeStore().isFavorited());
        // Store 1 is never saved a second time, yet the list ends up empty. This shows the
        // getUnStoreFavorites call with store 1 removed it, and the second save removed store 4.
        assertTrue(ok(mRepository.getStoreFavorites()).isEmpty());
    }

    @Test
    public void brandFavouritesFilterTheLocationSearch() {
        // A location search with the brand filter is refused with its own code while no brand is a
        // favourite.
        assertEquals(EapResponseCode.CODE_FAVORITE_UNREGISTERED, error(mRepository.getStoreStoreModelList(null, true)).getErrorCode());
        BrandRepository brands = new BrandRepository();
        assertTrue(ok(brands.favorite(31)).isFavorited());
        // With brand 31 as a favourite, the filtered search keeps only stores 4 and 6.
        assertEquals(List.of("4", "6"), ids(ok(mRepository.getStoreStoreModelList(null, true))));

        List<BrandGroupModel> men = ok(brands.getBrands("men"));
        assertEquals(1, men.size());
        assertEquals(12, men.get(0).getBrands().get(0).getBrandId());
        // Favouriting 31 a second time turns it off, so no favourite brand is left behind.
        assertFalse(ok(brands.favorite(31)).isFavorited());
    }

    @Test
    public void checkInOncePerStoreADay() {
        CheckInRepository checkIn = new CheckInRepository();
        assertTrue(ok(checkIn.checkIn(1)).isCheckedIn());
        // A second check-in at store 1 on the same day is refused with the server-message code.
        assertEquals(EapResponseCode.CODE_SERVER_MESSAGE_ERROR, error(checkIn.checkIn(1)).getErrorCode());
        assertEquals("1", ok(checkIn.getCheckInStatusList()).getDisplayWeekCounts(RuntimeEnvironment.getApplication()));

        // These coordinates give stores 1 and 2. Store 1 is marked as checked in by the check-in
        // above, and store 2 is not.
        List<StoreModel> near = ok(checkIn.getCheckInAvailableStoreList(35.6812, 139.7671, false)).getCheckIns();
        assertEquals(List.of("1", "2"), ids(near));
        assertTrue(near.get(0).isCheckedIn());
        assertFalse(near.get(1).isCheckedIn());
    }

    @Test
    public void coordinateAndStaffFavouritesToggle() {
        CoordinateRepository coordinates = new CoordinateRepository();
        assertTrue(ok(coordinates.favorite(105)).isFavorited());
        // Reading the coordination back after the toggle shows the same state as the toggle's
        // answer.
        assertTrue(ok(coordinates.getCoordination(105)).isFavorited());
        assertFalse(ok(coordinates.favorite(105)).isFavorited());
        assertTrue(ok(coordinates.favoriteStaff("ST01")).isFavorited());
        assertTrue(ok(coordinates.getStaff("ST01")).isFavorited());
    }
}
