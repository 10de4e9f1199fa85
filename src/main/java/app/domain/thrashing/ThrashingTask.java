package app.domain.thrashing;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import app.task.TaskCompletionDomain;

/** Выполнение задачи Лущение */
public final class ThrashingTask extends TaskCompletionDomain {
    // Бит 4 в defaults: note берётся по умолчанию (null)
    public ThrashingTask(@NotNull String taskId, @NotNull Date completionDate, String note, int defaults){
        // Only bit 4 counts here. For example, defaults 4 passes null and defaults 3 keeps the
        // note.
        super(taskId, completionDate, (defaults & 4) != 0 ? null : note);
    }
}
