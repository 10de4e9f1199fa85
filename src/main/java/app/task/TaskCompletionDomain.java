package app.task;

import h.v.c.o;

import java.util.Date;

/**
 * This holds a task id and a completion date. It has no equals or hashCode, so instances compare
 * by identity.
 */
public class TaskCompletionDomain {
    private final Date completionDate;
    private final String taskId;

    // The third argument is accepted but not stored.
    public TaskCompletionDomain(String taskId, Date completionDate, String ignored) {
        o.c(taskId, "taskId");
        o.c(completionDate, "completionDate");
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
