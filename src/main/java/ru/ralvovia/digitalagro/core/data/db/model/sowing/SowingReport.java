/*
 * Represents an immutable sowing report linked to a sowing by sowingId. It holds the culture and
 * unit as int ids, a sort, a rate string and a send date. id, sowingId and rate are required: the
 * constructor and copy throw on null for them, while sort and sendDate pass unchecked.
 * copy$default lets a caller override any subset of the seven fields, takes the rest from an
 * existing report, and routes the result through copy. equals, hashCode and toString all cover the
 * seven fields in declaration order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.sowing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SowingReport {
    private final String id;
    private final String sowingId;
    /**
     * A plain int, so it cannot be null and equals compares it with ==; unitId works the same way.
     */
    private final int cultureId;
    /**
     * Not null-checked anywhere, unlike rate. equals compares it null-safely and hashCode hashes a
     * null sort as 0.
     */
    private final String sort;
    private final String rate;
    private final int unitId;
    private final Date sendDate;

    public SowingReport(String id, String sowingId, int cultureId, String sort, String rate, int unitId, Date sendDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(sowingId, "sowingId");
        Intrinsics.checkParameterIsNotNull(rate, "rate");
        this.id = id;
        this.sowingId = sowingId;
        this.cultureId = cultureId;
        this.sort = sort;
        this.rate = rate;
        this.unitId = unitId;
        this.sendDate = sendDate;
    }

    public final int getCultureId() {
        return this.cultureId;
    }


    public final SowingReport copy(String id, String sowingId, int cultureId, String sort, String rate, int unitId, Date sendDate)
    {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(sowingId, "sowingId");
        Intrinsics.checkParameterIsNotNull(rate, "rate");
        return new SowingReport(id, sowingId, cultureId, sort, rate, unitId, sendDate);
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static SowingReport copy$default(SowingReport source, String id, String sowingId, int cultureId, String sort, String rate, int unitId, Date sendDate, int mask) {
        // The bits follow parameter order: 1 id, 2 sowingId, 4 cultureId, 8 sort, 16 rate, 32
        // unitId, 64 sendDate. Mask 0x7F therefore copies every field from source.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            sowingId = source.sowingId;
        }

        if ((mask & 4) != 0) {
            cultureId = source.cultureId;
        }

        if ((mask & 8) != 0) {
            sort = source.sort;
        }

        if ((mask & 16) != 0) {
            rate = source.rate;
        }

        if ((mask & 32) != 0) {
            unitId = source.unitId;
        }

        if ((mask & 64) != 0) {
            sendDate = source.sendDate;
        }

        // copy re-checks id, sowingId and rate after the merge, so a null for any of them passes
        // only when its bit swaps in source's value.
        return source.copy(id, sowingId, cultureId, sort, rate, unitId, sendDate);
    }

    public final String getId() {
        return this.id;
    }

    public final String getRate() {
        return this.rate;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    public final String getSort() {
        return this.sort;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SowingReport) {
                SowingReport report = (SowingReport) other;
                // The ints use == and the references use null-safe Intrinsics.areEqual; all seven
                // fields must match for equality.
                if (Intrinsics.areEqual(this.id, report.id) && Intrinsics.areEqual(this.sowingId, report.sowingId) && this.cultureId == report.cultureId && Intrinsics.areEqual(this.sort, report.sort) && Intrinsics.areEqual(this.rate, report.rate) && this.unitId == report.unitId && Intrinsics.areEqual(this.sendDate, report.sendDate)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public final String getSowingId() {
        return this.sowingId;
    }

    public final int getUnitId() {
        return this.unitId;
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

        text = this.sowingId;
        int sowingIdHash;
        if (text != null) {
            sowingIdHash = text.hashCode();
        } else {
            sowingIdHash = 0;
        }

        text = this.sort;
        int sortHash;
        if (text != null) {
            sortHash = text.hashCode();
        } else {
            sortHash = 0;
        }

        text = this.rate;
        int rateHash;
        if (text != null) {
            rateHash = text.hashCode();
        } else {
            rateHash = 0;
        }

        Date date = this.sendDate;
        if (date != null) {
            dateHash = date.hashCode();
        }


        // Uses the same 31-multiplier fold, with cultureId and unitId added as raw ints. With
        // every term at 1 the running value goes 32, 993, 30784, 954305, 29583456 and ends at
        // 917087137.
        return ((((sortHash + ((sowingIdHash + (idHash) * 31) * 31 + this.cultureId) * 31) * 31 + rateHash) * 31 + this.unitId) * 31) + dateHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SowingReport(id=");
        builder.append(this.id);
        builder.append(", sowingId=");
        builder.append(this.sowingId);
        builder.append(", cultureId=");
        builder.append(this.cultureId);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", unitId=");
        builder.append(this.unitId);
        builder.append(", sendDate=");
        builder.append(this.sendDate);
        builder.append(")");
        return builder.toString();
    }
}
