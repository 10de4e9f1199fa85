/*
 * Deletes a single inspection point by id as a background use case. executeOnBackground casts the
 * injected LaborCatalog to InspectionRepositoryImpl and calls deletePoint with the id from Params.
 * It then returns Unit, so callers learn only of completion or an exception.
 */
package app.inspection.usecase2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;

public final class DeleteInspectionPointUseCase extends BaseUseCase {
    private final LaborCatalog inspectionRepository;

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        // Params is cast without a check, so passing any other type fails with a
        // ClassCastException.
        Params pointParams = (Params) params;
        ((InspectionRepositoryImpl) this.inspectionRepository).deletePoint(pointParams.getInspectionPointId());
        return Unit.INSTANCE;
    }

    public DeleteInspectionPointUseCase(LaborCatalog inspectionRepository) {
        this.inspectionRepository = inspectionRepository;
    }

    /**
     * Holds the point id. Two Params are equal when their ids are equal, including when both are
     * null, and a null id hashes to 0.
     */
    public static final class Params {
        private final String inspectionPointId;

        public Params(String inspectionPointId) {
            this.inspectionPointId = inspectionPointId;
        }

        public final String getInspectionPointId() {
            return inspectionPointId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (Intrinsics.areEqual((Object) inspectionPointId, (Object) params.inspectionPointId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String inspectionPointId = this.inspectionPointId;
            return inspectionPointId != null ? inspectionPointId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(inspectionPointId=" + inspectionPointId + ")";
        }
    }
}
