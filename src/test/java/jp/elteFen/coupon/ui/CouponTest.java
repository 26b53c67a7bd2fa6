/*
 * Runs the coupon feature end to end against the test API server. Opening the coupon link lists
 * the active coupons, and tapping a row starts the detail. Using the coupon shows a confirmation
 * dialog and then a thank-you dialog, disables the use button, and finishes the detail with
 * RESULT_OK. The coupon then appears in the inactive list fetched through CouponRepository. A
 * second test marks coupon 1 used through the repository before opening it by link, and a third
 * stops the server so the list shows its empty state. Firebase is started before each test and all
 * activities are ended after it.
 */
package jp.elteFen.coupon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.ApiServerTestCase;
import jp.elteFen.api.repository.CouponRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.AppDriver;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.domain.model.CouponRequestModel;
import jp.elteFen.coupon.ui.base.CouponBaseActivity;
import jp.elteFen.coupon.ui.detail.CouponDetailActivity;
import jp.elteFen.coupon.ui.list.active.CouponListFragment;

/** Coupons by the coupon deep link: the active list, the detail, use after confirmation, and a used coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends ApiServerTestCase {

    @Before
    public void setUp() {
        AppDriver.startFirebase();
    }

    @After
    public void endActivities() {
        AppDriver.endActivities();
    }

    /**
     * Looks for the active list either among the activity's own fragments or one level down in a
     * fragment's child manager. Deeper nesting is not searched, and the method returns null, which
     * makes the callers' getView calls throw.
     */
    private static CouponListFragment activeList(Activity list) {
        for (Fragment fragment : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponListFragment) {
                return (CouponListFragment) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof CouponListFragment) {
                    return (CouponListFragment) child;
                }
            }
        }
        return null;
    }

    private static AlertDialog latestDialog() {
        // Idling the main looper first lets dialogs posted to it be shown before the latest one is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void activeCouponIsUsedAfterConfirmationAndMovesToHistory() throws Exception {
        Activity list = AppDriver.launch(AppDriver.launchIntent("eapshop://coupon"));
        assertTrue(AppDriver.texts(list).contains("全品10%オフ"));
        CouponListFragment active = activeList(list);
        RecyclerView rows = active.getView().findViewById(R.id.recyclerView);
        // Robolectric records the started intent but does not launch the activity, so the next
        // lines build the detail from the captured intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        ActivityController<CouponDetailActivity> detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup();
        detail.get().findViewById(R.id.useButton).performClick();
        AlertDialog confirm = latestDialog();
        assertEquals(detail.get().getString(R.string.coupon_detail_consume_title),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the use and sends the use request.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AlertDialog done = confirm;
        // The result dialog only appears after the use request answers, so this loop polls every
        // 10 ms for up to 200 tries (about 2 seconds) until the latest dialog differs from the
        // confirmation. If time runs out, done is still the confirmation, and the message
        // assertion below fails.
        for (int i = 0; i < 200 && done == confirm; i++) {
            Thread.sleep(10);
            done = latestDialog();
        }
        assertEquals("ご利用ありがとうございました。", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        assertFalse(detail.get().findViewById(R.id.useButton).isEnabled());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissing the result dialog posts the finish to the main looper, and idling runs it
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());
        detail.pause().stop().destroy();
        list.finish();

        // Asks for up to 20 inactive coupons and ORs an id check over all of them, so the test
        // passes wherever coupon 1 sits in the returned list.
        CouponRequestModel history = new CouponRequestModel("inactive");
        history.setLimit(20);
        boolean used = false;
        for (CouponModel coupon : new CouponRepository().getUsedCouponList(history).blockingGet().getApplicationModel().getCouponModels()) {
            used |= coupon.getId() == 1;
        }
        assertTrue(used);
    }

    @Test
    public void couponLinkWithAnIdOpensAUsedCouponThatCannotBeUsedAgain() throws IOException {
        // Marks coupon 1 as used before the link opens it, so the detail opens on a coupon that is
        // already used.
        new CouponRepository().useCoupon(1).blockingGet();

        Activity detail = AppDriver.launch(AppDriver.launchIntent("eapshop://coupon?coupon_id=1"));
        assertEquals(CouponDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).contains("全品10%オフ"));
        assertFalse(detail.findViewById(R.id.useButton).isEnabled());
        // サーバーも二度目の使用を断る
        assertEquals(EapResponseCode.CODE_SERVER_MESSAGE_ERROR, errorCode(new CouponRepository().useCoupon(1)));
    }

    @Test
    public void listThatCannotLoadShowsTheEmptyState() {
        // The server is stopped before the list is built, so the list's load fails.
        AppDriver.stopServer();
        ActivityController<CouponBaseActivity> list = Robolectric.buildActivity(CouponBaseActivity.class, CouponBaseActivity.newIntent()).setup();
        AppDriver.settle(list.get());
        assertEquals(View.VISIBLE, activeList(list.get()).getView().findViewById(R.id.emptyInfo).getVisibility());
        list.pause().stop().destroy();
    }
}
