/*
 * Stand-in (stubs/sdk) for Play services maps' CameraUpdateFactory (the served copy is kept out of
 * android-deps, as it needs Google Play services).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
