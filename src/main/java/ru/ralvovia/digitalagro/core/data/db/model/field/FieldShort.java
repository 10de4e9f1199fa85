/*
 * Immutable value type whose equality, hashing and text all cover the same four values in
 * declaration order. Only name is checked for null when an instance is built.
 */
package ru.ralvovia.digitalagro.core.data.db.model.field;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reduced view of a field: id, name and centre coordinates. It never equals a Field2 with the same
 * values, because equals requires a FieldShort.
 */
public final class FieldShort {
    private final long id;

    private final String name;

    private final String centerLat;

    private final String centerLng;

    /**
     * A null centerLat or centerLng is accepted and stored, and later compares equal only to
     * another null.
     */
    public FieldShort(long id, String name, String centerLat, String centerLng) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
    }

    public final String getCenterLat() {
        return this.centerLat;
    }

    public final String getCenterLng() {
        return this.centerLng;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldShort) {
                FieldShort that = (FieldShort)other;
                // The id compares with == and the strings compare null-safely, so the coordinates
                // must match as exact text.
                if (this.id == that.id && Intrinsics.areEqual((Object) this.name, (Object) that.name) && Intrinsics.areEqual((Object) this.centerLat, (Object) that.centerLat) && Intrinsics.areEqual((Object) this.centerLng, (Object) that.centerLng)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the id to 32 bits, then adds name, centerLat and centerLng in turn, multiplying by 31
     * between each. For example, id 1, name "a" and null coordinates give ((1*31 + 97)*31 + 0)*31
     * + 0 = 123008.
     */
    @Override
    public int hashCode() {
        long idValue = this.id;
        int hash = (int)(idValue ^ idValue >>> 32);
        String value = this.name;
        int emptyHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        // The id hash has been folded into result at this point, so hash is free to be reused for
        // centerLat.
        result = (hash * 31 + result) * 31;
        value = this.centerLat;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        value = this.centerLng;
        // emptyHash supplies the 0 used for a null centerLng.
        return (result + hash) * 31 + (value != null ? value.hashCode() : emptyHash);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FieldShort(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", centerLat=");
        builder.append(this.centerLat);
        builder.append(", centerLng=");
        builder.append(this.centerLng);
        builder.append(")");
        return builder.toString();
    }
}
