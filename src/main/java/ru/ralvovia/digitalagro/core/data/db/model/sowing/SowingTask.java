/*
 * Describes an immutable sowing task by id, culture id, sort, rate string and unit id, with value
 * equality over all five fields. Instances come from the constructor, from copy, or from
 * copy$default, which merges masked fields from an existing task and then calls copy. copy and the
 * constructor both throw on a null id or rate, while sort may be null. The fields match
 * SowingReport's cultureId, sort, rate and unitId by name and type, but there is no sowingId or
 * sendDate.
 */
package ru.ralvovia.digitalagro.core.data.db.model.sowing;

import kotlin.jvm.internal.Intrinsics;

public final class SowingTask {
    private final String id;
    private final int cultureId;
    private final String sort;
    private final String rate;
    private final int unitId;

    public SowingTask(String id, int cultureId, String sort, String rate, int unitId) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(rate, "rate");
        this.id = id;
        this.cultureId = cultureId;
        this.sort = sort;
        this.rate = rate;
        this.unitId = unitId;
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static SowingTask copy$default(SowingTask source, String id, int cultureId, String sort, String rate, int unitId, int mask) {
        // The bit positions differ from SowingReport's because there is no sowingId: here 2 is
        // cultureId, 4 is sort, 8 is rate and 16 is unitId.
        if((mask & 1) != 0)
            id = source.id;

        if((mask & 2) != 0)
            cultureId = source.cultureId;

        if((mask & 4) != 0)
            sort = source.sort;

        if((mask & 8) != 0)
            rate = source.rate;

        if((mask & 16) != 0)
            unitId = source.unitId;

        // A null id or rate argument survives the copy only when its mask bit substitutes source's
        // value.
        return source.copy(id, cultureId, sort, rate, unitId);
    }

    public final int getCultureId() {
        return this.cultureId;
    }

    public final SowingTask copy(String id, int cultureId, String sort, String rate, int unitId) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(rate, "rate");
        return new SowingTask(id, cultureId, sort, rate, unitId);
    }

    public final String getId() {
        return this.id;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getSort() {
        return this.sort;
    }

    public final int getUnitId() {
        return this.unitId;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SowingTask) {
                SowingTask task = (SowingTask)other;
                // cultureId and unitId compare with ==, and id, sort and rate compare null-safely,
                // so two tasks with no sort can be equal.
                if(Intrinsics.areEqual(this.id, task.id) && this.cultureId == task.cultureId && Intrinsics.areEqual(this.sort, task.sort) && Intrinsics.areEqual(this.rate, task.rate) && this.unitId == task.unitId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.id;
        int unit = 0;
        int idHash;
        if(text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        int culture = this.cultureId;
        text = this.sort;
        int sortHash;
        if(text != null) {
            sortHash = text.hashCode();
        } else {
            sortHash = 0;
        }

        text = this.rate;
        int rateHash;
        if(text != null) {
            rateHash = text.hashCode();
        } else {
            rateHash = 0;
        }

        unit = this.unitId;
        // The fold order is id, cultureId, sort, rate, unitId. With all terms at 1 it passes
        // through 32, 993 and 30784 and ends at 954305.
        return (rateHash + (sortHash + (idHash * 31 + culture) * 31) * 31) * 31 + unit;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SowingTask(id=");
        builder.append(this.id);
        builder.append(", cultureId=");
        builder.append(this.cultureId);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", unitId=");
        builder.append(this.unitId);
        builder.append(")");
        return builder.toString();
    }
}
