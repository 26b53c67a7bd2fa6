/*
 * Checks that MoviePlayerActivity shows its failure dialog when the URL serves a web page instead
 * of a movie. setUp starts only the server and Firebase, with no sign-up. The test polls the main
 * looper until an AlertDialog appears and then compares its message with the move_failure_message
 * resource.
 */
package jp.elteFen.contents.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MoviePlayerActivityTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void urlThatIsNoMovieEndsInTheErrorDialog() throws Exception {
        // The server answers with a web page, which the player can't read as a movie.
        ActivityController<MoviePlayerActivity> controller = Robolectric.buildActivity(MoviePlayerActivity.class,
                MoviePlayerActivity.newIntent("http://127.0.0.1:18089/web/movie")).setup();

        // The dialog comes from the player's own background work, so it is polled rather than
        // expected at once.
        AlertDialog dialog = null;
        // Up to 200 rounds. Each round sleeps 10 ms of real time and advances the looper by 25 ms,
        // which caps the wait at about 2 s real and 5 s of looper time.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        // Null here means no dialog appeared within the 200 rounds.
        assertNotNull(dialog);
        // Reading the expected text from resources keeps the test valid if the string is reworded.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.move_failure_message),
                shadowOf(dialog).getMessage().toString());
        controller.pause().stop().destroy();
    }
}
