/*
 * Records that a task, identified by its id, was completed at a given date. Both values are
 * required non-null and are exposed read-only.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public class TaskCompletionDomain {
    private final Date completionDate;
    private final String taskId;

    // The third argument is accepted but not stored.
    public TaskCompletionDomain(String taskId, Date completionDate, String ignored) {
        // Both checks throw before any field is set, so no instance ever exists with a null task
        // id or a null date.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(completionDate, "completionDate");
        this.taskId = taskId;
        this.completionDate = completionDate;
    }

    public final Date getCompletionDate() {
        return this.completionDate;
    }

    public final String getTaskId() {
        return this.taskId;
    }
}
