/*
 * Stand-in (stubs/sdk) for Play services maps' CameraUpdate (the served copy is kept out of
 * android-deps, as it needs Google Play services): the camera position a move goes to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }
}
