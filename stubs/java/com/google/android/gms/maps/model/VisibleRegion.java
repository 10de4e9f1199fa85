// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

/** The four corners of the map view on the earth and the bounds that hold them. */
public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisibleRegion)) return false;
        VisibleRegion other = (VisibleRegion) o;
        return nearLeft.equals(other.nearLeft) && nearRight.equals(other.nearRight) && farLeft.equals(other.farLeft)
                && farRight.equals(other.farRight) && latLngBounds.equals(other.latLngBounds);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{nearLeft, nearRight, farLeft, farRight, latLngBounds});
    }
}
