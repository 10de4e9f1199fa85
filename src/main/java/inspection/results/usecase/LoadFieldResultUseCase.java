/*
 * Loads the tasks recorded for one field as the executeOnBackground step of BaseUseCase. The step
 * takes a Params holding the field id and forwards that id, together with the coroutine
 * continuation, to the repository's loadTasksByFieldId. Params is an immutable value holder whose
 * equality, hash and text depend only on fieldId.
 */
package inspection.results.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.data.repo.TaskRepositoryImpl;
import agro.client.app.core.domain.repository.InspectionPointResultRepository;
import app.usecase.BaseUseCase;

public final class LoadFieldResultUseCase extends BaseUseCase {
    private final InspectionPointResultRepository pointResultRepository;

    public LoadFieldResultUseCase(InspectionPointResultRepository inspectionPointResultRepository) {
        Intrinsics.checkNotNullParameter(inspectionPointResultRepository, "inspectionPointResultRepository");
        pointResultRepository = inspectionPointResultRepository;
    }

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        Params fieldParams = (Params) params;
        return ((TaskRepositoryImpl) pointResultRepository).loadTasksByFieldId(fieldParams.getFieldId(), continuation);
    }

    public static final class Params {
        private final long fieldId;

        public final long getFieldId() {
            return fieldId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadFieldResultUseCase.Params) {
                    LoadFieldResultUseCase.Params other = (LoadFieldResultUseCase.Params) obj;
                    if (fieldId == other.fieldId) {
                        return true;
                    }
                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits as Long.hashCode does; for example, fieldId
            // 4294967297 (2^32 + 1) gives 0x100000001 ^ 0x1 = 0x100000000, which truncates to 0.
            long value = fieldId;
            return ((int) (value ^ (value >>> 32)));
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Params(fieldId=");
            builder.append(fieldId);
            builder.append(")");
            return builder.toString();
        }

        public Params(long fieldId) {
            this.fieldId = fieldId;
        }
    }
}
