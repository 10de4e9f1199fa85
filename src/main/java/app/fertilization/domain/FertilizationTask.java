/*
 * Extends the common completion request, whose task id, completion date and name go to the
 * superclass, with a task type and an entry list.
 */
package app.fertilization.domain;

import java.util.Date;
import java.util.List;

import app.task.TaskCompletionDomain;
import app.task.TaskType;

/** Request to complete a fertilization task with the entries actually applied. */
public final class FertilizationTask extends TaskCompletionDomain {
    private final TaskType type;
    private final List<FertilizationEntryDomain> entries;

    public FertilizationTask(String taskId, Date completionDate, String taskName, TaskType type, List<FertilizationEntryDomain> entries) {
        super(taskId, completionDate, taskName);
        this.type = type;
        // Entries are stored by reference, so any change to the caller's list also shows in this
        // request.
        this.entries = entries;
    }

    public final TaskType getType() {
        return type;
    }

    public final List<FertilizationEntryDomain> getEntries() {
        return entries;
    }
}
