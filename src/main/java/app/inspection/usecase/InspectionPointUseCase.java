/*
 * Loads the template questions of one inspection point. Callers wrap the inspection id and the
 * point id in InspectionPointParams, a value holder whose equals, hashCode and toString cover both
 * ids. executeOnBackground unpacks it and passes both ids, plus the coroutine continuation, to the
 * repository's loadTemplateQuestions, then returns that result.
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

public final class InspectionPointUseCase extends BaseUseCase {
    /**
     * Immutable pair of ids. Both are checked for null in the constructor, so a null id fails when
     * the params are created rather than inside the repository.
     */
    public static final class InspectionPointParams {
        private final String inspectionId;

        private final String inspectionPointId;

        public InspectionPointParams(@NotNull String inspectionId, @NotNull String inspectionPointId) {
            Intrinsics.checkNotNullParameter(inspectionId, "inspectionId");
            Intrinsics.checkNotNullParameter(inspectionPointId, "inspectionPointId");

            this.inspectionId = inspectionId;
            this.inspectionPointId = inspectionPointId;
        }

        @NotNull
        public String getInspectionId() {
            return this.inspectionId;
        }

        @NotNull
        public String getInspectionPointId() {
            return this.inspectionPointId;
        }

        @NotNull
        @Override
        public String toString() {
            // Renders as Params(inspectionId=..., inspectionPointId=...); for ids "i1" and "p2"
            // the text is Params(inspectionId=i1, inspectionPointId=p2).
            StringBuilder sbStringBuilder = new StringBuilder("Params(inspectionId=");
            sbStringBuilder.append(this.inspectionId);
            sbStringBuilder.append(", inspectionPointId=");
            sbStringBuilder.append(this.inspectionPointId);
            sbStringBuilder.append(")");
            return sbStringBuilder.toString();
        }

        @Override
        public int hashCode() {
            String inspectionId = this.inspectionId;
            int result = (inspectionId != null) ? inspectionId.hashCode() : 0;
            String inspectionPointId = this.inspectionPointId;
            // Combines the two string hashes as first*31 + second, which agrees with equals; for
            // ids "a" and "b" this gives 97*31 + 98 = 3105.
            return (result * 31) + ((inspectionPointId != null) ? inspectionPointId.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another InspectionPointParams can be equal, and only when both ids match by
            // value.
            if ((obj instanceof InspectionPointParams)) {
                InspectionPointParams inspectionPointParams = (InspectionPointParams) obj;
                if (Intrinsics.areEqual((Object) this.inspectionId, (Object) inspectionPointParams.inspectionId) &&
                        Intrinsics.areEqual((Object) this.inspectionPointId, (Object) inspectionPointParams.inspectionPointId)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final LaborCatalog inspectionRepository;

    public InspectionPointUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");

        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        InspectionPointParams params = (InspectionPointParams) o1;
        // The argument must be an InspectionPointParams and the catalog an
        // InspectionRepositoryImpl. The continuation is passed on so that loadTemplateQuestions
        // can suspend, and its result goes straight back to the caller.
        return ((InspectionRepositoryImpl) inspectionRepository).loadTemplateQuestions(params.getInspectionId(), params.getInspectionPointId(), continuation);
    }
}
