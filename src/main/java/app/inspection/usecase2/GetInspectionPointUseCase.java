/*
 * Background use case that looks up one inspection point by id and returns the repository's result
 * unchanged. It casts the injected LaborCatalog to InspectionRepositoryImpl and calls getPointById
 * with the id carried in Params.
 */
package app.inspection.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;

public final class GetInspectionPointUseCase extends BaseUseCase {
    private final LaborCatalog inspectionRepository;

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        Params pointParams = (Params) params;
        // This uses getPointById rather than getPointOrThrow, so what comes back for an unknown id
        // is up to the repository.
        return ((InspectionRepositoryImpl) this.inspectionRepository).getPointById(pointParams.getInspectionPointId());
    }

    public GetInspectionPointUseCase(LaborCatalog inspectionRepository) {
        this.inspectionRepository = inspectionRepository;
    }

    /**
     * Params are equal when their point ids are equal, including when both are null, and a null id
     * hashes to 0, keeping equals and hashCode consistent.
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
