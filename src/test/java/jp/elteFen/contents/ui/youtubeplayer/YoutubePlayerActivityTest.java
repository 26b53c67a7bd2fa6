/*
 * Checks YoutubePlayerActivity on its own, without the local server. With a video id, the player
 * view is visible and no dialog appears. With a null id, the failure dialog appears, and its
 * negative button finishes the activity. tearDown ends everything through AppDriver.endAll.
 */
package jp.elteFen.contents.ui.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {
    /** The player is a plain Activity: the driver ends it as it ends the others. */
    @After
    public void tearDown() {
        AppDriver.endAll();
    }

    @Test
    public void initializedPlayerShowsTheVideo() {
        // The id is passed unchanged to newIntent, and AppDriver.launch returns the activity in
        // front.
        YoutubePlayerActivity activity = (YoutubePlayerActivity) AppDriver.launch(YoutubePlayerActivity.newIntent("M7lc1UVf-VE"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.video).getVisibility());
        // A null latest dialog means no alert was shown during this test.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unplayableVideoShowsTheErrorDialogWhoseButtonCloses() {
        // A null id takes the failure path during launch, so the dialog is read at once, without
        // polling.
        YoutubePlayerActivity activity = (YoutubePlayerActivity) AppDriver.launch(YoutubePlayerActivity.newIntent(null));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.move_failure_message),
                shadowOf(dialog).getMessage().toString());
        // The close action is on the negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal and the finish that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
