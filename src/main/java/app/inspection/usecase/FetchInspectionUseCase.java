/*
 * Fetches the recommendations of one inspection: executeOnBackground casts its argument to a
 * String inspection id and returns the repository's getRecommendations result unchanged.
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

public final class FetchInspectionUseCase extends BaseUseCase {
    private final LaborCatalog inspectionRepository;

    public FetchInspectionUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");

        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        // Both casts are preconditions: a non-String argument, or a catalog that is not an
        // InspectionRepositoryImpl, ends in a ClassCastException before any repository call.
        String inspectionId = (String) o1;
        return ((InspectionRepositoryImpl) inspectionRepository).getRecommendations(inspectionId);
    }
}
