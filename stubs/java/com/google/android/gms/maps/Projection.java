// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Screen pixels of the map view against the earth for one camera (a snapshot, as the real one):
 * plain Web Mercator, 256 dp per world width at zoom 0, camera target at the view centre.
 * Tilt and bearing are not drawn, so they are left out.
 */
public final class Projection {
    static final double TILE_SIZE = 256.0;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = TILE_SIZE * density * Math.pow(2.0, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - x(camera.target.longitude);
        if (dx > 0.5) {
            dx -= 1.0;
        } else if (dx < -0.5) {
            dx += 1.0;
        }
        double dy = y(location.latitude) - y(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx * worldSize), (int) Math.round(height / 2.0 + dy * worldSize));
    }

    public LatLng fromScreenLocation(Point point) {
        double ux = x(camera.target.longitude) + (point.x - width / 2.0) / worldSize;
        double uy = y(camera.target.latitude) + (point.y - height / 2.0) / worldSize;
        return new LatLng(latitude(uy), longitude(ux));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft)
                .include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** Longitude as a share of the world width, 0 at 180 W. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a share of the world height (Mercator), 0 at the top. */
    static double y(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
    }
}
