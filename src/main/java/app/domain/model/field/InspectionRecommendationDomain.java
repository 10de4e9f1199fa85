/*
 * Recommendation issued from an inspection: an id, a period given by two dates, the fertilizer
 * entries and an optional description. Every field except description is checked non-null at
 * construction. equals, hashCode and toString cover all five fields, so recommendations compare by
 * value.
 */
package app.domain.model.field;

import java.util.Date;
import java.util.List;

import app.fertilization.domain.FertilizationEntryDomain;

/**
 * Inspection recommendation domain model
 *
 * @property id recommendation id
 * @property dateFrom recommendation period from
 * @property dateTo recommendation period to
 * @property fertilizers fertilizers list
 * @property description recommendation description
 */
public final class InspectionRecommendationDomain {
    /**
     * Recommendation id
     */
    private final String id;
    /**
     * Recommendation period from
     */
    private final Date dateFrom;
    /**
     * Recommendation period to
     */
    private final Date dateTo;
    /**
     * Fertilizers list
     */
    private final List<FertilizationEntryDomain> fertilizers;
    /**
     * Recommendation description
     */
    private final String description;

    /**
     * id, both dates and the fertilizer list must be non-null, and description may be null. The
     * two dates are stored as given and are never compared with each other, so the constructor
     * accepts a dateTo earlier than dateFrom.
     */
    public InspectionRecommendationDomain(String id, Date dateFrom, Date dateTo, List<FertilizationEntryDomain> fertilizers, String description) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fertilizers, "fertilizers");

        // The Date objects and the list are kept by reference, so later changes a caller makes to
        // them show through this model.
        this.id = id;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.fertilizers = fertilizers;
        this.description = description;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this model.
     */
    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<FertilizationEntryDomain> getFertilizers() {
        return this.fertilizers;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionRecommendationDomain) {
                // The dates are compared by their millisecond value through Date.equals, and the
                // fertilizers element by element in order.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((InspectionRecommendationDomain)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.dateFrom, ((InspectionRecommendationDomain)other).dateFrom) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.dateTo, ((InspectionRecommendationDomain)other).dateTo) && kotlin.jvm.internal.Intrinsics.areEqual(this.fertilizers, ((InspectionRecommendationDomain)other).fertilizers) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((InspectionRecommendationDomain)other).description);
            }
            else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, dateFrom, dateTo and fertilizers with a multiplier of 31, then adds
        // description, which contributes 0 when null.
        return ((((((this.id == null ? 0 : this.id.hashCode())) * 0x1F + (this.dateFrom == null ? 0 : this.dateFrom.hashCode())) * 0x1F + (this.dateTo == null ? 0 : this.dateTo.hashCode())) * 0x1F + (this.fertilizers == null ? 0 : this.fertilizers.hashCode())) * 0x1F) + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionRecommendationDomain(id=");
        builder.append(this.id);
        builder.append(", dateFrom=");
        builder.append(this.dateFrom);
        builder.append(", dateTo=");
        builder.append(this.dateTo);
        builder.append(", fertilizers=");
        builder.append(this.fertilizers);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }
}
