/*
 * Checks the two forms of `AlertDialogFragment`. The message-only form shows the text with a
 * single OK button, and the full form shows a title, a body and both buttons. Every button click
 * goes to the shared `DialogListener`, which appends to `mClicks`, so the final assertion checks
 * both the calls and their order.
 */
package jp.elteFen.core.toolkit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class AlertDialogFragmentTest {

    /**
     * Records listener calls in order across both dialogs in the test.
     */
    private final List<String> mClicks = new ArrayList<>();

    private final AlertDialogFragment.DialogListener mListener = new AlertDialogFragment.DialogListener() {
        @Override
        public void onPositiveButtonClick() {
            mClicks.add("positive");
        }

        @Override
        public void onNegativeButtonClick() {
            mClicks.add("negative");
        }
    };

    /**
     * Shows the fragment with no tag, idles the main looper so the fragment transaction runs and
     * the dialog appears, then returns the newest dialog Robolectric has seen.
     */
    private AlertDialog show(AppCompatActivity activity, AlertDialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void messageFormsGetAnOkButtonAndTheFullFormGetsBoth() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AlertDialog dialog = show(activity, AlertDialogFragment.newInstance("エラー", mListener));
        assertEquals("エラー", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The message-only form labels its positive button with the library's `dialog_ok` string.
        assertEquals(activity.getString(R.string.dialog_ok), positive.getText().toString());
        // The negative button exists but is not visible in the message-only form.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking a button dismisses the dialog as well as calling the listener.
        assertFalse(dialog.isShowing());

        // setDialogListener returns the same fragment, so it chains from newInstance.
        AlertDialogFragment full = AlertDialogFragment.newInstance("題", "本文", "はい", "いいえ");
        assertSame(full, full.setDialogListener(mListener));
        dialog = show(activity, full);
        assertEquals("はい", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One positive click from the first dialog, then one negative from the second.
        assertEquals(List.of("positive", "negative"), mClicks);
        assertTrue(!dialog.isShowing());
    }
}
