/*
 * Holds an inspection report: identifiers, creation and send dates, a comment, an optional
 * phenophase code and a crop condition text. The seven-argument constructor stores values as
 * given; the masked constructor chooses, bit by bit, the argument or a default before delegating
 * to it, and the no-argument constructor goes through that path with every bit set. Equality,
 * hashing and text output cover all seven fields.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionReport {

    private final String id;
    private final String inspectionId;

    private final Date creationDate;
    private final Date sendDate;
    private final String comment;

    /**
     * Boxed Integer so the phenophase can be absent; null is also what the masked defaults give.
     */
    private final Integer phenophaseId;

    private final String cropCondition;

    /**
     * Mask 127 is 0x7F, the seven low bits, so every argument is replaced: id, inspectionId and
     * comment become empty strings, and the two dates, phenophaseId and cropCondition become null.
     */
    public InspectionReport() {
        this(null, null, null, null, null, null, null, 127);
    }

    public InspectionReport(String id, String inspectionId, Date creationDate, Date sendDate, String comment, Integer phenophaseId, String cropCondition) {
        super();
        this.id = id;
        this.inspectionId = inspectionId;
        this.creationDate = creationDate;
        this.sendDate = sendDate;
        this.comment = comment;
        this.phenophaseId = phenophaseId;
        this.cropCondition = cropCondition;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public InspectionReport(String id, String inspectionId, Date creationDate, Date sendDate, String comment, Integer phenophaseId, String cropCondition, int mask) {
        // Bits follow parameter order, 1 for id up to 0x40 for cropCondition; the string default
        // is empty for id, inspectionId and comment but null for cropCondition. For example mask
        // 0x12 keeps every argument except inspectionId and comment, which become empty strings.
        // The comment test is written the other way round yet has the same effect as the others.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : inspectionId, (mask & 4) != 0 ? null : creationDate, (mask & 8) != 0 ? null : sendDate,
                (mask & 0x10) == 0 ? comment : "", (mask & 0x20) != 0 ? null : phenophaseId, (mask & 0x40) != 0 ? null : cropCondition);
    }

    public final String getComment() {
        return this.comment;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final String getCropCondition() {
        return this.cropCondition;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    public final Integer getPhenophaseId() {
        return this.phenophaseId;
    }

    public final Date getSendDate() {
        return this.sendDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InspectionReport) {
                InspectionReport that = (InspectionReport) obj;
                // All seven fields are compared null-safely, so two reports built with the
                // no-argument constructor are equal to each other.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.inspectionId, that.inspectionId)
                        && Intrinsics.areEqual(this.creationDate, that.creationDate) && Intrinsics.areEqual(this.sendDate, that.sendDate)
                        && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.phenophaseId, that.phenophaseId)
                        && Intrinsics.areEqual(this.cropCondition, that.cropCondition)) {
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
        // Fields fold with multiplier 31 in declaration order, null adding 0, over the same fields
        // equals checks so equal reports hash alike.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.inspectionId != null ? this.inspectionId.hashCode() : 0);
        result = result * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
        result = result * 31 + (this.sendDate != null ? this.sendDate.hashCode() : 0);
        result = result * 31 + (this.comment != null ? this.comment.hashCode() : 0);
        result = result * 31 + (this.phenophaseId != null ? this.phenophaseId.hashCode() : 0);
        result = result * 31 + (this.cropCondition != null ? this.cropCondition.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InspectionReport(id=")
                .append(this.id).append(", inspectionId=").append(this.inspectionId)
                .append(", creationDate=").append(this.creationDate)
                .append(", sendDate=").append(this.sendDate)
                .append(", comment=").append(this.comment)
                .append(", phenophaseId=").append(this.phenophaseId)
                .append(", cropCondition=");
        return sb.append(cropCondition).append(")").toString();
    }
}
