/*
 * Builds a creation request by copying the five common values out of an existing summary into the
 * superclass, then adding the entry list and the task type.
 */
package app.fertilization.domain;

import java.util.List;

import app.task.TaskSummaryDomain;
import app.task.TaskType;

/** Request to create a fertilization or plant-protection task: the common part, the entries, the type. */
public final class FertilizationDetails extends TaskSummaryDomain {
    private final List<FertilizationEntryDomain> entries;
    private final TaskType type;

    public FertilizationDetails(TaskSummaryDomain summary, List<FertilizationEntryDomain> entries, TaskType type) {
        // The summary is read once here and not kept; a null summary throws NullPointerException.
        super(summary.getAccountId(), summary.getValue(), summary.getPeriod(), summary.getUser(), summary.getNote());
        this.entries = entries;
        this.type = type;
    }

    public final List<FertilizationEntryDomain> getEntries() {
        return entries;
    }

    public final TaskType getType() {
        return type;
    }
}
