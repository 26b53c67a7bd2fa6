/*
 * Drives the coordinate list's sort and filter screens from the buttons in the list header. The
 * test follows the path list, sort screen, back to list, then list, filter screen, height screen
 * and dialog, back to `MainActivity`. The filter state lives in the app session's
 * `CoordinateFiltersModel`, which persists through a cache; teardown clears it and writes the
 * cache so a chosen height does not carry into the next test.
 */
package jp.elteFen.coordinate.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import jp.co.onwardapp.R;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.ui.filter.CoordinateFilterActivity;
import jp.elteFen.coordinate.ui.filter.height.CoordinateFilterHeightActivity;
import jp.elteFen.coordinate.ui.sort.CoordinateSortActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinateSortFilterTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        // Clears and stores the session's filters before the activities end, so a later test
        // starts unfiltered.
        CoordinateFiltersModel filters = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
        filters.clearAllFilter();
        filters.putCache();
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    private static CoordinateListAdapter adapter(Activity main) {
        // Reuses `CoordinateListFragmentTest`'s helpers to get the adapter of the "all" list.
        return (CoordinateListAdapter) CoordinateListFragmentTest.recycler(CoordinateListFragmentTest.list(main, "all")).getAdapter();
    }

    private static RecyclerView.ViewHolder header(Activity main) {
        // Position 0 of the list is the header holding the sort and filter buttons.
        return CoordinateListFragmentTest.recycler(CoordinateListFragmentTest.list(main, "all")).findViewHolderForAdapterPosition(0);
    }

    /**
     * The sort chosen from the list's header reloads the list in that order; the height chosen in the filter
     * reaches v1/coordinates and stays in the cache.
     */
    @Test
    public void sortAndHeightFromTheHeaderReloadTheList() {
        // Favourites coordinate 106, which puts it first once the list is sorted in popular order,
        // while the default order starts with 101.
        new CoordinateRepository().favorite(106).blockingGet();
        Activity main = (AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate")));
        assertEquals(101, adapter(main).getCoordinateList().get(0).getId());

        header(main).itemView.findViewById(R.id.sortButton).performClick();
        // `settle` returns the activity now in front, here the sort screen started by the header
        // button.
        Activity sort = AppDriver.settle(main);
        assertTrue(sort instanceof CoordinateSortActivity);
        RecyclerView sorts = sort.findViewById(R.id.recyclerView);
        // Picks the second sort option, whose label "人気順" then shows in the list header; picking
        // an option closes the sort screen at once.
        sorts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(sort.isFinishing());
        // 並び替え画面が閉じて一覧に戻る
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Robolectric does not bring the main screen back when the sort screen finishes, so its
        // pause, resume and `onPostResume` (the last by reflection) are called by hand; the list
        // reloads in the new order only after this.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        ReflectionHelpers.callInstanceMethod(main, "onPostResume");
        AppDriver.settle(main);
        assertEquals(106, adapter(main).getCoordinateList().get(0).getId());
        assertTrue(AppDriver.texts(main).contains("人気順"));

        header(main).itemView.findViewById(R.id.filterButton).performClick();
        Activity filter = AppDriver.settle(main);
        assertTrue(filter instanceof CoordinateFilterActivity);
        // The height row's clickable area inside the filter screen opens the height screen.
        filter.findViewById(R.id.heightArea).findViewById(R.id.area).performClick();
        Activity height = AppDriver.settle(filter);
        assertTrue(height instanceof CoordinateFilterHeightActivity);
        // The height screen shows its choice dialog as soon as it opens; the test takes it as the
        // latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // Selects the list item at position 2 and confirms it with the positive button; idling the
        // looper lets the dialog's result reach the height screen.
        choices.performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Searching from the height screen returns to `MainActivity`, and the coordinate tab is
        // selected again to show the filtered list.
        height.findViewById(R.id.searchButton).performClick();
        Activity listed = AppDriver.settle(height);
        assertTrue(listed instanceof MainActivity);
        ((BottomNavigationView) listed.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_coordinate);
        AppDriver.settle(listed);
        // Only 4 coordinates match the chosen height.
        assertTrue(AppDriver.texts(listed).contains("4件"));
        // A `CoordinateFiltersModel` built with `true` reads back the chosen height, "155-164", so
        // the choice was kept.
        assertEquals("155-164", new CoordinateFiltersModel(true).getSelectedHeightValue());
    }
}
