/*
 * Robolectric tests that launch the main screen against the local test server and check five
 * behaviours: the bottom tabs, the side-menu rows, the toolbar's cart count and camera button, the
 * unread count in the side menu, and the back key. Before each test, setUp calls
 * AppDriver.startServer and AppDriver.clearStoredData and turns ad-id use off. After each test,
 * tearDown ends the activities before stopping the server. Most tests call AppDriver.signUp before
 * launching, and the cart test calls AppDriver.logIn instead. Fragment and menu checks idle the
 * main looper first, so queued transactions and clicks have run before anything is read.
 */
package jp.elteFen.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.scan.ScanActivity;

/** The main screen: bottom tabs, side menu, toolbar, unread badge and the exit confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.clearStoredData();
        // Ad-id use is switched off in preferences before any screen is launched, so every launch
        // in these tests runs with it off.
        SharedPreferencesManager.getInstance().setUseAdId(false);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /**
     * Launches from AppDriver.launchIntent(null) and fails the test unless the screen in front is
     * exactly MainActivity; the cast below depends on that check.
     */
    private static MainActivity launch() {
        Activity screen = AppDriver.launch(AppDriver.launchIntent(null));
        assertEquals(MainActivity.class, screen.getClass());
        return (MainActivity) screen;
    }

    private static Fragment shownTab(MainActivity main) {
        // Idling first lets pending fragment transactions run; without it, findFragmentById could
        // still return the fragment of the previously selected tab.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachBottomTabShowsItsRootAndReselectingStartsItAgain() {
        AppDriver.signUp();
        MainActivity main = launch();
        // The toolbar must be readable on the app bar's fill colour; the cast throws unless that
        // background is a MaterialShapeDrawable.
        MaterialShapeDrawable bar = (MaterialShapeDrawable) main.findViewById(R.id.appBarLayout).getBackground();
        assertTrue(AppDriver.readableOn((Toolbar) main.findViewById(R.id.toolbar), bar.getFillColor().getDefaultColor()));
        BottomNavigationView tabs = main.getBottomNavigationView();
        List<TabModule> modules = MyApplication.getInstance().getBottomNavigationModules();
        // Menu items and tab modules are matched by position, so item i must show the root
        // fragment class of module i.
        assertEquals(modules.size(), tabs.getMenu().size());
        for (int i = 0; i < modules.size(); i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            assertEquals(modules.get(i).getRootFragment().getClass(), shownTab(main).getClass());
        }
        Fragment root = shownTab(main);
        // Selecting the item that is already selected is the reselect case; the shown fragment
        // must be a new instance of the same class, meaning the tab starts again at its root.
        tabs.setSelectedItemId(tabs.getSelectedItemId());
        assertNotSame(root, shownTab(main));
        assertEquals(root.getClass(), shownTab(main).getClass());
    }

    @Test
    public void everySideMenuRowOpensItsTarget() {
        AppDriver.signUp();
        MainActivity main = launch();
        RecyclerView rows = main.findViewById(R.id.navMenuItems);
        BottomNavigationView tabs = main.getBottomNavigationView();
        List<String> opened = new ArrayList<>();
        // Counts only rows that have a click listener somewhere in their item view; rows with none
        // are skipped and not counted.
        int clickable = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling binds the holder at position i;
            // findViewHolderForAdapterPosition would return null for a row that is not laid out.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View button = clickableIn(rows.findViewHolderForAdapterPosition(i).itemView);
            if (button == null) {
                continue;
            }
            clickable++;
            // Each click starts from the first tab, so a row that switches tabs shows up as the
            // selection moving away from item 0; a row whose target is item 0 itself fails the
            // assertNotEquals below.
            tabs.setSelectedItemId(tabs.getMenu().getItem(0).getItemId());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started == null) {
                // A row that links into a tab of the main screen.
                assertNotEquals("row " + i + " opens nothing", tabs.getMenu().getItem(0).getItemId(), tabs.getSelectedItemId());
                opened.add("tab " + tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle());
                continue;
            }
            // An intent with an explicit component passes only if the package manager resolves it;
            // an implicit intent, such as an action with data, passes as is.
            assertTrue(started.getComponent() == null
                    || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0) != null);
            opened.add(started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction() + " " + started.getData());
        }
        System.out.println("Side menu opens: " + opened);
        // At least 11 rows must have been clickable, so a menu that lost most of its rows fails
        // even if every remaining row works.
        assertTrue(clickable > 10);
    }

    /**
     * Depth-first search in child order: returns the view itself if it has click listeners, else
     * the first such descendant, or null if there is none.
     */
    private static View clickableIn(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void toolbarCameraOpensTheScannerAndTheCartShowsTheServersCount() {
        // The expected count of "2" below is what the test server reports for this account's cart.
        AppDriver.logIn("hanako@example.com", "hanako1234");
        MainActivity main = launch();
        // The cart count is fetched when the app comes back to the foreground.
        AppDriver.reopen(main);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        TextView count = toolbar.getMenu().findItem(R.id.cartButton).getActionView().findViewById(R.id.count);
        assertTrue(toolbar.getMenu().findItem(R.id.cartButton).isVisible());
        assertEquals("2", count.getText().toString());

        // The click goes to the camera item's action view, because that view, not the menu item,
        // carries the listener.
        toolbar.getMenu().findItem(R.id.cameraButton).getActionView().performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadInformationShowsItsCountInTheSideMenu() {
        AppDriver.signUp();
        MainActivity main = launch();
        RecyclerView rows = main.findViewById(R.id.navMenuItems);
        // Position 1 must already be bound without a scroll, and its navigationCount view must be
        // visible with non-empty text.
        TextView count = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.navigationCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertFalse(count.getText().toString().isEmpty());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        AppDriver.signUp();
        MainActivity main = launch();
        // Back is sent through onKeyDown; the activity must stay open and show exactly one
        // AlertDialogFragment, and it finishes only once that dialog is confirmed.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        List<AlertDialogFragment> confirm = AppDriver.fragments(main, AlertDialogFragment.class);
        assertEquals(1, confirm.size());
        AppDriver.confirm(main, confirm.get(0));
        assertTrue(main.isFinishing());
    }
}
