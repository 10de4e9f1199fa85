// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

/** One element of a stroke pattern: a dash, a gap or a dot. */
public class PatternItem {
    private final int type;
    private final Float length;

    public PatternItem(int type, Float length) {
        if (type != 1 && (length == null || length < 0.0f)) {
            throw new IllegalArgumentException("Invalid PatternItem: type=" + type + " length=" + length);
        }
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PatternItem)) return false;
        PatternItem other = (PatternItem) o;
        return type == other.type && (length == null ? other.length == null : length.equals(other.length));
    }

    @Override
    public int hashCode() {
        return 31 * type + (length == null ? 0 : length.hashCode());
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
