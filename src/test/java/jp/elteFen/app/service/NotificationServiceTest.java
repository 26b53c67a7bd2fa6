/*
 * Hands the Firebase messaging service a data message and a new token, then checks the
 * notification it posts, the screen its tap reaches and what the replacement server records. Each
 * test signs up a member first, so the read log and the device lookup are keyed by that member's
 * stored token. tearDown ends the activities and stops the server after each test.
 */
package jp.elteFen.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.clearStoredData();
        SharedPreferencesManager.getInstance().setUseAdId(false);
        AppDriver.startFirebase();
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /**
     * Builds what handleIntent takes for a received message: the RECEIVE action, a message id and
     * the data pairs as extras. notification_id 12 is the value the read log is checked for later.
     */
    private static void receive(NotificationService service) {
        // A data message as Firebase hands it to the messaging service.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:1")
                .putExtra("notification_id", "12")
                .putExtra("title", "お知らせ")
                .putExtra("body", "新着情報があります")
                .putExtra("uri", "eapshop://news?news_id=3"));
    }

    @Test
    public void pushMessageIsShownAndItsTapOpensItsLinkAndLogsTheRead() {
        AppDriver.signUp();
        receive(Robolectric.setupService(NotificationService.class));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads back the notification posted under id 100100; if nothing was posted there, the
        // title and text checks below fail.
        Notification notification = shadowOf(manager).getNotification(100100);
        assertEquals("お知らせ", shadowOf(notification).getContentTitle());
        assertEquals("新着情報があります", shadowOf(notification).getContentText());
        // The saved intent is what a tap would start. It targets MainActivity rather than the
        // linked screen, which the main screen opens itself.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // The tap opens the main screen, which logs the read and follows the message's link.
        Activity screen = AppDriver.launch(tap);
        assertEquals(ContentDetailActivity.class, screen.getClass());
        assertTrue(AppDriver.server().readNotifications(SharedPreferencesManager.getInstance().getToken()).contains("12"));
    }

    @Test
    public void aNewTokenRegistersTheDeviceAgain() throws InterruptedException {
        AppDriver.signUp();
        String token = SharedPreferencesManager.getInstance().getToken();
        // Registration answers on another thread, so the loop idles the main looper and sleeps 100
        // ms, up to 50 times, until the server holds a device for the member's stored token (not
        // for "new-token").
        Robolectric.setupService(NotificationService.class).onNewToken("new-token");
        for (int i = 0; i < 50 && AppDriver.server().device(token) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull(AppDriver.server().device(token));
    }
}
