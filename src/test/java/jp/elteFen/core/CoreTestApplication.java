/*
 * Supplies a small application for core tests: tab modules whose root fragments are plain empty
 * fragments, and two link modules. Tabs are built by `tab`, which creates a new root fragment on
 * each `getRootFragment` call and reports whether the tab may be selected. `initUriPageManager`
 * registers the news module before the catch-all module, so "news" links go to the first and every
 * other host falls through to the second. The link manager is held in a static field, and
 * `resetUriPageManager` clears it so that each test can initialise it again.
 */
package jp.elteFen.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.core.ui.util.UriPageMoveListener;

/**
 * Test application: three tabs (the third refuses selection) and two URI modules.
 */
public class CoreTestApplication extends EAPBaseApplication {

    public static class Root0 extends Fragment {
    }

    public static class Root1 extends Fragment {
    }

    /** Claims host "news" (detail intents for it) and reports moves to tab 100. */
    public static class NewsModule implements UriModelListener {
        @Override
        public int getTargetUriId() {
            return 0;
        }

        @Override
        public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
            // Returns false for any host other than "news" so the next registered module gets the
            // link.
            if (!"news".equals(host)) {
                return false;
            }
            // Passes the `news_id` query value as the id and 100 as the tab; a link without
            // `news_id` passes null.
            listener.moveUriEvent(host, uri.getQueryParameter("news_id"), 100, uri);
            return true;
        }

        @Override
        public Intent getTargetDetailIntent(Activity activity, String host, String id) {
            // Only "news" has a detail intent; it carries the id under "id", and every other host
            // gets null.
            return "news".equals(host) ? new Intent("detail").putExtra("id", id) : null;
        }
    }

    /** Claims every host, so it only wins where the modules before it decline. */
    public static class CatchAllModule implements UriModelListener {
        @Override
        public int getTargetUriId() {
            return 0;
        }

        @Override
        public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
            // Reports null host and id with tab 200 for whatever link reaches it.
            listener.moveUriEvent(null, null, 200, uri);
            return true;
        }

        @Override
        public Intent getTargetDetailIntent(Activity activity, String host, String id) {
            return null;
        }
    }

    private static TabModule tab(Class<? extends Fragment> root, boolean selectable) {
        return new TabModule() {
            @Override
            public Fragment getRootFragment() {
                try {
                    // Each call returns a new instance, so a tab started over gets a different
                    // root object; the class needs a public no-argument constructor, and a failure
                    // to build it is rethrown as `IllegalStateException`.
                    return root.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public boolean onAdvanceSelectTab() {
                // A tab built with false refuses selection, which `EAPTabBaseActivityTest` expects
                // to leave the current tab as it was.
                return selectable;
            }

            @Override
            public int getBottomNavigationMenuId() {
                return 0;
            }
        };
    }

    @Override
    public void onStartUp(boolean isLocationInWebView, boolean isPush) {
    }

    @Override
    public void setRepository() {
    }

    @Override
    public List<TabModule> getBottomNavigationModules() {
        // Tab order matches menu order: Root0 (selectable), Root1 (selectable), then Root0 again,
        // refusing selection.
        return Arrays.asList(tab(Root0.class, true), tab(Root1.class, true), tab(Root0.class, false));
    }

    /** The link manager is a process-wide singleton: tests of links start it from this application's modules and leave it unset. */
    public static void resetUriPageManager() throws ReflectiveOperationException {
        // Sets the private static singleton field to null by reflection, so the next `init` starts
        // from this application's modules.
        Field field = UriPageMoveManager.class.getDeclaredField("sUriPageMoveManager");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Override
    public void initUriPageManager() {
        // List order decides priority: `NewsModule` is asked first, and `CatchAllModule` accepts
        // whatever it declines.
        UriPageMoveManager.init(Arrays.asList(new NewsModule(), new CatchAllModule()));
    }
}
