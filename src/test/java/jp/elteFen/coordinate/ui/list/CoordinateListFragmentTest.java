/*
 * Tests the coordinate tab's list pages end to end against the local server. The helpers `list`
 * and `recycler` reach into `MainActivity`'s fragments and read a fragment's private binding by
 * reflection; `CoordinateSortFilterTest` reuses both. The tests cover favouriting, pull to
 * refresh, the favourites and follows pages, empty states and paging. In the adapter counts,
 * position 0 is the list header, so an adapter of n + 1 items shows n coordinates.
 */
package jp.elteFen.coordinate.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.databinding.FragmentCoordinateListBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.model.CoordinationListRequestModel;
import jp.elteFen.coordinate.ui.base.CoordinateBaseFragment;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinateListFragmentTest {
    private Activity mActivity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /** The tab's list fragment for a segment ("all", "favorite_coordinates"). */
    static CoordinateListFragment list(Activity main, String segment) {
        // Searches two levels deep: each `CoordinateBaseFragment` at the top, then its child
        // pages. It returns the first `CoordinateListFragment` whose default segment equals
        // `segment`, and fails the test if none is attached, for example when the pager has not
        // yet created that page.
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CoordinateBaseFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof CoordinateListFragment
                            && segment.equals(((CoordinateListFragment) page).getDefaultSegment())) {
                        return (CoordinateListFragment) page;
                    }
                }
            }
        }
        throw new AssertionError("no list " + segment);
    }

    static RecyclerView recycler(CoordinateListFragment fragment) {
        // The binding is read from the private `mBinding` field by reflection, so renaming that
        // field breaks every caller of this helper.
        FragmentCoordinateListBinding binding = ReflectionHelpers.getField(fragment, "mBinding");
        return binding.recyclerView;
    }

    /**
     * The coordinate tab lists every coordinate with its total; the heart and a pull to refresh show the server's
     * favourites, which fill the favourites page; the follows page lists the followed store.
     */
    @Test
    public void tabListsCoordinatesAndHeartFillsTheFavouritesTab() {
        // Follows store "3" first, so the follows page later lists that store's name.
        new StoreRepository().saveStoreFavorite("3").blockingGet();
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        assertTrue(mActivity instanceof MainActivity);
        // The seeded server has 8 coordinates, and the header shows that total.
        assertTrue(AppDriver.texts(mActivity).contains("8件"));
        CoordinateListFragment allList = list(mActivity, "all");
        RecyclerView all = recycler(allList);
        // 9 = the header at position 0 plus the 8 coordinates.
        assertEquals(9, all.getAdapter().getItemCount());

        // Position 1 is the first coordinate cell, just below the header.
        View heart = all.findViewHolderForAdapterPosition(1).itemView.findViewById(jp.co.onwardapp.R.id.favorite);
        heart.performClick();
        AppDriver.settle(mActivity);
        assertTrue(heart.isSelected());
        CoordinationListRequestModel request = new CoordinationListRequestModel();
        request.setType("favorite_coordinates");
        request.setLimit(30);
        // Asks the server directly for the favourite_coordinates list, so the total of 1 proves
        // the heart click reached the server and not just the view state.
        assertEquals(1, new CoordinateRepository().getCoordinateList(request).blockingGet().getPaging().getTotal());

        // 他の端末でお気に入りにしたものは引っ張って更新すると反映される
        new CoordinateRepository().favorite(105).blockingGet();
        // There is no swipe gesture in this test, so the refresh listener is taken from
        // `SwipeRefreshLayout`'s private `mListener` field and called as a pull would call it.
        FragmentCoordinateListBinding binding = ReflectionHelpers.getField(allList, "mBinding");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(binding.swipeRefreshLayout, "mListener")).onRefresh();
        AppDriver.settle(mActivity);
        CoordinateModel refreshed = null;
        // Looks for coordinate 105 among the refreshed models; if it is missing, `refreshed` stays
        // null and the assertion below fails with a NullPointerException.
        for (CoordinateModel model : ((CoordinateListAdapter) all.getAdapter()).getCoordinateList()) {
            if (model.getId() == 105) refreshed = model;
        }
        assertTrue(refreshed.isFavorited());
        // Still 9 items after the refresh, so a refresh replaces the list rather than appending to
        // it.
        assertEquals(9, all.getAdapter().getItemCount());

        ViewPager pager = mActivity.findViewById(jp.co.onwardapp.R.id.viewPager);
        pager.setCurrentItem(1);
        AppDriver.settle(mActivity);
        RecyclerView favourites = recycler(list(mActivity, "favorite_coordinates"));
        // 3 = the header plus the two favourites (the one from the heart click and coordinate
        // 105), matching the "2件" total.
        assertEquals(3, favourites.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(mActivity).contains("2件"));

        pager.setCurrentItem(2);
        AppDriver.settle(mActivity);
        assertTrue(AppDriver.texts(mActivity).contains("ルミエール 銀座店"));

        // セルは詳細を開く
        pager.setCurrentItem(0);
        AppDriver.settle(mActivity);
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click on a cell starts an activity; Robolectric records it instead of showing it,
        // and the intent's component names the detail screen.
        Intent detail = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(CoordinateDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Each segment's empty state; the brand-only list of a member with no favourite brand (4300) shows the empty list. */
    @Test
    public void emptySegmentsAndNoFavouriteBrandShowTheEmptyStates() {
        // A member with no favourites and no follows, so pages 1 and 2 show their empty-state
        // texts.
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        ViewPager pager = mActivity.findViewById(jp.co.onwardapp.R.id.viewPager);
        pager.setCurrentItem(1);
        AppDriver.settle(mActivity);
        assertTrue(AppDriver.texts(mActivity).contains("お気に入りのコーディネートがありません"));
        pager.setCurrentItem(2);
        AppDriver.settle(mActivity);
        assertTrue(AppDriver.texts(mActivity).contains("フォロー中のストア・スタッフがいません"));

        pager.setCurrentItem(0);
        CoordinateListFragment all = list(mActivity, "all");
        // With the brand-only flag on, the all list reloads for the member's favourite brands;
        // this member has none, so the total reads 0 and the empty text shows.
        all.setFavoriteBrand(true);
        AppDriver.settle(mActivity);
        List<String> texts = AppDriver.texts(mActivity);
        assertTrue(texts.contains("0件"));
        assertTrue(texts.contains("コーディネートがありません"));
        // Sets the flag back to false after the checks.
        all.setFavoriteBrand(false);
    }

    /** 35 coordinates: the tab shows the first 30 under the total of 35, scrolling to the end appends the other 5, and no request follows the last page. */
    @Test
    public void scrollingToTheEndLoadsTheNextPageOf30() {
        // Adds 27 copies to the server's 8 coordinates, giving 35, one more page than the page
        // size of 30 can hold.
        AppDriver.server().addCopies("coordinates", 27);
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        assertTrue(AppDriver.texts(mActivity).contains("35件"));
        RecyclerView all = recycler(list(mActivity, "all"));
        // 31 = the header plus the first page of 30.
        assertEquals(31, all.getAdapter().getItemCount());
        // Scrolls to the end twice. The first scroll loads offset 30 and adds 5; the second
        // reaches the end again with all 35 loaded, and it must not send another request.
        for (int i = 0; i < 2; i++) {
            all.scrollToPosition(all.getAdapter().getItemCount() - 1);
            AppDriver.settle(mActivity);
        }
        // 36 = the header plus all 35 coordinates.
        assertEquals(36, all.getAdapter().getItemCount());
        // 2ページ目 (offset 30) が最後の要求: 合計に達した後は要求しない
        assertTrue(AppDriver.lastRequest("v1/coordinates?type=all").contains("offset=30&limit=30"));
    }
}
