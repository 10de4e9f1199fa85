/*
 * Describes one recommendation for display: a date range, the fertilization entries it lists and a
 * comment, under a string id. The Date objects and the list are stored as references, so a caller
 * that later changes them also changes what this object holds.
 */
package app.attrs.model.task.inspection;

import java.util.Date;
import java.util.List;
import app.attrs.model.task.fertilization.FertilizationEntryPresentation;

/** A recommendation for display, as MapperKt builds it. */
public final class InspectionRecommendationPresentation {
    private final String id;
    private final Date startDate;
    private final Date endDate;
    private final List<FertilizationEntryPresentation> entries;
    private final String comment;

    public InspectionRecommendationPresentation(String id, Date startDate, Date endDate, List<FertilizationEntryPresentation> entries, String comment) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.entries = entries;
        this.comment = comment;
    }
}
