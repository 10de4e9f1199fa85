package app.norroria.domain;

import app.task.TaskCompletionDomain;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Completed norroria task; the mask chooses whether the comment reaches the superclass.
 */
public final class NorroriaTask extends TaskCompletionDomain {
    private final List<NorroriaWorkType> typesOfWork;

    public final List<NorroriaWorkType> getTypesOfWork() {
        return this.typesOfWork;
    }

    // Bit 4 of mask leaves the comment unset (null).
    public NorroriaTask(String taskId, Date completionDate, String comment, List<? extends NorroriaWorkType> typesOfWork, int mask) {
        super(taskId, completionDate, (mask & 4) != 0 ? null : comment);
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(completionDate, "completionDate");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        // The cast only narrows the wildcard type; the caller's list is stored as is, not copied.
        this.typesOfWork = (List<NorroriaWorkType>) typesOfWork;
    }
}
