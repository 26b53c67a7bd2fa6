/*
 * Checks on its own, under a plain Application, that EmailAutoCompleteTextView writes a picked
 * domain candidate after the text its listener reports as typed up to the @.
 */
package jp.elteFen.membership.ui.register.register1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmailAutoCompleteTextViewTest {

    /** A picked domain candidate is written after the part typed before "@". */
    @Test
    public void pickedDomainFollowsTheTypedPrefix() {
        EmailAutoCompleteTextView view = new EmailAutoCompleteTextView(RuntimeEnvironment.getApplication());
        // The listener supplies the text typed so far, including the @.
        view.setListener(() -> "taro@");

        // replaceText here appends the candidate to the listener's prefix instead of replacing the
        // whole field.
        view.replaceText("example.com");

        assertEquals("taro@example.com", view.getText().toString());
    }
}
