/*
 * Saves a list of recommendations against one inspection. Callers pack the inspection id and the
 * list into RecommendationsParams, a value holder with equals, hashCode and toString over both
 * fields. executeOnBackground unpacks it and returns the repository's saveRecommendations result.
 */
package app.inspection.usecase;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.domain.model.field.InspectionRecommendationDomain;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [BaseUseCase] implementation exclusive for Inspection use cases
 */

public final class SaveRecommendationsUseCase extends BaseUseCase {
    /**
     * Holds the target inspection id and the recommendations to save. Both must be non-null, which
     * the constructor checks.
     */
    public static final class RecommendationsParams {
        private final String inspectionId;

        private final List<InspectionRecommendationDomain> recommendations;

        public RecommendationsParams(@NotNull String inspectionId, @NotNull List<InspectionRecommendationDomain> recommendations) {
            Intrinsics.checkNotNullParameter(inspectionId, "inspectionId");
            Intrinsics.checkNotNullParameter(recommendations, "recommendations");

            this.inspectionId = inspectionId;
            // The list reference is stored as given, so changes the caller later makes to that
            // same list show through getRecommendations, hashCode and equals.
            this.recommendations = recommendations;
        }

        @NotNull
        public String getInspectionId() {
            return this.inspectionId;
        }

        @NotNull
        public List<InspectionRecommendationDomain> getRecommendations() {
            return this.recommendations;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sbStringBuilder = new StringBuilder("Params(inspectionId=");
            sbStringBuilder.append(this.inspectionId);
            sbStringBuilder.append(", recommendations=");
            sbStringBuilder.append(this.recommendations);
            sbStringBuilder.append(")");
            return sbStringBuilder.toString();
        }

        @Override
        public int hashCode() {
            String inspectionId = this.inspectionId;
            int result = (inspectionId != null) ? inspectionId.hashCode() : 0;
            List recommendations = this.recommendations;
            // The result is idHash*31 + listHash, where List.hashCode folds in every element in
            // order. The same recommendations in another order may therefore give a different
            // hash.
            return (result * 31) + ((recommendations != null) ? recommendations.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof RecommendationsParams)) {
                RecommendationsParams recommendationsParams = (RecommendationsParams) obj;
                if (Intrinsics.areEqual((Object) this.inspectionId, (Object) recommendationsParams.inspectionId) &&
                        Intrinsics.areEqual(this.recommendations, recommendationsParams.recommendations)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final LaborCatalog inspectionRepository;

    public SaveRecommendationsUseCase(@NotNull LaborCatalog inspectionRepository) {
        Intrinsics.checkNotNullParameter(inspectionRepository, "inspectionRepository");
        this.inspectionRepository = inspectionRepository;
    }

    @Nullable
    @Override
    public Object executeOnBackground(Object o1, @NotNull Continuation continuation) {
        RecommendationsParams params = (RecommendationsParams) o1;
        // The argument must be a RecommendationsParams and the catalog an
        // InspectionRepositoryImpl. No continuation is passed, so saveRecommendations runs as a
        // plain call and its result is returned directly.
        return ((InspectionRepositoryImpl) inspectionRepository).saveRecommendations(params.getInspectionId(), params.getRecommendations());
    }
}
