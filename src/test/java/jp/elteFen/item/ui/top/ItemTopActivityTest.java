/*
 * Adds brand 11 to the user's favourites through BrandRepository and starts ItemTopActivity from
 * its companion newIntent. The test checks that the list has three rows and shows the brand name.
 * Tapping row 1 must start a view intent to the brand's store page, with a cid made of the brand
 * code and today's yyyyMMdd date, and with the KeyUseSSO extra set true.
 */
package jp.elteFen.item.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.BrandRepository;
import jp.elteFen.app.AppDriver;

/** The brand top: nothing of the app starts it, so the test starts it as its newIntent says. */
@RunWith(RobolectricTestRunner.class)
public class ItemTopActivityTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        // Only the server is stopped here, because the test destroys its controller itself.
        AppDriver.stopServer();
    }

    /** Favourite brands with an online store are listed; a brand opens its store page with the tracking parameter. */
    @Test
    public void favouriteBrandOpensItsStorePage() {
        // blockingGet waits until the favourite is stored, so the screen's first load already
        // includes it.
        new BrandRepository().favorite(11).blockingGet();
        ActivityController<ItemTopActivity> controller =
                Robolectric.buildActivity(ItemTopActivity.class, ItemTopActivity.Companion.newIntent()).setup();
        ItemTopActivity activity = controller.get();
        AppDriver.settle(activity);
        assertTrue(AppDriver.texts(activity).contains("ルミエール"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(new Date());
        assertEquals("http://127.0.0.1:18089/web/brand-LUM?cid=app_item_search_LUM_" + today, web.getDataString());
        // The default is false, so this passes only when the extra is present and true.
        assertTrue(web.getBooleanExtra("KeyUseSSO", false));
        controller.pause().stop().destroy();
    }
}
