package jp.elteFen.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import jp.elteFen.app.ui.login.LoginActivity;

/** Waits in tests for what the app's screens show after their requests answer. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (posted and delayed work) while background answers arrive, until done holds. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!done.getAsBoolean()) fail("timed out");
    }

    /** The controller that Robolectric built the activity with (AppDriver.launch hands back only the activity). */
    public static <A extends Activity> ActivityController<A> controller(A activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Logs a member in through LoginActivity, as the login job does, and closes it. */
    public static void logIn(String loginId, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.idEdit)).setText(loginId);
        ((EditText) login.get().findViewById(R.id.passEdit)).setText(password);
        login.get().findViewById(R.id.login_button).performClick();
        ok(dialog(login.get()));
        login.pause().stop().destroy();
    }

    /** The alert dialog that the activity (or one of its fragments) shows now (waits for one). */
    public static AlertDialog dialog(Activity owner) {
        AlertDialog[] found = new AlertDialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && d.getOwnerActivity() == owner) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the showing dialog's positive button. */
    public static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
