/*
 * Records one report of a fertilization as an immutable value: an id, the owning fertilizationId
 * and an optional sendDate. copy and copyDefault build modified instances, the latter picking each
 * field from a source or from an argument by mask. equals and hashCode cover all three fields, so
 * equal reports always hash alike.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task.fertilization;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class FertilizationReport {
    private final String id;
    private final String fertilizationId;
    /**
     * May be null; equals and hashCode treat two nulls as matching, and a null hashes as 0.
     */
    private final Date sendDate;

    public FertilizationReport(String id, String fertilizationId, Date sendDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizationId, "fertilizationId");
        this.id = id;
        this.fertilizationId = fertilizationId;
        this.sendDate = sendDate;
    }

    // Copies source; for every argument whose bit is set in mask, source's own value is kept instead.
    public static FertilizationReport copyDefault(FertilizationReport source, String id, String fertilizationId,
            Date sendDate, int mask) {
        // Mask 6 sets bits 2 and 4, so the result keeps source's fertilizationId and sendDate but
        // takes the given id; mask 0 takes all three from the arguments.
        return source.copy((mask & 1) != 0 ? source.id : id, (mask & 2) != 0 ? source.fertilizationId : fertilizationId,
                (mask & 4) != 0 ? source.sendDate : sendDate);
    }

    public final String getFertilizationId() {
        return this.fertilizationId;
    }

    /**
     * id and fertilizationId must be non-null here, while sendDate may be null.
     */
    public final FertilizationReport copy(String id, String fertilizationId, Date sendDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fertilizationId, "fertilizationId");
        return new FertilizationReport(id, fertilizationId, sendDate);
    }

    public final String getId() {
        return this.id;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    /**
     * True for the same instance, or for another FertilizationReport whose three fields are all
     * equal under null-safe comparison.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof FertilizationReport) {
                FertilizationReport report = (FertilizationReport) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) report.id) &&
                        Intrinsics.areEqual((Object) this.fertilizationId, (Object) report.fertilizationId) &&
                        Intrinsics.areEqual(this.sendDate, report.sendDate)) {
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
     * Equals 961 * id hash + 31 * fertilizationId hash + sendDate hash, with a null sendDate
     * adding 0.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.fertilizationId != null ? this.fertilizationId.hashCode() : 0)) * 31;
        return result + (this.sendDate != null ? this.sendDate.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FertilizationReport(id=").append(this.id)
                .append(", fertilizationId=").append(this.fertilizationId)
                .append(", sendDate=").append(this.sendDate).append(")");
        return builder.toString();
    }
}
