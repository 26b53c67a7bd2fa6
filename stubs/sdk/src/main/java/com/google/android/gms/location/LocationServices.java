/*
 * Stand-in (stubs/sdk) for Play services location's LocationServices (the served
 * play-services-location 17.0.0 copy is kept out of android-deps): the real clients talk to
 * Google Play services, which Robolectric lacks. These hand on to Android's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
