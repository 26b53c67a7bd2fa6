package jp.elteFen.item.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;

/** The item lists (new, popular): nothing of the app starts them, so the test puts them in the main screen's tab container. */
@RunWith(RobolectricTestRunner.class)
public class ItemBaseFragmentTest {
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

    /** The new tab lists new items with their prices; the popular tab lists by popularity. */
    @Test
    public void newAndPopularTabsListItems() {
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        ((AppCompatActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ItemBaseFragment.newInstance()).commitNow();
        AppDriver.settle(mActivity);
        List<String> texts = AppDriver.texts(mActivity);
        assertTrue(texts.contains("リネンジャケット"));
        assertTrue(texts.contains("¥22,000(税込)"));

        ((ViewPager) mActivity.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.settle(mActivity);
        texts = AppDriver.texts(mActivity);
        // 人気順: 新着の一覧にない商品も並ぶ
        assertTrue(texts.contains("コットンワンピース"));
    }
}
