// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(from.target, from.zoom + amount, from.tilt, from.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((from, w, h, d) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(latLng, zoom, from.tilt, from.bearing));
    }

    /**
     * Fits the bounds into the map view less padding pixels on each side, with bearing and tilt 0.
     * As with the real map, this fails while the map view has no size yet.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h, d) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            if (east < west) {
                east += 1.0;
            }
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double zoomX = zoomToFit(east - west, w - 2 * padding, d);
            double zoomY = zoomToFit(south - north, h - 2 * padding, d);
            LatLng target = new LatLng(Projection.latitude((north + south) / 2.0), Projection.longitude((west + east) / 2.0));
            return new CameraPosition(target, (float) Math.min(zoomX, zoomY), 0.0f, 0.0f);
        });
    }

    /** The zoom at which a span of the world (0..1) takes the given pixels. */
    private static double zoomToFit(double span, int pixels, float density) {
        if (span <= 0.0) {
            return GoogleMap.MAX_ZOOM;
        }
        return Math.log(Math.max(pixels, 1) / (Projection.TILE_SIZE * density * span)) / Math.log(2.0);
    }
}
