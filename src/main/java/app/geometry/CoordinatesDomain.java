/*
 * Holds one immutable latitude/longitude pair. Equality compares both doubles through
 * Double.compare, and the hash combines the same bit patterns, so equal points always hash alike.
 */
package app.geometry;

public final class CoordinatesDomain {
    private final double latitude;
    private final double longitude;

    public CoordinatesDomain() {
        // The no-argument form defaults the point to (0.0, 0.0).
        this(0.0d, 0.0d);
    }

    public CoordinatesDomain(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // This keeps equals consistent with hashCode, which uses the raw bits.
            return (obj instanceof CoordinatesDomain) && Double.compare(this.latitude, ((CoordinatesDomain) obj).latitude) == 0 && Double.compare(this.longitude, ((CoordinatesDomain) obj).longitude) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each 64-bit pattern is folded to 32 bits by XORing its upper and lower halves, then
        // combined as lat*31 + lon. For example, the default (0.0, 0.0) gives 0*31 + 0 = 0.
        return (((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CoordinatesDomain(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(")");
        return builder.toString();
    }
}
