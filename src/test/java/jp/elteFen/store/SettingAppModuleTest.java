/*
 * Checks that the setting row's navigation starts the system's application details screen for this
 * app's own package, using a bare Activity as host.
 */
package jp.elteFen.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingAppModuleTest {

    @Test
    public void settingRowOpensThisAppsSystemSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SettingAppModule.INSTANCE.onClickNavigationMovePage(activity);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is the package: scheme followed by the host activity's package name.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
