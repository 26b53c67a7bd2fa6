/*
 * Stand-in (stubs/sdk) for Play services maps' BitmapDescriptorFactory (the served copy is kept
 * out of android-deps: it needs the renderer from Google Play services). It wraps the bitmap in
 * the served BitmapDescriptor.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(ObjectWrapper.wrap(bitmap));
    }
}
