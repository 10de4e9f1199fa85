/*
 * Groups a task's common data, its fields and its entries; the constructor stores each reference
 * as given, with no copying or null checks.
 */
package app.fertilization.domain;

import java.util.List;

import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskMarker;

/** A fertilization task: the common task, its fields and its planned entries. */
public final class FertilizationDomain implements TaskMarker {
    private final TaskDomain common;
    /**
     * The lists are shared with the caller, so changing the caller's list changes what the getters
     * return.
     */
    private final List<TaskFieldDomain> taskFields;
    private final List<FertilizationEntryDomain> entries;

    public FertilizationDomain(TaskDomain common, List<TaskFieldDomain> taskFields, List<FertilizationEntryDomain> entries) {
        this.common = common;
        this.taskFields = taskFields;
        this.entries = entries;
    }

    public final TaskDomain getCommon() {
        return common;
    }

    public final List<TaskFieldDomain> getTaskFields() {
        return taskFields;
    }

    public final List<FertilizationEntryDomain> getEntries() {
        return entries;
    }
}
