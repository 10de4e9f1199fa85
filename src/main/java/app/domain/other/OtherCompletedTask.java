package app.domain.other;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import app.task.TaskCompletionDomain;

/** Выполнение задачи Прочее */
public final class OtherCompletedTask extends TaskCompletionDomain {
    // Бит 4 в defaults: note берётся по умолчанию (null)
    public OtherCompletedTask(@NotNull String taskId, @NotNull Date completionDate, String note, int defaults){
        // When bit 4 is set, the given note is dropped. For example, defaults 6 passes null and
        // defaults 3 keeps the note.
        super(taskId, completionDate, (defaults & 4) != 0 ? null : note);
    }
}
