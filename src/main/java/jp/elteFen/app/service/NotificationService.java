/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification that
 * opens MainActivity. onMessageReceived logs the payload fields and passes the map to
 * sendNotification. That method builds the launch intent with a timestamp and optional id and uri
 * extras, wraps it in a PendingIntent, and posts it on the default channel, creating the channel
 * first if it is absent. Static helpers let other code create that channel and check whether
 * notifications are enabled.
 */
package jp.elteFen.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class NotificationService extends FirebaseMessagingService {
    /**
     * Keys read from the incoming data payload.
     */
    private static final String KEY_ID = "notification_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_URI = "uri";
    private static final String KEY_SOUND = "sound";

    /**
     * Extra keys placed on the MainActivity intent for the activity to read.
     */
    public static final String KEY_NOTIFICATION_ID = "KeyNotificationId";
    public static final String KEY_NOTIFICATION_URLSCHEME = "KeyNotificationUrlscheme";
    public static final String KEY_NOTIFICATION_TIMESTAMP = "KeyNotificationTimestamp";

    /**
     * A fixed notification id means each new message replaces any notification of this app still
     * shown, rather than stacking.
     */
    private static final int NOTIFICATION_ID = 100100;
    /**
     * A fixed request code with FLAG_UPDATE_CURRENT means the one pending intent takes on the
     * extras of the latest message.
     */
    public static final int REQUEST_CODE = 100;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Only the data payload is read; title and body come from these keys, not from a
        // notification payload.
        Map<String, String> data = remoteMessage.getData();
        EAPLogger.d("### received data id: " + data.get(KEY_ID));
        EAPLogger.d("### received data title: " + data.get(KEY_TITLE));
        EAPLogger.d("### received data body: " + data.get(KEY_BODY));
        EAPLogger.d("### received data uri: " + data.get(KEY_URI));
        EAPLogger.d("### received data sound: " + data.get(KEY_SOUND));

        sendNotification(data);
    }

    private void sendNotification(Map<String, String> data) {
        MyApplication.getInstance().startUpIfAvailable(false, true);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP reuses an
        // existing MainActivity and finishes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra(KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_1_id));

        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setAutoCancel(true);

        if (!TextUtils.isEmpty(data.get(KEY_ID))) {
            // The id must be numeric text, for example "42" becomes the extra 42. Non-numeric text
            // throws NumberFormatException and no notification is posted.
            intent.putExtra(KEY_NOTIFICATION_ID, Integer.valueOf(data.get(KEY_ID)));
        }
        if (!TextUtils.isEmpty(data.get(KEY_URI))) {
            intent.putExtra(KEY_NOTIFICATION_URLSCHEME, data.get(KEY_URI));
        }

        // FLAG_IMMUTABLE is mandatory for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // An empty or absent title or body leaves that field unset rather than blank.
        if (!TextUtils.isEmpty(data.get(KEY_TITLE))) {
            builder.setContentTitle(data.get(KEY_TITLE));
        }
        if (!TextUtils.isEmpty(data.get(KEY_BODY))) {
            builder.setContentText(data.get(KEY_BODY));
        }
        builder.setSound(defaultSoundUri);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Ensures the channel exists before notify, because Android 8 and later drop notifications
        // posted to an unknown channel.
        createDefaultNotificationChannelIfNeeded();
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void createDefaultNotificationChannelIfNeeded() {
        NotificationManager notificationManager = (NotificationManager) MyApplication
                .getInstance().getSystemService(NOTIFICATION_SERVICE);
        // Without a manager, no channel is created and the method returns quietly.
        if (notificationManager == null) {
            return;
        }
        String defaultNotificationChannelId = ResourceUtils.INSTANCE.getString(R.string.notification_channel_1_id);
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        // Returns early when the channel already exists, so repeated calls create it only once.
        for (NotificationChannel channel : channels) {
            String id = channel.getId();
            if (defaultNotificationChannelId.equals(id)) {
                return;
            }
        }

        String channelNameDefault = ResourceUtils.INSTANCE.getString(R.string.notification_channel_1_name);
        NotificationChannel channel = new NotificationChannel(
                defaultNotificationChannelId
                , channelNameDefault
                , NotificationManager.IMPORTANCE_LOW);
        // Light and vibration settings take effect only when the channel is first created; later
        // changes belong to the user.
        channel.enableLights(true);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
    }

    public static boolean isNotificationEnable(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        String defaultChannelId = ResourceUtils.INSTANCE.getString(R.string.notification_channel_1_id);
        // With no channel yet, only the app-wide switch counts. Once the channel exists, it must
        // also not be blocked, which means its importance is not IMPORTANCE_NONE.
        if (notificationManager.getNotificationChannel(defaultChannelId) == null) {
            return notificationManager.areNotificationsEnabled();
        }
        return notificationManager.areNotificationsEnabled()
                && notificationManager.getNotificationChannel(defaultChannelId).getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    @Override
    public void onNewToken(String token) {
        // The token value itself is not passed on; any non-null token only triggers
        // resetFBUserDevice.
        if (token != null) {
            ((MyApplication) getApplication()).resetFBUserDevice();
        }
    }
}
