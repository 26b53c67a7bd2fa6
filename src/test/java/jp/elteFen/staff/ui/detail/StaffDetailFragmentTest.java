/*
 * Tests the staff detail screen against the local test server. One test follows staff ST01 and
 * favourites that staff's newest coordinate, checking both by fetching them again through
 * CoordinateRepository. The other opens two staff screens and checks that following on the second
 * one leaves the first screen's staff unchanged.
 */
package jp.elteFen.staff.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.app.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class StaffDetailFragmentTest {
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

    @Test
    public void staffWithCoordinatesFollowAndCoordinateFavourite() {
        CoordinateRepository coordinates = new CoordinateRepository();
        // The screen is opened with the staff model fetched from the server for code ST01.
        Activity staff = AppDriver.launch(StaffDetailActivity.newIntent(coordinates.getStaff("ST01").blockingGet().getApplicationModel()));
        // The NEW label appears only once the coordinates have loaded, so the checks after it can
        // read the loaded screen.
        assertTrue(AppDriver.await(() -> AppDriver.texts(staff).contains("NEW")));
        // the staff, and their 2 coordinates
        assertTrue(AppDriver.texts(staff).containsAll(List.of("佐藤 美咲", "シンプルな着こなしが好きです。", "2")));

        // フォロー
        staff.findViewById(R.id.staffFavorite).performClick();
        // The follow is checked by fetching ST01 from the server again, not by reading the
        // button's state.
        assertTrue(AppDriver.await(() -> coordinates.getStaff("ST01").blockingGet().getApplicationModel().isFavorited()));

        // コーディネートのお気に入り (the newest first)
        staff.findViewById(R.id.favorite).performClick();
        // The first favourite button belongs to the newest coordinate, 101, so re-fetching that
        // coordinate shows whether the click reached the server.
        assertTrue(AppDriver.await(() -> coordinates.getCoordination(101).blockingGet().getApplicationModel().isFavorited()));
    }

    @Test
    public void followingAnotherStaffLeavesThisScreensStaff() {
        CoordinateRepository coordinates = new CoordinateRepository();
        Activity first = AppDriver.launch(StaffDetailActivity.newIntent(coordinates.getStaff("ST01").blockingGet().getApplicationModel()));
        assertTrue(AppDriver.await(() -> AppDriver.texts(first).contains("佐藤 美咲")));
        // The second screen is launched while the first is still open, so both fragments exist at
        // once.
        Activity second = AppDriver.launch(StaffDetailActivity.newIntent(coordinates.getStaff("ST02").blockingGet().getApplicationModel()));
        assertTrue(AppDriver.await(() -> AppDriver.texts(second).contains("鈴木 健太")));

        // フォロー on the second staff's screen
        second.findViewById(R.id.staffFavorite).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.fragments(second, StaffDetailFragment.class).get(0).getStaff().isFavorited()));
        // Idling delivers any pending main-thread work from the follow before the first screen is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen must still hold ST01, even though a follow of ST02 happened on the
        // other screen.
        assertEquals("ST01", AppDriver.fragments(first, StaffDetailFragment.class).get(0).getStaff().getCode());
    }
}
