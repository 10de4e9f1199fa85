/*
 * Holds one inspection report: its own id, the inspection id, a phenophase item, crop condition
 * and comment text, creation and send dates, and a list of field reports. A bitmask constructor
 * substitutes defaults per bit. Unlike the other fields, both ids default to an empty string
 * rather than null. As a Named, the report exposes its id as its name. Equality and hashing use
 * all eight fields.
 */
package app.domain.model.field;

import app.domain.model.DictionaryItemDomain;
import app.task.Named;

/**
 * Contains report of inspection
 */
public final class InspectionReportDomain implements Named {
    private final String id;
    private final String inspectionId;
    private final DictionaryItemDomain phenophase;
    private final String cropCondition;
    private final String comment;
    private final java.util.Date creationDate;
    private final java.util.Date sendDate;
    private final java.util.List<InspectionFieldReportDomain> inspectionFieldReports;

    // Each set bit of mask replaces the matching parameter with its default value
    public InspectionReportDomain(String id, String inspectionId, DictionaryItemDomain phenophase,
                                  String cropCondition, String comment,
                                  java.util.Date creationDate, java.util.Date sendDate,
                                  java.util.List<InspectionFieldReportDomain> inspectionFieldReports,
                                  int mask) {
        // Bits map to parameters in order: 1 id, 2 inspectionId, 4 phenophase, 8 cropCondition,
        // 0x10 comment, 0x20 creationDate, 0x40 sendDate, 0x80 inspectionFieldReports. Set bits
        // discard the passed value.
        if ((mask & 1) != 0) {
            id = "";
        }
        if ((mask & 2) != 0) {
            inspectionId = "";
        }
        if ((mask & 4) != 0) {
            phenophase = null;
        }
        if ((mask & 8) != 0) {
            cropCondition = null;
        }
        if ((mask & 0x10) != 0) {
            comment = null;
        }
        if ((mask & 0x20) != 0) {
            creationDate = null;
        }
        if ((mask & 0x40) != 0) {
            sendDate = null;
        }
        if ((mask & 0x80) != 0) {
            // Collections.emptyList is immutable, so a default report's list cannot be added to.
            inspectionFieldReports = java.util.Collections.emptyList();
        }
        this.id = id;
        this.inspectionId = inspectionId;
        this.phenophase = phenophase;
        this.cropCondition = cropCondition;
        this.comment = comment;
        this.creationDate = creationDate;
        this.sendDate = sendDate;
        this.inspectionFieldReports = inspectionFieldReports;
    }

    public InspectionReportDomain() {
        // 255 is 0xFF, which sets all eight bits; the report gets two empty-string ids, five nulls
        // and an empty field-report list.
        this(null, null, null, null, null, null, null, null, 255);
    }

    public final String getComment() {
        return this.comment;
    }

    public final java.util.Date getCreationDate() {
        return this.creationDate;
    }

    public final String getCropCondition() {
        return this.cropCondition;
    }

    /**
     * Gives id of report
     *
     * @return id
     */
    public final String getId() {
        return id;
    }

    public boolean equals(Object var1) {
        if(this != var1) {
            if(var1 instanceof InspectionReportDomain) {
                InspectionReportDomain var2 = (InspectionReportDomain)var1;
                // Both Date fields compare by value through Date.equals, so two reports with equal
                // dates made as separate Date objects still match; null matches only null.
                if(kotlin.jvm.internal.Intrinsics.areEqual(this.id, var2.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionId, var2.inspectionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.phenophase, var2.phenophase) && kotlin.jvm.internal.Intrinsics.areEqual(this.cropCondition, var2.cropCondition) && kotlin.jvm.internal.Intrinsics.areEqual(this.comment, var2.comment) && kotlin.jvm.internal.Intrinsics.areEqual(this.creationDate, var2.creationDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.sendDate, var2.sendDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionFieldReports, var2.inspectionFieldReports)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Gives list of inspection field reports
     *
     * @return list
     */
    public final java.util.List<InspectionFieldReportDomain> getInspectionFieldReports() {
        return inspectionFieldReports;
    }

    /**
     * Gives inspection id
     *
     * @return id
     */
    public final String getInspectionId() {
        return inspectionId;
    }

    /**
     * Gives phenophase
     *
     * @return phenophase
     */
    public final DictionaryItemDomain getPhenophase() {
        return phenophase;
    }

    public int hashCode() {
        String var1 = this.id;
        // Same 31-multiplier fold as equals' field order, with 0 for each null; local variables
        // are reused across fields of the same type, which does not change the result.
        int var2 = (var1 != null?var1.hashCode():0) * 31;
        var1 = this.inspectionId;
        var2 = (var2 + (var1 != null?var1.hashCode():0)) * 31;
        DictionaryItemDomain var3 = this.phenophase;
        var2 = (var2 + (var3 != null?var3.hashCode():0)) * 31;
        String var4 = this.cropCondition;
        var2 = (var2 + (var4 != null?var4.hashCode():0)) * 31;
        var1 = this.comment;
        var2 = (var2 + (var1 != null?var1.hashCode():0)) * 31;
        java.util.Date var5 = this.creationDate;
        var2 = (var2 + (var5 != null?var5.hashCode():0)) * 31;
        var5 = this.sendDate;
        var2 = (var2 + (var5 != null?var5.hashCode():0)) * 31;
        java.util.List var6 = this.inspectionFieldReports;
        return var2 + (var6 != null?var6.hashCode():0);
    }

    /**
     * Gives send date
     *
     * @return date
     */
    public final java.util.Date getSendDate() {
        return sendDate;
    }

    public String toString() {
        StringBuilder var1 = new StringBuilder();
        var1.append("InspectionReportDomain(id=").append(this.id).append(", inspectionId=").append(this.inspectionId).append(", phenophase=").append(this.phenophase).append(", cropCondition=").append(this.cropCondition).append(", comment=").append(this.comment).append(", creationDate=").append(this.creationDate).append(", sendDate=").append(this.sendDate).append(", inspectionFieldReports=").append(this.inspectionFieldReports).append(")");
        return var1.toString();
    }

    /**
     * The name is the id itself, so two reports sharing an id share a name even if other fields
     * differ, and a default report's name is the empty string.
     */
    @Override
    public String getName() {
        return id;
    }
}
