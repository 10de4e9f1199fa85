/*
 * Holds one fertilizer line of a fertilization as an immutable value. Only id, fertilizationId and
 * fertilizerRate are checked for null; consumptionRate may be null, and the three int references
 * have no range check. equals compares all seven fields and hashCode combines them in the same
 * order, so equal entries hash alike.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task.fertilization;

import kotlin.jvm.internal.Intrinsics;

public final class FertilizationEntry2 {
    private final String id;
    private final String fertilizationId;
    /**
     * The rate is kept as text, so equality is a string comparison: "1.0" and "1" count as
     * different entries.
     */
    private final String fertilizerRate;
    private final int fertilizerUnitId;
    private final String consumptionRate;
    private final int fertilizerId;
    private final int methodId;

    public FertilizationEntry2(String id, String fertilizationId, String fertilizerRate, int fertilizerUnitId,
            String consumptionRate, int fertilizerId, int methodId) {
        // consumptionRate is left unchecked, so it may be null, and equals, hashCode and toString
        // each handle that case.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizationId, "fertilizationId");
        Intrinsics.checkNotNullParameter(fertilizerRate, "fertilizerRate");
        this.id = id;
        this.fertilizationId = fertilizationId;
        this.fertilizerRate = fertilizerRate;
        this.fertilizerUnitId = fertilizerUnitId;
        this.consumptionRate = consumptionRate;
        this.fertilizerId = fertilizerId;
        this.methodId = methodId;
    }

    public final String getConsumptionRate() {
        return this.consumptionRate;
    }

    public final String getFertilizationId() {
        return this.fertilizationId;
    }

    public final int getFertilizerId() {
        return this.fertilizerId;
    }

    public final String getFertilizerRate() {
        return this.fertilizerRate;
    }

    public final int getFertilizerUnitId() {
        return this.fertilizerUnitId;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMethodId() {
        return this.methodId;
    }

    /**
     * The same instance is equal at once; otherwise every field must match, with strings compared
     * null-safely and ints by value.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof FertilizationEntry2) {
                FertilizationEntry2 entry = (FertilizationEntry2) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) entry.id) &&
                        Intrinsics.areEqual((Object) this.fertilizationId, (Object) entry.fertilizationId) &&
                        Intrinsics.areEqual((Object) this.fertilizerRate, (Object) entry.fertilizerRate) &&
                        this.fertilizerUnitId == entry.fertilizerUnitId &&
                        Intrinsics.areEqual((Object) this.consumptionRate, (Object) entry.consumptionRate) &&
                        this.fertilizerId == entry.fertilizerId && this.methodId == entry.methodId) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * A 31-based polynomial in field order in which a null string adds 0; the ints enter directly,
     * so with every earlier term 0, fertilizerId 2 and methodId 3 give 2 * 31 + 3 = 65.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.fertilizationId != null ? this.fertilizationId.hashCode() : 0)) * 31;
        result = ((result + (this.fertilizerRate != null ? this.fertilizerRate.hashCode() : 0)) * 31
                + this.fertilizerUnitId) * 31;
        return ((result + (this.consumptionRate != null ? this.consumptionRate.hashCode() : 0)) * 31
                + this.fertilizerId) * 31 + this.methodId;
    }

    /**
     * Prints every field as name=value in declaration order; a null consumptionRate appears as
     * null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FertilizationEntry(id=").append(this.id).append(", fertilizationId=").append(this.fertilizationId)
                .append(", fertilizerRate=").append(this.fertilizerRate).append(", fertilizerUnitId=")
                .append(this.fertilizerUnitId).append(", consumptionRate=").append(this.consumptionRate)
                .append(", fertilizerId=").append(this.fertilizerId).append(", methodId=").append(this.methodId)
                .append(")");
        return builder.toString();
    }
}
