/*
 * Removes one task through the inspection repository: executeOnBackground casts its argument to a
 * String task id, hands it to deleteTask and returns Unit, so callers learn only that the call
 * finished.
 */
package app.inspection.usecase;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseUseCase] implementation exclusive for Inspection use
 */

public final class DeleteInspectionUseCase extends BaseUseCase<Unit, Object> {
    private final LaborCatalog inspectionRepository;

    public DeleteInspectionUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");

        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        // The argument must be a String and the catalog an InspectionRepositoryImpl; otherwise a
        // ClassCastException is thrown before deleteTask runs.
        String taskId = (String) o1;
        ((InspectionRepositoryImpl) inspectionRepository).deleteTask(taskId);
        return Unit.INSTANCE;
    }
}
