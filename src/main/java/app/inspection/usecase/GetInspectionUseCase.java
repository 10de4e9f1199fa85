/*
 * Looks up the inspections that belong to a task: executeOnBackground casts its argument to a
 * String task id and returns the repository's getInspections result as is.
 */
package app.inspection.usecase;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseUseCase] implementation exclusive for Inspection use cases
 */

public final class GetInspectionUseCase extends BaseUseCase {
    private final LaborCatalog inspectionRepository;

    public GetInspectionUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");

        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        // The argument must be a String and the catalog an InspectionRepositoryImpl, or the cast
        // throws ClassCastException.
        String taskId = (String) o1;
        return ((InspectionRepositoryImpl) inspectionRepository).getInspections(taskId);
    }
}
