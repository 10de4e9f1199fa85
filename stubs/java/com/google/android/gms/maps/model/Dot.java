// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

/** A dot in a stroke pattern. */
public final class Dot extends PatternItem {
    public Dot() {
        super(1, null);
    }

    @Override
    public String toString() {
        return "[Dot]";
    }
}
