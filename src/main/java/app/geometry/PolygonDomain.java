/*
 * Describes a polygon as a list of coordinate rings plus an optional center point. The
 * three-argument constructor takes a bitmask that says which arguments to replace with defaults.
 * The no-argument constructor passes 3, so both defaults apply. Equality and hashing cover both
 * fields.
 */
package app.geometry;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PolygonDomain {
    private final List<ArrayCoordinatesDomain> coordinates;
    private final CoordinatesDomain center;

    public PolygonDomain() {
        // Mask 3 sets bits 1 and 2, which gives an empty coordinates list and a null center.
        this(null, null, 3);
    }

    public PolygonDomain(List coordinates, CoordinatesDomain center, int i) {
        // Bit 1 swaps in the shared empty list. Without it, a null coordinates argument fails the
        // check below.
        coordinates = (i & 1) != 0 ? EmptyList.INSTANCE : coordinates;
        // Bit 2 forces a null center. Center is never null-checked, so it may be null either way.
        center = (i & 2) != 0 ? null : center;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.coordinates = coordinates;
        this.center = center;
    }

    public final List<ArrayCoordinatesDomain> getCoordinates() {
        return this.coordinates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PolygonDomain) && Intrinsics.areEqual((Object) this.coordinates, (Object) ((PolygonDomain) obj).coordinates) && Intrinsics.areEqual((Object) this.center, (Object) ((PolygonDomain) obj).center);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<ArrayCoordinatesDomain> coordinates = this.coordinates;
        int centerHash = 0;
        // The hash is coordinatesHash*31 + centerHash, where a null center contributes 0.
        int afterCoordinates = (coordinates != null ? coordinates.hashCode() : 0) * 31;
        CoordinatesDomain center = this.center;
        if (center != null) {
            centerHash = center.hashCode();
        }
        return afterCoordinates + centerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PolygonDomain(coordinates=");
        builder.append(this.coordinates);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(")");
        return builder.toString();
    }
}
