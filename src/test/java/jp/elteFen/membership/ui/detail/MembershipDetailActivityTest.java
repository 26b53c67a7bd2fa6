/*
 * Exercises the member detail screen with a local server, Firebase, a sign-up and a member login
 * set up first. The first test fills name and gender on the screen opened by the membership_detail
 * link. It then picks a prefecture by building the search activity from the recorded intent and
 * handing its result back by hand, saves, and reopens the screen in edit mode to check both the
 * loaded values and the account stored on the server. The second test chooses a birthday before
 * 1970 in the date picker and checks that the saved birth time reads back as that date.
 */
package jp.elteFen.membership.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import jp.co.onwardapp.R;
import jp.elteFen.api.repository.AccountRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.Screens;
import jp.elteFen.membership.domain.model.AccountModel;
import jp.elteFen.membership.ui.detail.search.MembershipSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class MembershipDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        Screens.logIn("hanako@example.com", "hanako1234");
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void accountIsEditedWithThePrefecturePickerAndSaved() {
        // eapshop://membership_detail (MembershipDetailModule) は新規入力として開く
        Activity detail = AppDriver.launch(AppDriver.launchIntent("eapshop://membership_detail"));
        // The link must open the detail activity itself, not some other screen that hosts it.
        assertEquals(MembershipDetailActivity.class, detail.getClass());
        ((EditText) detail.findViewById(R.id.memberName)).setText("はなこ");
        detail.findViewById(R.id.womenBtn).performClick();

        detail.findViewById(R.id.memberAddress).performClick();
        // Robolectric only records startActivityForResult, so the search screen is built from that
        // intent and its result is later passed back with receiveResult.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<MembershipSearchActivity> search = Robolectric.buildActivity(MembershipSearchActivity.class, pick).setup();
        RecyclerView prefectures = search.get().findViewById(R.id.recyclerView);
        // The list holds 47 rows, one per prefecture.
        assertEquals(47, prefectures.getAdapter().getItemCount());
        // Row 12 is beyond the first screen of rows, so the list is scrolled and the main looper
        // idled to lay it out; findViewHolderForAdapterPosition returns null for a row not laid
        // out.
        prefectures.scrollToPosition(12);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        prefectures.findViewHolderForAdapterPosition(12).itemView.performClick();
        // Clicking a row must set the result and finish the search screen.
        assertTrue(search.get().isFinishing());
        shadowOf(detail).receiveResult(pick, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        // Row 12 is Tokyo, which is stored as address code 13 below, so the stored codes are the
        // list index plus one.
        assertTrue(AppDriver.texts(detail).contains("東京都"));

        // Saving raises an alert, which Screens.dialog returns so its message can be checked.
        detail.findViewById(R.id.memberButtonComplete).performClick();
        androidx.appcompat.app.AlertDialog done = Screens.dialog(detail);
        assertEquals("会員情報を更新しました。", Screens.message(done));
        Screens.ok(done);
        // Confirming the alert closes the detail screen.
        assertTrue(detail.isFinishing());

        // サイドメニューの編集 (TYPE_EDIT) は保存した内容を読み込む
        Activity edit = Robolectric.buildActivity(MembershipDetailActivity.class,
                MembershipDetailActivity.newIntent(MembershipDetailModule.TYPE_EDIT)).setup().get();
        // Edit mode loads the saved account asynchronously, so the test waits for the name field
        // to fill.
        Screens.await(() -> "はなこ".equals(((EditText) edit.findViewById(R.id.memberName)).getText().toString()));
        assertTrue(AppDriver.texts(edit).contains("東京都"));
        AccountModel saved = new AccountRepository().getAccount().blockingGet().getApplicationModel();
        // Gender is stored as a string code; the women button saved "2".
        assertEquals("2", saved.getGender());
        // Row 12 plus one gives 13, matching the Tokyo row picked above.
        assertEquals(Integer.valueOf(13), saved.getAddressCode());
    }

    @Test
    public void birthdayBefore1970IsSaved() {
        Activity detail = AppDriver.launch(AppDriver.launchIntent("eapshop://membership_detail"));
        ((EditText) detail.findViewById(R.id.memberName)).setText("はなこ");
        detail.findViewById(R.id.womenBtn).performClick();

        detail.findViewById(R.id.memberDay).performClick();
        // The picker dialog appears only after the looper runs, and is then fetched as the latest
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar wanted = Calendar.getInstance();
        // set keeps the current time of day, which does not matter because only year, month and
        // day are compared; a 1965 date gives a negative epoch time, the case this test covers.
        wanted.set(1965, Calendar.MAY, 5);
        // The picker's year list starts at its minimum date, so 1965 must not lie below it.
        assertTrue(picker.getDatePicker().getMinDate() <= wanted.getTimeInMillis());
        picker.getDatePicker().updateDate(1965, Calendar.MAY, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen handle the confirmed date before saving.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        detail.findViewById(R.id.memberButtonComplete).performClick();
        Screens.ok(Screens.dialog(detail));
        AccountModel saved = new AccountRepository().getAccount().blockingGet().getApplicationModel();
        Calendar birthday = Calendar.getInstance();
        // The stored value is epoch milliseconds, negative for 1965, turned back into fields in
        // the default time zone before comparing.
        birthday.setTimeInMillis(saved.getBirthDayTime());
        assertEquals(1965, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, birthday.get(Calendar.MONTH));
        assertEquals(5, birthday.get(Calendar.DAY_OF_MONTH));
    }
}
