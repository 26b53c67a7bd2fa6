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

import java.util.ArrayList;
import java.util.List;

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
    private final List<Activity> mActivities = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        CoordinateFiltersModel filters = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
        filters.clearAllFilter();
        filters.putCache();
        for (Activity activity : mActivities) {
            activity.finish();
        }
        AppDriver.settle(mActivities.get(0));
        AppDriver.stopServer();
    }

    private Activity open(Activity current) {
        Activity next = AppDriver.settle(current);
        mActivities.add(next);
        return next;
    }

    private static CoordinateListAdapter adapter(Activity main) {
        return (CoordinateListAdapter) CoordinateListFragmentTest.recycler(CoordinateListFragmentTest.list(main, "all")).getAdapter();
    }

    private static RecyclerView.ViewHolder header(Activity main) {
        return CoordinateListFragmentTest.recycler(CoordinateListFragmentTest.list(main, "all")).findViewHolderForAdapterPosition(0);
    }

    /**
     * The sort chosen from the list's header reloads the list in that order; the height chosen in the filter
     * reaches v1/coordinates and stays in the cache.
     */
    @Test
    public void sortAndHeightFromTheHeaderReloadTheList() {
        new CoordinateRepository().favorite(106).blockingGet();
        Activity main = open(AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate")));
        assertEquals(101, adapter(main).getCoordinateList().get(0).getId());

        header(main).itemView.findViewById(R.id.sortButton).performClick();
        Activity sort = open(main);
        assertTrue(sort instanceof CoordinateSortActivity);
        RecyclerView sorts = sort.findViewById(R.id.recyclerView);
        sorts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(sort.isFinishing());
        // 並び替え画面が閉じて一覧に戻る
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        ReflectionHelpers.callInstanceMethod(main, "onPostResume");
        AppDriver.settle(main);
        assertEquals(106, adapter(main).getCoordinateList().get(0).getId());
        assertTrue(AppDriver.texts(main).contains("人気順"));

        header(main).itemView.findViewById(R.id.filterButton).performClick();
        Activity filter = open(main);
        assertTrue(filter instanceof CoordinateFilterActivity);
        filter.findViewById(R.id.heightArea).findViewById(R.id.area).performClick();
        Activity height = open(filter);
        assertTrue(height instanceof CoordinateFilterHeightActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        height.findViewById(R.id.searchButton).performClick();
        Activity listed = open(height);
        assertTrue(listed instanceof MainActivity);
        ((BottomNavigationView) listed.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_coordinate);
        AppDriver.settle(listed);
        assertTrue(AppDriver.texts(listed).contains("4件"));
        assertEquals("155-164", new CoordinateFiltersModel(true).getSelectedHeightValue());
    }
}
