/*
 * Follows a coordinate deep link against the local server with a signed-up user. The link opens
 * MainActivity, which opens the detail for id 103. The test then favourites it, opens an item in
 * the web view with SSO, and taps the store to return to the list with a store filter set. A
 * second test sends the same coordinate through a Parcel and compares it. follow() advances the
 * looper so delayed openings run and returns the activity now in front.
 */
package jp.elteFen.coordinate.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinateDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        // The store tap writes a filter into the app-wide session manager, and clearing it keeps
        // that filter from leaking into later tests.
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllFilter();
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /** Runs the main looper's delayed work (the deep link opens the detail 500 ms after the tab). */
    private Activity follow(Activity current) {
        // One second of looper time is longer than the 500 ms delay, so the delayed opening has
        // run before settle picks the activity in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return AppDriver.settle(current);
    }

    /**
     * The coordinate deep link with its id opens the detail: the heart favourites it on the server, an item opens
     * the web view with SSO, and the store sets the list's store filter.
     */
    @Test
    public void deepLinkOpensTheDetailWithFavouriteItemsAndStore() {
        Activity main = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate?coordinate_id=103"));
        Activity detail = follow(main);
        // The failure message names the activity found and its texts, to show where the link
        // ended.
        assertTrue(detail + " " + AppDriver.texts(detail), detail instanceof CoordinateDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("通勤にも休日にも。"));
        assertTrue(AppDriver.texts(detail).contains("1 / 2"));

        detail.findViewById(R.id.favorite).performClick();
        // Settling lets the favourite request to the server finish before the heart's state is
        // checked.
        AppDriver.settle(detail);
        assertTrue(detail.findViewById(R.id.favorite).isSelected());
        // A fresh repository fetches 103 again from the server, proving the favourite was stored
        // there and not only on the button.
        assertTrue(new CoordinateRepository().getCoordination(103).blockingGet().getApplicationModel().isFavorited());

        RecyclerView items = detail.findViewById(R.id.itemRecyclerView);
        // Clicks the first item row's item area, which starts the web view.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemArea).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18089/web/item-I003", web.getDataString());
        // KeyUseSSO is true, so the page opens with single sign-on.
        assertTrue(web.getBooleanExtra("KeyUseSSO", false));

        detail.findViewById(R.id.storeArea).performClick();
        // The store tap opens the list later as well, so it also goes through follow().
        Activity list = follow(detail);
        assertTrue(list instanceof MainActivity);
        // The list shows the count text for the store-filtered result.
        assertTrue(AppDriver.texts(list).contains("2件"));
    }

    /** A coordinate handed over in a parcel (an intent extra that crosses processes) keeps its comment and sub-images. */
    @Test
    public void parcelledCoordinateKeepsItsCommentAndSubImages() {
        // blockingGet waits for the fetch, and the model is known to hold one sub-image before it
        // is parcelled.
        CoordinateModel model = new CoordinateRepository().getCoordination(103).blockingGet().getApplicationModel();
        assertEquals(1, model.getSubImages().size());
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The read position is rewound to 0 so CREATOR reads from the start.
        parcel.setDataPosition(0);
        CoordinateModel restored = CoordinateModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("通勤にも休日にも。", restored.getComment());
        assertEquals(1, restored.getSubImages().size());
        // Both URLs are compared with the source model rather than fixed strings, so the check
        // does not depend on the server's data.
        assertEquals(model.getSubImages().get(0).getImageUrl(), restored.getSubImages().get(0).getImageUrl());
        assertEquals(model.getSubImages().get(0).getImageThumbnailUrl(), restored.getSubImages().get(0).getImageThumbnailUrl());
    }
}
