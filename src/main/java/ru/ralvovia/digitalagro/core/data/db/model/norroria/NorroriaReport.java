/*
 * Models an immutable report that refers to a norroria by norroriaId and carries its own
 * typesOfWork string and send date. The constructor, copy and copy$default form one creation path.
 * copy$default merges masked fields from a source instance, copy checks the three required
 * strings, and the constructor checks them again before storing. equals, hashCode and toString
 * cover all four fields in declaration order, so the hash stays consistent with equality.
 */
package ru.ralvovia.digitalagro.core.data.db.model.norroria;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Immutable norroria report. id, norroriaId and typesOfWork must be non-null; sendDate may be null.
 */
public final class NorroriaReport {
    private final String id;
    private final String norroriaId;
    private final String typesOfWork;
    /**
     * When null, toString shows sendDate=null and hashCode counts it as 0.
     */
    private final Date sendDate;

    /**
     * Produces a fresh instance and leaves this one untouched. A null required field throws here
     * before the constructor is reached.
     */
    public final NorroriaReport copy(String id, String norroriaId, String typesOfWork, Date sendDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(norroriaId, "norroriaId");
        Intrinsics.checkParameterIsNotNull(typesOfWork, "typesOfWork");
        return new NorroriaReport(id, norroriaId, typesOfWork, sendDate);
    }

    public NorroriaReport(String id, String norroriaId, String typesOfWork, Date sendDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(norroriaId, "norroriaId");
        Intrinsics.checkParameterIsNotNull(typesOfWork, "typesOfWork");
        this.id = id;
        this.norroriaId = norroriaId;
        this.typesOfWork = typesOfWork;
        this.sendDate = sendDate;
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static NorroriaReport copy$default(NorroriaReport source, String id, String norroriaId, String typesOfWork, Date sendDate, int mask) {
        // Bits: 1 id, 2 norroriaId, 4 typesOfWork, 8 sendDate. Mask 8 takes the first three fields
        // from the arguments and keeps source's sendDate.
        if((mask & 1) != 0) {
            id = source.id;
        }

        if((mask & 2) != 0) {
            norroriaId = source.norroriaId;
        }

        if((mask & 4) != 0) {
            typesOfWork = source.typesOfWork;
        }

        if((mask & 8) != 0) {
            sendDate = source.sendDate;
        }

        // Because copy validates after the merge, a null norroriaId argument is accepted only when
        // bit 2 is set and the source's value takes its place.
        return source.copy(id, norroriaId, typesOfWork, sendDate);
    }

    public final String getId() {
        return this.id;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    public final String getNorroriaId() {
        return this.norroriaId;
    }

    public final String getTypesOfWork() {
        return this.typesOfWork;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NorroriaReport) {
                NorroriaReport report = (NorroriaReport)other;
                // The && chain stops at the first differing field, starting with id. sendDate is
                // compared null-safely, so two unsent reports with equal strings are equal.
                if(Intrinsics.areEqual(this.id, report.id) && Intrinsics.areEqual(this.norroriaId, report.norroriaId) && Intrinsics.areEqual(this.typesOfWork, report.typesOfWork) && Intrinsics.areEqual(this.sendDate, report.sendDate)) {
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
        if(text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        text = this.norroriaId;
        int norroriaIdHash;
        if(text != null) {
            norroriaIdHash = text.hashCode();
        } else {
            norroriaIdHash = 0;
        }

        text = this.typesOfWork;
        int typesHash;
        if(text != null) {
            typesHash = text.hashCode();
        } else {
            typesHash = 0;
        }

        Date date = this.sendDate;
        if(date != null) {
            dateHash = date.hashCode();
        }

        // Each partial sum is multiplied by 31 before the next field is added. With every field
        // hash at 1 this gives ((1 + 31) * 31 + 1) * 31 + 1 = 30784. Larger values wrap on int
        // overflow, which hashCode tolerates.
        return ((norroriaIdHash + idHash * 31) * 31 + typesHash) * 31 + dateHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NorroriaReport(id=");
        builder.append(this.id);
        builder.append(", norroriaId=");
        builder.append(this.norroriaId);
        builder.append(", typesOfWork=");
        builder.append(this.typesOfWork);
        builder.append(", sendDate=");
        builder.append(this.sendDate);
        builder.append(")");
        return builder.toString();
    }
}
