/*
 * Tests the favourite stores screen against the local test server. Favourites are saved through
 * StoreRepository before each screen is opened, and the server is read again afterwards to check
 * deletion. One test reaches the screen through the side menu's link and runs the full edit,
 * select, delete and confirm flow. The other checks that back closes the screen.
 */
package jp.elteFen.store.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class StoreFavoritesFragmentTest {
    /**
     * A single repository is used both to seed favourites and to read them back after the screen
     * changes them.
     */
    private final StoreRepository mStores = new StoreRepository();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        SharedPreferencesManager.getInstance().setUseAdId(false);
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    @Test
    public void sideMenuLinkListsFavouritesAndDeletesTheSelected() {
        // Stores 1 and 4 are saved as favourites before launch, so both appear when the list
        // loads.
        mStores.saveStoreFavorite("1").blockingGet();
        mStores.saveStoreFavorite("4").blockingGet();
        // サイドメニュー「お気に入りストア」: StoreFavoritesModule's link through MainActivity
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The navigation link is started from MainActivity, and settle returns the screen it
        // opened.
        StoreFavoritesModule.init().onClickNavigationMovePage(main);
        Activity favorites = AppDriver.settle(main);
        assertEquals(StoreFavoritesActivity.class, favorites.getClass());
        assertTrue(AppDriver.await(() -> AppDriver.texts(favorites).contains("こもれび 新宿店")));
        assertTrue(AppDriver.texts(favorites).contains("ルミエール 丸の内店"));

        // 編集 → 選択 → 削除 → 確認
        favorites.findViewById(R.id.button).performClick();
        // Idling 100 ms of looper time lets the switch into edit mode finish before the button's
        // state is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // In edit mode with nothing selected, delete is disabled. Selecting a store enables it.
        assertFalse(favorites.findViewById(R.id.button).isEnabled());
        AppDriver.clickText(favorites, "ルミエール 丸の内店");
        assertTrue(favorites.findViewById(R.id.button).isEnabled());
        favorites.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(() -> !AppDriver.texts(favorites).contains("ルミエール 丸の内店")));
        // Only store 4 should remain on the server, which the size check below confirms.
        assertEquals("4", mStores.getStoreFavorites().blockingGet().getApplicationModel().get(0).getId());
        assertEquals(1, mStores.getStoreFavorites().blockingGet().getApplicationModel().size());
    }

    /** Back on the favourites screen closes it rather than leaving an empty screen. */
    @Test
    public void backClosesTheScreen() {
        mStores.saveStoreFavorite("1").blockingGet();
        Activity favorites = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), StoreFavoritesActivity.class));
        assertTrue(AppDriver.await(() -> AppDriver.texts(favorites).contains("ルミエール 丸の内店")));
        // The store is loaded first, so the back press happens on a filled screen.
        favorites.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(favorites.isFinishing());
    }
}
