// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker or ground overlay: a bitmap, a drawable resource, a file path or a default-marker hue. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final String path;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, String path, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.path = path;
        this.hue = hue;
    }

    /** Stand-in only: the bitmap given to fromBitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Stand-in only: the resource given to fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** Stand-in only: the path given to fromPath, else null. */
    public String getPath() {
        return path;
    }

    /** Stand-in only: the hue of a default marker, else NaN. */
    public float getHue() {
        return hue;
    }
}
