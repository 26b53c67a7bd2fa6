/*
 * Stand-in (stubs/sdk) for Play services maps' Marker (the served copy is kept out of
 * android-deps, as it needs Google Play services): a marker the GoogleMap stand-in keeps, with
 * its options and the app's tag.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions mOptions;
    private Object mTag;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
