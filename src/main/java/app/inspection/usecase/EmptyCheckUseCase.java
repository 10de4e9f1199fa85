package app.inspection.usecase;

import app.task.TaskCompletionDomain;
import app.task.TaskOptionsDomain;
import app.domain.model.field.CompletedTaskDomain;
import app.domain.model.field.DefaultFlagsDomain;
import app.domain.task.FallbackUseCase;
import app.norroria.service.LaborCatalog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A [FallbackUseCase] implementation for Inspection exclusive use
 */
public final class EmptyCheckUseCase extends FallbackUseCase<TaskOptionsDomain, TaskCompletionDomain> {
    /**
     * Builds a fresh use case on every call and asks the provider for the repository each time, so
     * no instance is shared.
     */
    public EmptyCheckUseCase(@NotNull LaborCatalog inspectionRepository) {
        super((app.norroria.service.RequestHandler) inspectionRepository);
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");
    }

    /**
     * Yields flags for a completed task, decided by the id of its dictionary entry.
     */
    @Override
    public TaskOptionsDomain fetch(TaskCompletionDomain request) {
        // The request must be a CompletedTaskDomain; any other subtype fails this cast with a
        // ClassCastException.
        CompletedTaskDomain isDone = (CompletedTaskDomain) request;
        Intrinsics.checkNotNullParameter(isDone, "request");
        // True when there is no dictionary entry or its id is above zero; a zero or negative id
        // gives false.
        boolean flag = isDone.getDictionaryEntry() == null || (isDone.getDictionaryEntry().getId() > 0);
        // The second flag is always false and the third is always the opposite of the first.
        return new DefaultFlagsDomain(flag, false, !flag, 2);
    }
}
