/*
 * Starts the developer menu the way its module starts it, from a bare host activity, and clicks
 * three of its rows. One row starts a view intent to a web link that carries the app scheme.
 * Another starts BaseWebViewActivity titled with that row's string. The last clears the stored
 * user token. Before each test the server and Firebase are started and a user is signed up;
 * afterwards activities are ended and the server is stopped.
 */
package jp.elteFen.develop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.develop.DevelopModule;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/** The developer menu, which no side-menu row of the app lists, started as its module starts it. */
@RunWith(RobolectricTestRunner.class)
public class DevelopActivityTest {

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
    public void rowsClearTheUserAndOpenTheLinkPages() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The module only records an intent on the host, so the test builds DevelopActivity from
        // that captured intent.
        DevelopModule.init().onClickNavigationMovePage(host);
        ActivityController<DevelopActivity> controller = Robolectric.buildActivity(DevelopActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        DevelopActivity activity = controller.get();

        activity.findViewById(R.id.message2).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1:18089/web/develop_link?scheme=eapshop", link.getDataString());

        activity.findViewById(R.id.message4).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(activity.getString(R.string.develop_message4), page.getStringExtra(BaseWebViewActivity.KEY_TITLE));

        // This row is clicked after the two link rows. Afterwards the token stored by signUp must
        // be empty.
        activity.findViewById(R.id.message1).performClick();
        assertTrue(SharedPreferencesManager.getInstance().getToken().isEmpty());
        controller.pause().stop().destroy();
        host.finish();
    }
}
