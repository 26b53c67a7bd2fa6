/*
 * Taps the side menu's other rows, the Instagram button and the version row on the main screen
 * opened by the news link, checking the intents Robolectric records for each. The very tall screen
 * qualifier gives the menu enough room that its lower rows are laid out as views. tapRow finds a
 * row by its title text and returns the next started intent. The version test then builds
 * VersionActivity from that intent and checks its texts.
 */
package jp.elteFen.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.version.VersionActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.version.EAPUtility;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/** The side menu's "other" rows, the SNS row and the app-settings row, tapped on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SideMenuOtherRowsTest {
    /**
     * Main activity launched in setUp; every tap reads started intents from it.
     */
    private Activity mMain;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        mMain = AppDriver.launch(AppDriver.launchIntent("eapshop://news"));
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** Taps the side-menu row with the given title and returns what it starts. */
    private Intent tapRow(int title) {
        RecyclerView menu = mMain.findViewById(R.id.navMenuItems);
        AppDriver.row(menu, mMain.getString(title)).performClick();
        // Returns null if the tap started nothing, which makes the next assertion fail on a null
        // intent.
        return shadowOf(mMain).getNextStartedActivity();
    }

    @Test
    public void otherRowsOpenTheirPages() {
        Intent terms = tapRow(R.string.sidemenu_terms);
        assertEquals(BaseWebViewActivity.class.getName(), terms.getComponent().getClassName());
        // Terms must match the address exactly, while privacy only checks the start, so a query
        // may follow.
        assertEquals("http://127.0.0.1:18089/web/terms", terms.getDataString());
        assertEquals(mMain.getString(R.string.terms_title), terms.getStringExtra(BaseWebViewActivity.KEY_TITLE));

        Intent privacy = tapRow(R.string.sidemenu_privacy_policy);
        assertEquals(BaseWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getDataString().startsWith("http://127.0.0.1:18089/web/privacy"));

        // お問い合わせはカスタムタブで、アプリのバージョンを付けて開く
        Uri contact = tapRow(R.string.sidemenu_contact_us).getData();
        assertEquals("/web/contact", contact.getPath());
        assertEquals(EAPUtility.getVersion(), contact.getQueryParameter("appver"));

        // The app-settings row opens the system's details page for the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapRow(R.string.sidemenu_app_setting).getAction());

        // The Instagram button is a separate view, not a menu row, and opens the address kept in
        // resources.
        mMain.findViewById(R.id.instagram).performClick();
        Intent sns = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sns.getAction());
        assertEquals(mMain.getString(R.string.sns_instagram_url), sns.getDataString());
    }

    @Test
    public void versionRowShowsVersionUserCodeAndLicence() {
        Intent intent = tapRow(R.string.sidemenu_version);
        ActivityController<VersionActivity> controller = Robolectric.buildActivity(VersionActivity.class, intent).setup();
        // The text list is joined into one string, so each check finds its value inside longer
        // labels, and a failure prints the whole screen.
        String texts = AppDriver.texts(controller.get()).toString();
        assertTrue(texts, texts.contains(EAPUtility.getVersion()));
        assertTrue(texts, texts.contains(SharedPreferencesManager.getInstance().getUserCode()));
        assertTrue(texts, texts.contains("オープンソースライセンス"));
        // This controller was built directly rather than through AppDriver, so it is torn down
        // here by hand.
        controller.pause().stop().destroy();
    }
}
