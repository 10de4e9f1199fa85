// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

/** A dash of the given length (pixels) in a stroke pattern. */
public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(0, Math.max(length, 0.0f));
        this.length = Math.max(length, 0.0f);
    }

    @Override
    public String toString() {
        return "[Dash: length=" + length + "]";
    }
}
