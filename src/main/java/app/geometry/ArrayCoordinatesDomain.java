/*
 * Wraps an ordered list of coordinate points as one value. Equality, hashing and text all delegate
 * to the wrapped list, so two wrappers are equal exactly when their lists hold equal points in the
 * same order.
 */
package app.geometry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArrayCoordinatesDomain {
    private final List<CoordinatesDomain> coordinates;

    public ArrayCoordinatesDomain(List<CoordinatesDomain> coordinates) {
        // A null list throws here, before the field is set. The list is stored as given, with no
        // copy.
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    public final List<CoordinatesDomain> getCoordinates() {
        return this.coordinates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ArrayCoordinatesDomain) && Intrinsics.areEqual((Object) this.coordinates, (Object) ((ArrayCoordinatesDomain) obj).coordinates);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Returns the list's own hash so that hashing agrees with equals, which also compares the
        // lists.
        List<CoordinatesDomain> coordinates = this.coordinates;
        if (coordinates != null) {
            return coordinates.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ArrayCoordinatesDomain(coordinates=");
        builder.append(this.coordinates);
        builder.append(")");
        return builder.toString();
    }
}
