/*
 * Stand-in (stubs/sdk) for Firebase Cloud Messaging's FirebaseMessaging (the served
 * firebase-messaging 22.0.0 copy is kept out of android-deps): the real one gets the device's
 * push token from Google Play services, which Robolectric lacks. This one issues the token
 * itself, a random id kept in the app's preferences until deleteToken. Messages still reach the
 * app through the served FirebaseMessagingService and RemoteMessage.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences mPrefs;

    private FirebaseMessaging(Context context) {
        mPrefs = context.getSharedPreferences("FirebaseMessaging", Context.MODE_PRIVATE);
    }

    /** @throws IllegalStateException when the default FirebaseApp is not initialized */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            String token = mPrefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                mPrefs.edit().putString(KEY_TOKEN, token).apply();
            }
            return Tasks.forResult(token);
        }
    }

    public Task<Void> deleteToken() {
        synchronized (FirebaseMessaging.class) {
            mPrefs.edit().remove(KEY_TOKEN).apply();
            return Tasks.forResult(null);
        }
    }
}
