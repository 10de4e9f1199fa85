/*
 * Holds an immutable report that links its own id to a thrashingId, with an optional send date.
 * The constructor and copy both reject a null id or thrashingId. copy$default fills any masked
 * parameters from an existing instance and then hands the merged values to copy. equals, hashCode
 * and toString all read the same three fields in the same order, so two reports with equal fields
 * behave as the same key in hash-based collections.
 */
package ru.ralvovia.digitalagro.core.data.db.model.fieldwork.thrashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ThrashingReport {
    private final String id;
    private final String thrashingId;
    /**
     * May be null, since neither the constructor nor copy checks it; toString then prints
     * sendDate=null.
     */
    private final Date sendDate;

    /**
     * Returns a new instance and leaves this one unchanged. The null checks fail on a bad id or
     * thrashingId before the constructor is reached.
     */
    public final ThrashingReport copy(String id, String thrashingId, Date sendDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(thrashingId, "thrashingId");
        return new ThrashingReport(id, thrashingId, sendDate);
    }

    public ThrashingReport(String id, String thrashingId, Date sendDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(thrashingId, "thrashingId");
        this.id = id;
        this.thrashingId = thrashingId;
        this.sendDate = sendDate;
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static ThrashingReport copy$default(ThrashingReport source, String id, String thrashingId, Date sendDate, int mask) {
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            thrashingId = source.thrashingId;
        }

        if ((mask & 4) != 0) {
            sendDate = source.sendDate;
        }

        // copy checks the merged values, so a null argument is only accepted when its bit swaps in
        // the source's field. For example, mask 1 with a null id succeeds because source.id
        // replaces it.
        return source.copy(id, thrashingId, sendDate);
    }

    public final String getId() {
        return this.id;
    }

    public final String getThrashingId() {
        return this.thrashingId;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThrashingReport) {
                ThrashingReport report = (ThrashingReport)other;
                // Intrinsics.areEqual compares null-safely, so two reports that both lack a
                // sendDate can still be equal.
                if (Intrinsics.areEqual(this.id, report.id) && Intrinsics.areEqual(this.thrashingId, report.thrashingId) && Intrinsics.areEqual(this.sendDate, report.sendDate)) {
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
        int dateHash = 0;
        int idHash;
        if (text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        text = this.thrashingId;
        int thrashingIdHash;
        if (text != null) {
            thrashingIdHash = text.hashCode();
        } else {
            thrashingIdHash = 0;
        }

        Date date = this.sendDate;
        if (date != null) {
            dateHash = date.hashCode();
        }

        // Folds the fields in declaration order with multiplier 31, and a null sendDate adds 0.
        // With every field hash at 1 the result is (1 + 31) * 31 + 1 = 993.
        return (thrashingIdHash + idHash * 31) * 31 + dateHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ThrashingReport(id=");
        builder.append(this.id);
        builder.append(", thrashingId=");
        builder.append(this.thrashingId);
        builder.append(", sendDate=");
        builder.append(this.sendDate);
        builder.append(")");
        return builder.toString();
    }
}
