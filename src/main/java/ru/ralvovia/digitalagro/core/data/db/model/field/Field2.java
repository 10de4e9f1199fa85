/*
 * Record of one field: a numeric id, the owning account id, a name, an area, a new flag, centre
 * coordinates kept as strings, a geo hash, a creation date and a version number. accountId and
 * name are required and the other strings may be null. Equality and hashing cover all ten values
 * in declaration order, so two instances that differ only in version are not equal.
 */
package ru.ralvovia.digitalagro.core.data.db.model.field;

import kotlin.jvm.internal.Intrinsics;

public final class Field2 {
    /**
     * Unlike the other fields, id is not final, but nothing in this class writes it after the
     * constructor.
     */
    private long id;

    private final String accountId;

    private final String name;

    private final String area;

    private final boolean isNew;

    /**
     * The coordinates are kept as text, so equality compares the strings exactly: "1.0" and "1.00"
     * count as different.
     */
    private final String centerLat;

    private final String centerLng;

    private final String geoHash;

    private final long creationDate;

    private final long version;

    public Field2(
            long id,
            String accountId,
            String name,
            String area,
            boolean isNew,
            String centerLat,
            String centerLng,
            String geoHash,
            long creationDate,
            long version

    ) {
        // Only accountId and name are checked. area, the coordinates and geoHash are stored even
        // when null.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.area = area;
        this.isNew = isNew;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
        this.geoHash = geoHash;
        this.creationDate = creationDate;
        this.version = version;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getCenterLat() {
        return this.centerLat;
    }

    public final String getCenterLng() {
        return this.centerLng;
    }

    public final long getCreationDate() {
        return this.creationDate;
    }

    public final String getGeoHash() {
        return this.geoHash;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getVersion() {
        return this.version;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Field2) {
                Field2 that = (Field2)other;
                // The longs and the boolean compare with ==, and the strings compare null-safely,
                // so a null area matches only another null area.
                if (this.id == that.id
                        && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId)
                        && Intrinsics.areEqual((Object) this.name, (Object) that.name)
                        && Intrinsics.areEqual((Object) this.area, (Object) that.area)
                        && isNew == that.isNew && Intrinsics.areEqual((Object) this.centerLat, (Object) that.centerLat) && Intrinsics.areEqual((Object) this.centerLng, (Object) that.centerLng) && Intrinsics.areEqual((Object) this.geoHash, (Object) that.geoHash) && this.creationDate == that.creationDate && this.version == that.version) {


                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        byte trueHash = 1;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same way
        // Long.hashCode does. Id 5 gives 5, and id 1L<<32 gives 1.
        int result = (int)(idValue ^ idValue >>> 32);
        String value = this.accountId;
        int geoHashHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // Each later step multiplies the running total by 31 before adding the next field's hash,
        // following declaration order.
        result = (result * 31 + hash) * 31;
        value = this.name;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        result = (result + nameHash) * 31;
        value = this.area;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash = (result + hash) * 31;
        // The flag adds 1 when true and 0 when false; trueHash holds that 1.
        int newHash = this.isNew ? 1 : 0;
        if (newHash != 0) {
            newHash = trueHash;
        }

        result = (hash + newHash) * 31;
        value = this.centerLat;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // From here the variables hash and result take turns holding the running total. Reordering
        // these lines would mix a field hash into the wrong step and change the result.
        hash = (result + hash) * 31;
        value = this.centerLng;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        value = this.geoHash;
        result = (hash + result) * 31;
        if (value != null) {
            geoHashHash = value.hashCode();
        }

        // creationDate and version are folded from 64 to 32 bits like the id, and version is added
        // last without a further multiply by 31.
        long dateValue = this.creationDate;
        hash = (result + geoHashHash) * 31;
        int dateHash = (int)(dateValue ^ dateValue >>> 32);
        dateValue = this.version;
        return (hash + dateHash) * 31 + (int)(dateValue ^ dateValue >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label is written as Field(...), and null strings print as null.
        builder.append("Field(id=");
        builder.append(this.id);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", area=");
        builder.append(this.area);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", centerLat=");
        builder.append(this.centerLat);
        builder.append(", centerLng=");
        builder.append(this.centerLng);
        builder.append(", geoHash=");
        builder.append(this.geoHash);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(")");
        return builder.toString();
    }
}
