/*
 * Tests the store detail screen opened from the store deep link against the local test server. It
 * covers the shown texts, the favourite toggle, the phone confirmation and opening a staff's page.
 * The favourite is checked three ways: the button's selected state, the event on RxEventBus, and a
 * fresh fetch of favourites from the server.
 */
package jp.elteFen.store.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.staff.ui.detail.StaffDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    @Test
    public void deepLinkShowsTheStoreAndTogglesItsFavourite() {
        // The application starts the detail (UriPageMoveManager → StoreModule.getTargetDetailIntent).
        Activity detail = AppDriver.launch(AppDriver.launchIntent("eapshop://store?store_id=1"));
        // The deep link must resolve to the store detail activity itself, not to another screen
        // that forwards to it.
        assertEquals(StoreDetailActivity.class, detail.getClass());
        // The staff name comes from the loaded store data, so waiting for it makes the following
        // text checks read the full screen.
        assertTrue(AppDriver.await(() -> AppDriver.texts(detail).contains("佐藤 美咲")));
        List<String> texts = AppDriver.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("ルミエール 丸の内店", "TEL :03-0000-0001", "春の新作が入荷しました",
                "ショップのウェブサイトを見る")));

        List<RxFavoriteStoresChangeEvent> events = new ArrayList<>();
        // The subscription is made before the click so that the change event is caught.
        Disposable subscription = RxEventBus.INSTANCE.toFlowable(RxFavoriteStoresChangeEvent.class).subscribe(events::add);
        detail.findViewById(R.id.favoriteBtn).performClick();
        assertTrue(AppDriver.await(() -> detail.findViewById(R.id.favoriteBtn).isSelected()));
        // The first event carries the full list of favourite store ids after the toggle, here only
        // store 1.
        assertEquals(List.of("1"), events.get(0).getFavoriteStoreIds());
        // Fetching favourites from the server again shows that the toggle was saved there, not
        // only shown on screen.
        assertEquals("1", new StoreRepository().getStoreFavorites().blockingGet().getApplicationModel().get(0).getId());
        // Disposing stops the list from collecting events from later code.
        subscription.dispose();

        // 電話: asks first
        detail.findViewById(R.id.shopPhoneButton).performClick();
        // The phone button opens a confirmation dialog whose message holds the number, instead of
        // dialling at once.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("03-0000-0001"));
        // Dismissing without confirming keeps the test from starting a call.
        dialog.dismiss();

        // スタッフ → スタッフ詳細
        ((ViewGroup) detail.findViewById(R.id.staffs)).getChildAt(0).performClick();
        // A staff row's click starts StaffDetailActivity, and the intent's component is read back,
        // not the activity.
        Intent staff = shadowOf(detail).getNextStartedActivity();
        assertEquals(StaffDetailActivity.class.getName(), staff.getComponent().getClassName());
    }
}
