/*
 * Pairs one recommendation with its list of fertilizer lines so both travel as a single value. The
 * constructor stores the references as given and the getters return them directly; equality and
 * hashing delegate to the recommendation's own equals and hashCode and to the list's.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionRecommendationFull {

    private final InspectionRecommendation recommendation;

    /**
     * The list reference is kept as passed, so later changes made through that list also show up
     * here and change hashCode.
     */
    private final List<InspectionRecommendationFertilizer> fertilizers;

    public InspectionRecommendationFull(InspectionRecommendation recommendation, List<InspectionRecommendationFertilizer> fertilizers) {
        super();

        this.recommendation = recommendation;
        this.fertilizers = fertilizers;
    }

    public final List<InspectionRecommendationFertilizer> getFertilizers() {
        return this.fertilizers;
    }

    public final InspectionRecommendation getRecommendation() {
        return this.recommendation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InspectionRecommendationFull) {
                InspectionRecommendationFull that = (InspectionRecommendationFull) obj;
                // List equality goes element by element in order, so the same fertilizers in a
                // different order make two instances unequal.
                if (Intrinsics.areEqual(this.recommendation, that.recommendation) && Intrinsics.areEqual(this.fertilizers, that.fertilizers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.recommendation != null ? this.recommendation.hashCode() : 0;
        result = result * 31 + (this.fertilizers != null ? this.fertilizers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InspectionRecommendationFull(recommendation=").append(this.recommendation)
                .append(", fertilizers=");
        return sb.append(fertilizers).append(")").toString();
    }
}
