/*
 * Loads a single inspection task by its point id as the executeOnBackground step of BaseUseCase.
 * The step takes a Params holding the id string and forwards it, with the coroutine continuation,
 * to the repository's loadTaskById. Params is an immutable value holder whose equality, hash and
 * text depend only on pointId.
 */
package inspection.results.usecase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.data.repo.TaskRepositoryImpl;
import agro.client.app.core.domain.repository.InspectionPointResultRepository;
import app.usecase.BaseUseCase;

public final class LoadPointResultUseCase extends BaseUseCase {
    private final InspectionPointResultRepository pointRepository;

    public LoadPointResultUseCase(InspectionPointResultRepository inspectionPointResultRepository) {
        Intrinsics.checkNotNullParameter(inspectionPointResultRepository, "inspectionPointResultRepository");
        pointRepository = inspectionPointResultRepository;
    }

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        Params pointParams = (Params) params;
        return ((TaskRepositoryImpl) pointRepository).loadTaskById(pointParams.getPointId(), continuation);
    }

    public static final class Params {
        private final String pointId;

        public final String getPointId() {
            return pointId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadPointResultUseCase.Params) {
                    LoadPointResultUseCase.Params other = (LoadPointResultUseCase.Params) obj;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise uses
                    // String.equals, so ids match by content, not by reference.
                    if (Intrinsics.areEqual((Object) pointId, (Object) other.pointId)) {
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
            // The null branch yields 0, but the constructor rejects null ids, so the result is
            // always pointId's String hash.
            String value = pointId;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For example, pointId "p1" gives "Params(pointId=p1)".
            StringBuilder builder = new StringBuilder();
            builder.append("Params(pointId=");
            builder.append(pointId);
            builder.append(")");
            return builder.toString();
        }

        public Params(String pointId) {
            // A null pointId throws here; an empty string is accepted.
            Intrinsics.checkNotNullParameter(pointId, "pointId");
            this.pointId = pointId;
        }
    }
}
