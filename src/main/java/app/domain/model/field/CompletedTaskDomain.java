package app.domain.model.field;

import java.util.Date;

import app.domain.model.DictionaryItemDomain;
import app.task.TaskCompletionDomain;

/**
 * Completed task summary model
 *
 * @property comment completed task summary comment
 * @property dictionaryEntry completion status option
 * @property done is task was done
 */
public final class CompletedTaskDomain extends TaskCompletionDomain {
    /**
     * Task comment
     */
    private final String comment;
    /**
     * Task completion status
     */
    private final DictionaryItemDomain dictionaryEntry;
    /**
     * Task done flag
     */
    private final boolean done;
    /**
     * The third argument (an inspection's status comment)
     */
    private final String description;

    /**
     * @param taskId task id
     * @param completionDate completion date
     * @param taskName task name
     */
    public CompletedTaskDomain(final String taskId, final Date completionDate, final String taskName, final DictionaryItemDomain dictionaryEntry,
                               final String comment, final boolean done) {
        // Java requires the super call first, so the superclass receives taskId and completionDate
        // before the checks below run.
        super(taskId, completionDate, taskName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskId, "taskId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completionDate, "completionDate");

        // dictionaryEntry and comment are not passed to h.v.c.o.c, so callers may supply null for
        // them. Lombok exposes done through isDone().
        this.dictionaryEntry = dictionaryEntry;
        this.comment = comment;
        this.done = done;
        this.description = taskName;
    }

    public String getDescription() {
        return description;
    }

    public String getComment() {
        return comment;
    }

    public DictionaryItemDomain getDictionaryEntry() {
        return dictionaryEntry;
    }

    public boolean isDone() {
        return done;
    }
}
