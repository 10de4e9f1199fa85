/*
 * Carries a reduced view of a field: a numeric id, a name, an optional centre point and an area
 * held as a string rather than a number. Every value has a default, so an empty instance can be
 * made with no arguments. Equality, hashing and text output cover all four values.
 */
package app.field.domain;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.CoordinatesDomain;

public final class FieldShortDomain {
    private final String area;
    private final CoordinatesDomain center;
    private final long id;
    private final String name;

    // Each set bit of mask replaces the matching parameter with its default value.
    public FieldShortDomain(long id, String name, CoordinatesDomain coordinatesDomain, String area, int mask) {
        // Bit 1 resets id to 0 and bit 2 resets name to the empty string; these substitutions
        // happen before the null check, so a null name passes when bit 2 is set but throws when it
        // is clear.
        if ((mask & 1) != 0) {
            id = 0L;
        }
        if ((mask & 2) != 0) {
            name = "";
        }
        Intrinsics.checkNotNullParameter(name, "name");
        CoordinatesDomain center = (mask & 4) != 0 ? null : coordinatesDomain;
        String areaValue = (mask & 8) != 0 ? null : area;
        this.id = id;
        this.name = name;
        this.center = center;
        this.area = areaValue;
    }

    public FieldShortDomain() {
        // Mask 15 sets all four bits, giving id 0, name "" and a null center and area; the null
        // name argument is replaced before it is checked.
        this(0L, null, null, null, 15);
    }

    public final CoordinatesDomain getCenter() {
        return this.center;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldShortDomain) {
                FieldShortDomain fieldShortDomain = (FieldShortDomain) other;
                if (!(this.id == fieldShortDomain.id) || !Intrinsics.areEqual(this.name, fieldShortDomain.name) || !Intrinsics.areEqual(this.center, fieldShortDomain.center) || !Intrinsics.areEqual(this.area, fieldShortDomain.area)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.id;
        String name = this.name;
        // Folds id (upper 32 bits XOR lower 32), then name and center, with multiplier 31; a
        // default instance hashes to 0 because each part is 0.
        int hash = (((((int) (id ^ (id >>> 32))) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (this.center != null ? this.center.hashCode() : 0);
        int hash2 = hash * 31;
        String area = this.area;
        int areaHash = 0;
        if (area != null) {
            areaHash = area.hashCode();
        }
        return hash2 + areaHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldShortDomain(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(", area=");
        return builder.append(this.area).append(")").toString();
    }
}
