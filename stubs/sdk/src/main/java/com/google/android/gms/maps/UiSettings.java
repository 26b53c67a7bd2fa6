/*
 * Stand-in (stubs/sdk) for Play services maps' UiSettings (the served copy is kept out of
 * android-deps, as it needs Google Play services). The GoogleMap stand-in draws no controls and
 * takes no gestures, so these settings have nothing to act on.
 */
package com.google.android.gms.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
