/*
 * Background use case that hands a list of ids to the task repository's loadTasksByIds and returns
 * whatever that call returns. It passes its own continuation along, so the repository call
 * suspends and resumes within the caller's coroutine.
 */
package app.inspection.usecase2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.repo.TaskRepositoryImpl;
import app.norroria.marker.InspectionPointResultRepository;
import app.usecase.BaseUseCase;

public final class FieldInspectionResultsUseCase extends BaseUseCase {
    private final InspectionPointResultRepository resultRepository;

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        Params resultParams = (Params) params;
        List<Long> fieldIds = resultParams.getFieldIds();
        // The result repository must be a TaskRepositoryImpl, or this cast throws
        // ClassCastException.
        return ((TaskRepositoryImpl) this.resultRepository).loadTasksByIds(fieldIds, continuation);
    }

    public FieldInspectionResultsUseCase(InspectionPointResultRepository inspectionPointResultRepository) {
        this.resultRepository = inspectionPointResultRepository;
    }

    public static final class Params {
        /**
         * Compared and hashed null-safely: two null lists are equal, and a null list hashes to 0.
         */
        private List<Long> fieldIds;

        public final List<Long> getFieldIds() {
            return fieldIds;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (Intrinsics.areEqual(fieldIds, params.fieldIds)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> fieldIds = this.fieldIds;
            return fieldIds != null ? fieldIds.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(fieldIds=" + fieldIds + ")";
        }
    }
}
