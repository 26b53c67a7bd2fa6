/*
 * Checks how `EAPTabBaseActivity` keeps a fragment stack per bottom-navigation tab. It covers
 * switching tabs, refusing a tab, reselecting the current tab and recreating the activity. The
 * `TabActivity` here builds its layout in code: a container for the tab's fragments and a
 * navigation view with three items. Each item id maps by menu order to the matching module from
 * `CoreTestApplication`. `shown` returns the fragment currently in the container.
 */
package jp.elteFen.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class EAPTabBaseActivityTest {

    /**
     * Menu ids are `TAB0 + i` for menu order i, so 100, 101 and 102 map to `CoreTestApplication`'s
     * first, second and third (refusing) tab modules.
     */
    private static final int TAB0 = 100;
    private static final int TAB1 = 101;
    private static final int TAB_REFUSED = 102;

    public static class TabActivity extends EAPTabBaseActivity {
        BottomNavigationView mNavigation;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before `super.onCreate`, or Material views such as
            // `BottomNavigationView` cannot inflate.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            // Height 0 with weight 1 lets the container fill whatever space the navigation bar
            // leaves.
            root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
            mNavigation = new BottomNavigationView(this);
            mNavigation.setId(R.id.bottomNavigation);
            for (int i = 0; i < 3; i++) {
                mNavigation.getMenu().add(0, TAB0 + i, i, "tab" + i);
            }
            root.addView(mNavigation);
            setContentView(root);
            // Called after `setContentView`, because the base class looks up the container and
            // navigation view that exist only from this point.
            initCreateView(savedInstanceState);
        }

        @Override
        protected int getLayoutResourceId() {
            // Returns 0 because the layout is built in `onCreate` rather than inflated.
            return 0;
        }

        @Override
        protected int getContainerId() {
            return R.id.container;
        }

        @Override
        public BottomNavigationView getBottomNavigationView() {
            return mNavigation;
        }

        @Override
        protected BottomNavigationViewHandler.BottomNavigationListener getBottomNavigationListener() {
            // Returns null because the test selects tabs directly through the navigation view.
            return null;
        }

        @Override
        protected Object getAnalyticsPageData() {
            return null;
        }

        Fragment shown() {
            return getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Test
    public void eachTabKeepsItsStackAcrossSwitchesReselectAndRecreation() {
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        TabActivity activity = controller.get();
        Fragment firstRoot = activity.shown();
        assertTrue(firstRoot instanceof CoreTestApplication.Root0);

        activity.mNavigation.setSelectedItemId(TAB1);
        // The first switch to tab 1 creates its root, a `Root1`.
        assertTrue(activity.shown() instanceof CoreTestApplication.Root1);

        // Back on tab 0 the same fragment comes back from its stack.
        activity.mNavigation.setSelectedItemId(TAB0);
        assertSame(firstRoot, activity.shown());

        // A module that refuses selection leaves both the tab and the screen as they were.
        activity.mNavigation.setSelectedItemId(TAB_REFUSED);
        assertSame(firstRoot, activity.shown());
        // The refused tab leaves the selection on tab 0 as well as the screen.
        assertEquals(TAB0, activity.mNavigation.getSelectedItemId());

        // Tapping the current tab again starts it over with a new root.
        activity.mNavigation.setSelectedItemId(TAB0);
        // After reselecting tab 0, the container holds a new `Root0`, because the module builds a
        // new instance each time.
        Fragment newRoot = activity.shown();
        assertTrue(newRoot instanceof CoreTestApplication.Root0);
        assertNotSame(firstRoot, newRoot);

        // Keeps tab 0's tag so the fragment can be matched after recreation, when object identity
        // is lost.
        String tab0Tag = newRoot.getTag();
        activity.mNavigation.setSelectedItemId(TAB1);
        // Recreation goes through the saved state, so the selected tab and each stack's fragments
        // must be restored from it.
        controller.recreate();
        activity = controller.get();
        assertTrue(activity.shown() instanceof CoreTestApplication.Root1);
        assertEquals(TAB1, activity.mNavigation.getSelectedItemId());

        // The restored stacks still hold tab 0's root under its saved tag.
        activity.mNavigation.setSelectedItemId(TAB0);
        assertEquals(tab0Tag, activity.shown().getTag());
    }
}
