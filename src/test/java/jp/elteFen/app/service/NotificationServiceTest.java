package jp.elteFen.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void pushMessageIsShownAndOpensMainActivityWithItsIdAndUri() {
        AppDriver.startFirebase();
        NotificationService service = Robolectric.setupService(NotificationService.class);

        // A data message as Firebase hands it to the messaging service.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:1")
                .putExtra("notification_id", "12")
                .putExtra("title", "お知らせ")
                .putExtra("body", "新着情報があります")
                .putExtra("uri", "eapshop://news?news_id=3"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(100100);
        assertEquals("お知らせ", shadowOf(notification).getContentTitle());
        assertEquals("新着情報があります", shadowOf(notification).getContentText());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(12, tap.getIntExtra(NotificationService.KEY_NOTIFICATION_ID, -1));
        assertEquals("eapshop://news?news_id=3", tap.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME));
    }
}
