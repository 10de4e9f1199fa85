/*
 * Holds the factory methods that the provider classes call: each rejects a null repository
 * argument, then wraps it in a new use case. The point-result repository feeds both the
 * single-point and the whole-field loaders, and the field repository feeds the field lookup.
 */
package inspection.results.di.module;

import kotlin.jvm.internal.Intrinsics;

import agro.client.app.core.domain.repository.FieldRepository;
import agro.client.app.core.domain.repository.InspectionPointResultRepository;
import app.usecase.FieldByIdUseCase;

import inspection.results.usecase.LoadFieldResultUseCase;
import inspection.results.usecase.LoadPointResultUseCase;

public final class InspectionResultsModule {

    public final LoadPointResultUseCase providePointResultUseCase(InspectionPointResultRepository inspectionPointResultRepository) {
        // checkNotNullParameter throws before any use case is built if the repository is null; the
        // same holds for each method below.
        Intrinsics.checkNotNullParameter(inspectionPointResultRepository, "inspectionPointResultRepository");
        return new LoadPointResultUseCase(inspectionPointResultRepository);
    }

    public final FieldByIdUseCase provideFieldUseCase(FieldRepository fieldRepository) {
        Intrinsics.checkNotNullParameter(fieldRepository, "fieldRepository");
        return new FieldByIdUseCase((app.norroria.marker.TaskMarkerD) fieldRepository);
    }

    public final LoadFieldResultUseCase providePointResultLoader(InspectionPointResultRepository inspectionPointResultRepository) {
        Intrinsics.checkNotNullParameter(inspectionPointResultRepository, "inspectionPointResultRepository");
        return new LoadFieldResultUseCase(inspectionPointResultRepository);
    }
}
