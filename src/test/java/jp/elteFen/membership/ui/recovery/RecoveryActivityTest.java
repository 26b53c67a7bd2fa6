/*
 * Tests the recovery screen that restores an earlier user from its ID and PIN. setUp signs up
 * once, keeps that user's code, PIN and token, then signs up again so the app holds a different
 * user. recover types both fields, taps the button and returns the alert raised. One test restores
 * the saved user; the other checks the empty-field and wrong-PIN messages and that the current
 * user stays in place.
 */
package jp.elteFen.membership.ui.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.Screens;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/** 引き継ぎ: ウォークスルーの AppAppealFragment が開く (ID と PIN で以前のユーザーに戻す) */
@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {
    /**
     * Code, PIN and token from the first sign-up, the user each test tries to restore.
     */
    private String mCode;
    private String mPin;
    private String mToken;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        mCode = SharedPreferencesManager.getInstance().getUserCode();
        mPin = SharedPreferencesManager.getInstance().getUserPin();
        mToken = SharedPreferencesManager.getInstance().getToken();
        // 別の端末 (新しいユーザー) として始める
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /**
     * Every tap is expected to raise an alert, on success and on each error alike.
     */
    private AlertDialog recover(Activity activity, String id, String pin) {
        ((EditText) activity.findViewById(R.id.idEdit)).setText(id);
        ((EditText) activity.findViewById(R.id.pinEdit)).setText(pin);
        activity.findViewById(R.id.recoverbtn).performClick();
        return Screens.dialog(activity);
    }

    @Test
    public void idAndPinRestoreTheEarlierUser() {
        Activity activity = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        // Confirms setUp really switched users; otherwise the restore checks below would prove
        // nothing.
        assertFalse(mCode.equals(SharedPreferencesManager.getInstance().getUserCode()));
        AlertDialog done = recover(activity, mCode, mPin);
        assertEquals("データの引き継ぎが完了しました。", Screens.message(done));
        assertEquals(mCode, SharedPreferencesManager.getInstance().getUserCode());
        assertEquals(mPin, SharedPreferencesManager.getInstance().getUserPin());
        // The token is restored as well as the code and PIN.
        assertEquals(mToken, SharedPreferencesManager.getInstance().getToken());
        Screens.ok(done);
        assertTrue(activity.isFinishing());
        // Finishing with RESULT_OK tells the screen that opened recovery that it succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyFieldsAndAWrongPinAreRefused() {
        Activity activity = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        String current = SharedPreferencesManager.getInstance().getUserCode();
        // Both fields empty gives a combined message, while an ID with no PIN gives the PIN-only
        // one below.
        AlertDialog empty = recover(activity, "", "");
        assertEquals("会員IDとPINコードを入力してください。", Screens.message(empty));
        Screens.ok(empty);
        AlertDialog noPin = recover(activity, mCode, "");
        assertEquals("PINコードを入力してください。", Screens.message(noPin));
        Screens.ok(noPin);

        // Appending a digit makes a PIN that differs from the saved one.
        AlertDialog wrong = recover(activity, mCode, mPin + "0");
        assertEquals("IDまたはPINが正しくありません。", Screens.message(wrong));
        Screens.ok(wrong);
        // A refused attempt keeps the current user and leaves the screen open for another try.
        assertEquals(current, SharedPreferencesManager.getInstance().getUserCode());
        assertFalse(activity.isFinishing());
    }
}
