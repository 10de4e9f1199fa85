/*
 * Bundles a recommendation's id, a date span, the fertilization entries it proposes and a comment,
 * fixed at construction.
 */
package app.domain.model.entity.task.inspection;

import java.util.Date;
import java.util.List;
import app.domain.model.entity.task.fertilization.FertilizationEntry;

/** An inspection recommendation, as MapperKt reads it. */
public final class InspectionRecommendation {
    private final String id;
    /**
     * Both dates are mutable Date objects shared by reference, and nothing checks that startDate
     * precedes endDate.
     */
    private final Date startDate;
    private final Date endDate;
    /**
     * Kept as the list passed in, so the entries' order and count are whatever the builder
     * supplied, empty included.
     */
    private final List<FertilizationEntry> entries;
    private final String comment;

    public InspectionRecommendation(String id, Date startDate, Date endDate, List<FertilizationEntry> entries, String comment) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.entries = entries;
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public List<FertilizationEntry> getEntries() {
        return entries;
    }

    public String getComment() {
        return comment;
    }
}
