/*
 * Drives the news tab that the news deep link opens in MainActivity, against the local server with
 * a signed-up user. The tests count rows, wait for the banner pager to rotate, click banners and
 * rows to see which activity each starts, and turn on the favourite-brand switch. The class runs
 * at the h4000dp screen qualifier so every row is laid out and its view holder exists. The paging
 * test overrides this with h640dp so that only part of the list fits and scrolling has to load
 * more. launchNews stores the main activity in mMain, which later steps use to read the intents
 * that clicks start.
 */
package jp.elteFen.contents.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.coupon.ui.base.CouponBaseActivity;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/** The news tab as the news deep link opens it: rows, rotating banners, rows opening, the brand switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ContentNewsFragmentTest {
    /**
     * Set by launchNews; read by the tests to get the intents that clicks started.
     */
    private Activity mMain;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    private RecyclerView launchNews() {
        mMain = AppDriver.launch(AppDriver.launchIntent("eapshop://news"));
        // Looks up the "all" segment fragment wherever it is nested and returns its RecyclerView.
        return newsFragment(((FragmentActivity) mMain).getSupportFragmentManager()).getView().findViewById(R.id.recycler_view);
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /**
     * Searches depth-first: it checks each fragment in the manager, then that fragment's child
     * manager. It returns the first ContentNewsFragment whose BUNDLE_REQUEST_SEGMENT argument is
     * "all", or null when the whole tree has none.
     */
    static ContentNewsFragment newsFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ContentNewsFragment && "all".equals(fragment.getArguments().getString("BUNDLE_REQUEST_SEGMENT"))) {
                return (ContentNewsFragment) fragment;
            }
            ContentNewsFragment found = newsFragment(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock without real sleeping, so delayed tasks such as banner
     * rotation and click handlers run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void newsRowsUnderRotatingBannersOpenByTheirViewType() {
        RecyclerView list = launchNews();
        // バナー、スイッチ、ニュース5件
        assertEquals(7, list.getAdapter().getItemCount());

        ContentNewsBannerViewPager banners = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewPager);
        int first = banners.getCurrentItem();
        // 4700 ms of looper time moves the pager on at least once; the check only requires a
        // different page, not a particular one.
        idle(4700);
        assertNotEquals(first, banners.getCurrentItem());
        // バナーは種類ごとに開く: webview はアプリ内ブラウザ、url_scheme はアプリのリンク (クーポン一覧)
        Set<String> opened = new HashSet<>();
        // Clicks every page view the pager currently holds and waits 150 ms after each. A set
        // collects the started class names, so repeated targets and pages that start nothing do
        // not change the result, but the set must equal exactly the two expected screens.
        for (int i = 0; i < banners.getChildCount(); i++) {
            banners.getChildAt(i).performClick();
            idle(150);
            Intent next = shadowOf(mMain).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(BaseWebViewActivity.class.getName(), CouponBaseActivity.class.getName())), opened);

        // 1件目は native: 詳細画面へ
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is the first news row because positions 0 and 1 are the banner and the
        // switch.
        Intent detail = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), detail.getComponent().getClassName());

        // 3件目は webview: アプリ内ブラウザでそのURLを開く
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Position 4 is the third news item.
        Intent web = shadowOf(mMain).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The in-app browser gets the item's URL as the intent data.
        assertEquals("http://127.0.0.1:18089/web/news-3", web.getDataString());
    }

    @Test
    public void brandSwitchWithoutFavouriteBrandsShowsTheUnregisteredAlert() throws Exception {
        launchNews();
        ContentNewsFragment news = newsFragment(((FragmentActivity) mMain).getSupportFragmentManager());
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        // The switch sits in row 1, right under the banners.
        CompoundButton brandOnly = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favoriteOnlySwitch);
        brandOnly.setChecked(true);

        // The alert is polled for up to 100 rounds of 20 ms real sleep plus 100 ms of looper time.
        // It is looked up by tag in the parent fragment manager, because the news fragment does
        // not show it in its own manager.
        Fragment alert = null;
        for (int i = 0; i < 100 && alert == null; i++) {
            Thread.sleep(20);
            idle(100);
            alert = news.getParentFragmentManager().findFragmentByTag("FavoriteUnregisteredAlert");
        }
        assertNotNull(alert);
        // 4300 の後は空の一覧 (バナーとスイッチのみ)
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** 25 news: the tab shows the first 20, scrolling to the end appends the other 5, and no request follows the last page. */
    @Test
    @Config(qualifiers = "h640dp")
    public void scrollingToTheEndLoadsTheNextPageOf20() {
        // 5 seeded news + 20 copies = 25 on the server.
        AppDriver.server().addCopies("news", 20);
        RecyclerView list = launchNews();
        // 22 = 2 fixed rows + the first page of 20.
        assertEquals(22, list.getAdapter().getItemCount());
        // Two scrolls to the end. The first loads offset 20, which returns the remaining 5. The
        // second finds all 25 loaded and must send no request, which the lastRequest check below
        // confirms.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.settle(mMain);
        }
        // 27 = 2 fixed rows + all 25 news.
        assertEquals(27, list.getAdapter().getItemCount());
        // 2ページ目 (offset 20) が最後の要求: 合計に達した後は要求しない
        assertTrue(AppDriver.lastRequest("v1/news?").contains("offset=20&limit=20"));
    }
}
