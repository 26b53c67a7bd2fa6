/*
 * Checks that the check-in note screen caps the counts it displays. The test starts the local
 * server and Firebase, signs up, opens CheckInNoteActivity and waits until a day label from the
 * server's week is on screen. It then parses a hand-written week with the same snake_case Gson
 * setup the API uses and pushes it into the fragment. Finally it asserts the capped strings: a day
 * count of 99 shows "99", 100 shows "99+", and a week total of 1000 shows "999+".
 */
package jp.elteFen.checkin.ui.note;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import jp.elteFen.api.response.entity.CheckInStatusListEntity;
import jp.elteFen.app.AppDriver;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;

@RunWith(RobolectricTestRunner.class)
public class CheckInNoteFragmentTest {
    @Test
    public void countsOverTheLimitShowTheOverLimitStrings() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        ActivityController<CheckInNoteActivity> controller = Robolectric.buildActivity(CheckInNoteActivity.class).setup();
        // the server's week first, so that it does not replace the one below
        assertTrue(AppDriver.await(() -> AppDriver.texts(controller.get()).stream().anyMatch(t -> t.endsWith("(日)"))));
        // A week as v1/checkin_statuses sends it: 99 on a day shows as is, 100 shows 99+, 1000 a week 999+
        CheckInStatusListEntity entity = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(
                "{\"checkins\":[{\"day_description\":\"12/14(月)\",\"count\":\"99\"},{\"day_description\":\"12/15(火)\",\"count\":\"100\"}],"
                        + "\"week_counts\":1000,\"description\":\"\"}", CheckInStatusListEntity.class);
        // Takes the first fragment in the activity's manager and casts it, so CheckInNoteFragment
        // must be at index 0 or the cast fails.
        CheckInNoteFragment fragment = (CheckInNoteFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The entity goes through CheckInStatusListModel.convert, the same model conversion the
        // screen's own load uses, so the capping under test is the one applied to model data.
        fragment.setData(CheckInStatusListModel.convert(entity));
        // setData's view updates are posted to the main looper, and idling it runs them before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = AppDriver.texts(controller.get());
        // The list itself is the failure message, so a miss prints every text that was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("99", "99+", "999+")));
        controller.pause().stop().destroy();
        AppDriver.stopServer();
    }
}
