/*
 * Summary of an inspection task that adds its points and a report flag to the common
 * TaskSummaryDomain data.
 */
package app.domain.model.field;

import java.util.Date;
import java.util.List;

import app.domain.model.UserDomain;
import app.task.TaskSummaryDomain;

/**
 * Inspection task summary model
 *
 * @property points list of inspection points
 */
public final class InspectionSummaryDomain extends TaskSummaryDomain {
    /**
     * Inspection task points
     */
    private final List<InspectionPointDomain> points;
    /**
     * Inspection report state
     */
    private final boolean hasReport;

    public InspectionSummaryDomain(String accountId, Long harvestId, kotlin.Pair<? extends Date, ? extends Date> period, UserDomain userCreate, String note, List<InspectionPointDomain> points, boolean hasReport) {
        // The superclass constructor runs first, so it receives accountId before the checks below
        // reject a null accountId or points list.
        super(accountId, harvestId, period, userCreate, note);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(points, "points");

        this.points = points;
        // The flag is stored as passed and is not derived from the points' own hasReport values.
        this.hasReport = hasReport;
    }

    public final boolean isHasReport() {
        return this.hasReport;
    }

    public final List<InspectionPointDomain> getPoints() {
        return this.points;
    }
}
