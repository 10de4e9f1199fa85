/*
 * Holds one point as a latitude and longitude pair.
 */
package app.domain.model.entity.geometry;

/** A point as MapperKt reads and builds it. */
public final class Coordinates {
    private final double latitude;
    private final double longitude;

    /**
     * Latitude comes first; passing longitude first compiles and silently swaps the point.
     */
    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
