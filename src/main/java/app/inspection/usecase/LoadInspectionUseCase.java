/*
 * Loads one task for the inspection flow: executeOnBackground casts its argument to a String task
 * id and returns getTask's result, declared through the base class's InspectionDomain type
 * parameter.
 */
package app.inspection.usecase;

import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseUseCase] implementation exclusive for Inspection use cases
 */

public final class LoadInspectionUseCase extends BaseUseCase<app.domain.model.field.InspectionDomain, Object> {
    private final LaborCatalog inspectionRepository;

    public LoadInspectionUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");

        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        String taskId = (String) o1;
        // getTask is called on LaborCatalog itself, so unlike the sibling use cases no cast to
        // InspectionRepositoryImpl is needed, and any implementation works.
        return inspectionRepository.getTask(taskId);
    }
}
