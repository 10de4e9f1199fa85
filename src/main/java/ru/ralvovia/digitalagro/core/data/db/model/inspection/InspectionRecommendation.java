/*
 * Holds one recommendation tied to an inspection: two identifiers, a date range and a free-text
 * description, all set once in the constructor and read through getters. Equality, hashing and the
 * text form all cover the same five fields, so two instances with matching values are
 * interchangeable as map keys or set members.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionRecommendation {

    private final String id;
    private final String inspectionId;

    /**
     * The range bounds are stored as passed; nothing here checks that dateFrom precedes dateTo or
     * that either one is non-null.
     */
    private final Date dateFrom;
    private final Date dateTo;

    private final String description;

    public InspectionRecommendation(String id, String inspectionId, Date dateFrom, Date dateTo, String description) {
        super();
        this.id = id;
        this.inspectionId = inspectionId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.description = description;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise each field is compared null-safely, so two null
        // ids count as equal, and a null or different-type argument gives false.
        if (this != obj) {
            if (obj instanceof InspectionRecommendation) {
                InspectionRecommendation that = (InspectionRecommendation) obj;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.inspectionId, that.inspectionId)
                        && Intrinsics.areEqual(this.dateFrom, that.dateFrom) && Intrinsics.areEqual(this.dateTo, that.dateTo)
                        && Intrinsics.areEqual(this.description, that.description)) {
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
        // Standard fold with multiplier 31 in field order, null adding 0; keep the order and field
        // set in step with equals so equal objects hash alike.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.inspectionId != null ? this.inspectionId.hashCode() : 0);
        result = result * 31 + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
        result = result * 31 + (this.dateTo != null ? this.dateTo.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InspectionRecommendation(id=").append(this.id).append(", inspectionId=")
                .append(this.inspectionId).append(", dateFrom=").append(this.dateFrom).append(", dateTo=").append(this.dateTo)
                .append(", description=");
        return sb.append(description).append(")").toString();
    }
}
