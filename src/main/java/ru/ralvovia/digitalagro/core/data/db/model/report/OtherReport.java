/*
 * Holds a sent report for another item: an id, the referenced otherId and the send date, fixed at
 * construction. copy builds a new instance from explicit values, and the static copyWithDefaults
 * fills chosen arguments from an existing report before calling copy, so callers can change some
 * fields and keep the rest.
 */
package ru.ralvovia.digitalagro.core.data.db.model.report;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class OtherReport {

    private final String id;
    private final String otherId;

    private final Date sendDate;

    public OtherReport(String id, String otherId, Date sendDate) {
        super();

        this.id = id;
        this.otherId = otherId;

        this.sendDate = sendDate;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Always returns a new object and ignores the receiver's own fields, so every value has to be
     * passed in.
     */
    public final OtherReport copy(String id, String otherId, Date sendDate) {
        return new OtherReport(id, otherId, sendDate);
    }

    public final String getOtherId() {
        return this.otherId;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtherReport) {
                OtherReport that = (OtherReport) obj;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.otherId, that.otherId)
                        && Intrinsics.areEqual(this.sendDate, that.sendDate)) {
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
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.otherId != null ? this.otherId.hashCode() : 0);
        result = result * 31 + (this.sendDate != null ? this.sendDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtherReport(id=" + this.id + ", otherId=" + this.otherId + ", sendDate=" + this.sendDate + ")";
    }

    // Each set bit of the mask keeps the report's current value instead of the argument
    public static OtherReport copyWithDefaults(OtherReport report, String id, String otherId, Date sendDate, int mask) {
        // With mask 5 (bits 1 and 4), id and sendDate come from report while otherId is the
        // argument; mask 0 uses all three arguments and mask 7 gives a field-for-field equal copy.
        if ((mask & 1) != 0) {
            id = report.id;
        }

        if ((mask & 2) != 0) {
            otherId = report.otherId;
        }

        if ((mask & 4) != 0) {
            sendDate = report.sendDate;
        }
        return report.copy(id, otherId, sendDate);
    }
}
