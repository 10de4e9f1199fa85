/*
 * Record of a sowing on a field: its own id, the field id, an integer culture id, an optional sort
 * string and a required sowing date kept as text. copyWithDefaults builds a modified copy through
 * copy, taking each value from either the source or the arguments according to its mask bit.
 * Equality and hashing cover all five values.
 */
package ru.ralvovia.digitalagro.core.data.db.model.field;

import kotlin.jvm.internal.Intrinsics;

public final class Sowing2 {
    /**
     * id is not final, but nothing in this class reassigns it.
     */
    private long id;

    private final long fieldId;

    private final int cultureId;

    private final String sort;

    private final String sowingDate;

    /**
     * Only sowingDate is null-checked, so sort may be null.
     */
    public Sowing2(long id, long fieldId, int cultureId, String sort, String sowingDate) {
        Intrinsics.checkNotNullParameter(sowingDate, "sowingDate");
        this.id = id;
        this.fieldId = fieldId;
        this.cultureId = cultureId;
        this.sort = sort;
        this.sowingDate = sowingDate;
    }

    // Each set mask bit keeps the value of the source sowing.
    public static Sowing2 copyWithDefaults(Sowing2 sowing, long id, long fieldId, int cultureId, String sort,
            String sowingDate, int mask) {
        // Bits 1, 2, 4, 8 and 0x10 pick id, fieldId, cultureId, sort and sowingDate from the
        // source. Mask 0x1F reproduces the source, and mask 0 uses only the arguments. A null
        // sowingDate argument with bit 0x10 clear fails the check in copy.
        return sowing.copy((mask & 1) != 0 ? sowing.id : id, (mask & 2) != 0 ? sowing.fieldId : fieldId,
                (mask & 4) != 0 ? sowing.cultureId : cultureId, (mask & 8) != 0 ? sowing.sort : sort,
                (mask & 0x10) != 0 ? sowing.sowingDate : sowingDate);
    }

    /**
     * Returns a new object and leaves this one unchanged.
     */
    public final Sowing2 copy(long id, long fieldId, int cultureId, String sort, String sowingDate) {
        Intrinsics.checkNotNullParameter(sowingDate, "sowingDate");
        return new Sowing2(id, fieldId, cultureId, sort, sowingDate);
    }

    public final int getCultureId() {
        return this.cultureId;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSort() {
        return this.sort;
    }

    public final String getSowingDate() {
        return this.sowingDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sowing2) {
                Sowing2 that = (Sowing2)other;
                if (this.id == that.id
                        && this.fieldId == that.fieldId
                        && this.cultureId == that.cultureId
                        && Intrinsics.areEqual((Object) this.sort, (Object) that.sort)
                        && Intrinsics.areEqual((Object) this.sowingDate, (Object) that.sowingDate)) {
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
        long longValue = this.id;
        // The id hash times 31 is widened to long, the XOR-folded fieldId is added at 64 bits, and
        // the product by 31 is cut back to int. The low 32 bits come out the same as pure int
        // arithmetic, so id 1 and fieldId 2 give (31 + 2)*31 = 1023.
        long partial = (long)((int)(longValue ^ longValue >>> 32) * 31);
        longValue = this.fieldId;
        int idsHash = (int)((partial + (longValue ^ longValue >>> 32)) * 31);
        int result = this.cultureId;
        String value = this.sort;
        int sowingDateHash = 0;
        int sortHash;
        if (value != null) {
            sortHash = value.hashCode();
        } else {
            sortHash = 0;
        }

        // Adds cultureId to the ids total, multiplies by 31, then adds the sort hash, which is 0
        // when sort is null.
        result = (idsHash + result) * 31 + sortHash;
        value = this.sowingDate;
        if (value != null) {
            sowingDateHash = value.hashCode();
        }

        // sowingDate is folded in last. For example, ids 1 and 2, cultureId 3, a null sort and
        // date "a" give ((1023 + 3)*31 + 0)*31 + 97 = 986083.
        return result * 31 + sowingDateHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label is written as Sowing(...), and a null sort prints as null.
        builder.append("Sowing(id=");
        builder.append(this.id);
        builder.append(", fieldId=");
        builder.append(this.fieldId);
        builder.append(", cultureId=");
        builder.append(this.cultureId);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", sowingDate=");
        builder.append(this.sowingDate);
        builder.append(")");
        return builder.toString();
    }
}
