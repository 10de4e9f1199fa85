/*
 * Holds one fertilizer line of a fertilization report as an immutable value, with the same shape
 * as a plain entry but keyed by fertilizationReportId. copy builds a new instance from explicit
 * values and repeats the constructor's null checks. copyDefault chooses, field by field, between a
 * source instance's value and a given argument, and then delegates to copy. equals, hashCode and
 * toString all cover the seven fields in declaration order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task.fertilization;

import kotlin.jvm.internal.Intrinsics;

public final class FertilizationEntryReport {
    private final String id;
    private final String fertilizationReportId;
    private final String fertilizerRate;
    private final int fertilizerUnitId;
    private final String consumptionRate;
    private final int fertilizerId;
    private final int methodId;

    public FertilizationEntryReport(String id, String fertilizationReportId, String fertilizerRate,
            int fertilizerUnitId, String consumptionRate, int fertilizerId, int methodId) {
        // Only these three strings must be non-null; consumptionRate may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizationReportId, "fertilizationReportId");
        Intrinsics.checkNotNullParameter(fertilizerRate, "fertilizerRate");
        this.id = id;
        this.fertilizationReportId = fertilizationReportId;
        this.fertilizerRate = fertilizerRate;
        this.fertilizerUnitId = fertilizerUnitId;
        this.consumptionRate = consumptionRate;
        this.fertilizerId = fertilizerId;
        this.methodId = methodId;
    }

    // Copies source; for every argument whose bit is set in mask, source's own value is kept instead.
    public static FertilizationEntryReport copyDefault(FertilizationEntryReport source, String id,
            String fertilizationReportId, String fertilizerRate, int fertilizerUnitId, String consumptionRate,
            int fertilizerId, int methodId, int mask) {
        // Bits run in parameter order: 1 is id, 2 fertilizationReportId, 4 fertilizerRate, 8
        // fertilizerUnitId, 0x10 consumptionRate, 0x20 fertilizerId, 0x40 methodId. Mask 0x7E
        // keeps everything but id, so the result differs from source only in its id. An argument
        // whose bit is set is ignored, so a null there is harmless, but a null id,
        // fertilizationReportId or fertilizerRate with its bit clear reaches copy and is rejected.
        return source.copy((mask & 1) != 0 ? source.id : id,
                (mask & 2) != 0 ? source.fertilizationReportId : fertilizationReportId,
                (mask & 4) != 0 ? source.fertilizerRate : fertilizerRate,
                (mask & 8) != 0 ? source.fertilizerUnitId : fertilizerUnitId,
                (mask & 0x10) != 0 ? source.consumptionRate : consumptionRate,
                (mask & 0x20) != 0 ? source.fertilizerId : fertilizerId,
                (mask & 0x40) != 0 ? source.methodId : methodId);
    }

    public final String getConsumptionRate() {
        return this.consumptionRate;
    }

    /**
     * Always returns a new instance and leaves this one untouched; the checks here reject null
     * before the constructor runs its own.
     */
    public final FertilizationEntryReport copy(String id, String fertilizationReportId, String fertilizerRate,
            int fertilizerUnitId, String consumptionRate, int fertilizerId, int methodId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizationReportId, "fertilizationReportId");
        Intrinsics.checkNotNullParameter(fertilizerRate, "fertilizerRate");
        return new FertilizationEntryReport(id, fertilizationReportId, fertilizerRate, fertilizerUnitId,
                consumptionRate, fertilizerId, methodId);
    }

    public final String getFertilizationReportId() {
        return this.fertilizationReportId;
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
     * The labelled block lets a full field match break out to result = true; a non-matching type,
     * null, or any differing field falls through to result = false.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            sameFields:
            {
                if (other instanceof FertilizationEntryReport) {
                    FertilizationEntryReport report = (FertilizationEntryReport) other;
                    if (Intrinsics.areEqual((Object) this.id, (Object) report.id) &&
                            Intrinsics.areEqual((Object) this.fertilizationReportId, (Object) report.fertilizationReportId) &&
                            Intrinsics.areEqual((Object) this.fertilizerRate, (Object) report.fertilizerRate) &&
                            this.fertilizerUnitId == report.fertilizerUnitId &&
                            Intrinsics.areEqual((Object) this.consumptionRate, (Object) report.consumptionRate) &&
                            this.fertilizerId == report.fertilizerId &&
                            this.methodId == report.methodId) {
                        break sameFields;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * The same 31-based scheme as a plain entry over the same field order, with null
     * consumptionRate counting as 0, so an entry and a report line with equal values can share a
     * hash while never being equal.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.fertilizationReportId != null ? this.fertilizationReportId.hashCode() : 0)) * 31;
        result = ((result + (this.fertilizerRate != null ? this.fertilizerRate.hashCode() : 0)) * 31
                + this.fertilizerUnitId) * 31;
        return ((result + (this.consumptionRate != null ? this.consumptionRate.hashCode() : 0)) * 31
                + this.fertilizerId) * 31 + this.methodId;
    }

    /**
     * Prints all seven fields as name=value in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FertilizationEntryReport(id=").append(this.id).append(", fertilizationReportId=")
                .append(this.fertilizationReportId).append(", fertilizerRate=")
                .append(this.fertilizerRate).append(", fertilizerUnitId=").append(this.fertilizerUnitId)
                .append(", consumptionRate=").append(this.consumptionRate).append(", fertilizerId=")
                .append(this.fertilizerId).append(", methodId=").append(this.methodId).append(")");
        return builder.toString();
    }
}
