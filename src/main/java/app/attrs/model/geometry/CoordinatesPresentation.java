package app.attrs.model.geometry;

/** A point for display, as MapperKt builds and reads it. */
public final class CoordinatesPresentation {
    private final double latitude;
    private final double longitude;

    public CoordinatesPresentation(double latitude, double longitude) {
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
