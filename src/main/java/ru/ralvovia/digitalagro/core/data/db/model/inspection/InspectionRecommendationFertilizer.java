/*
 * Holds one fertilizer line for a recommendation, linked back through recommendationId, with the
 * two rates kept as strings and the unit, fertilizer and method as integer codes. Values are fixed
 * at construction and read through getters; equals, hashCode and toString all use the same seven
 * fields, so instances behave as plain values.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionRecommendationFertilizer {

    private final String id;
    private final String recommendationId;
    /**
     * Rates are kept as text exactly as given; no parsing or range check happens here, so any
     * numeric handling is left to whoever reads the value.
     */
    private final String fertilizerRate;
    /**
     * Primitive ints, so these codes can never be null; equals compares them with == and hashCode
     * adds their raw value.
     */
    private final int fertilizerUnitId;
    private final String consumptionRate;
    private final int fertilizerId;
    private final int methodId;

    public InspectionRecommendationFertilizer(String id, String recommendationId, String fertilizerRate, int fertilizerUnitId, String consumptionRate, int fertilizerId, int methodId) {
        super();
        this.id = id;
        this.recommendationId = recommendationId;
        this.fertilizerRate = fertilizerRate;
        this.fertilizerUnitId = fertilizerUnitId;
        this.consumptionRate = consumptionRate;
        this.fertilizerId = fertilizerId;
        this.methodId = methodId;
    }

    public final String getConsumptionRate() {
        return this.consumptionRate;
    }

    public final int getFertilizerId() {
        return this.fertilizerId;
    }

    public final String getFertilizerRate() {
        return this.fertilizerRate;
    }

    public final int getFertilizerUnitId() {
        return this.fertilizerUnitId;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InspectionRecommendationFertilizer) {
                InspectionRecommendationFertilizer that = (InspectionRecommendationFertilizer) obj;
                // Object fields go through null-safe comparison while the three int codes use ==;
                // all seven must match, and a null or different-type argument gives false.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.recommendationId, that.recommendationId) && Intrinsics.areEqual(this.fertilizerRate, that.fertilizerRate) && this.fertilizerUnitId == that.fertilizerUnitId && Intrinsics.areEqual(this.consumptionRate, that.consumptionRate) && this.fertilizerId == that.fertilizerId && this.methodId == that.methodId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getMethodId() {
        return this.methodId;
    }

    public final String getRecommendationId() {
        return this.recommendationId;
    }

    @Override
    public int hashCode() {
        // Each int code adds its own value after the multiply by 31; with every string field null
        // and fertilizerUnitId 1, fertilizerId 2, methodId 3, the running result goes 0, 0, 0, 1,
        // 31, 963 and finally 29856.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.recommendationId != null ? this.recommendationId.hashCode() : 0);
        result = result * 31 + (this.fertilizerRate != null ? this.fertilizerRate.hashCode() : 0);
        result = result * 31 + fertilizerUnitId;
        result = result * 31 + (this.consumptionRate != null ? this.consumptionRate.hashCode() : 0);
        result = result * 31 + fertilizerId;
        result = result * 31 + methodId;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InspectionRecommendationFertilizer(id=")
                .append(this.id).append(", recommendationId=").append(this.recommendationId)
                .append(", fertilizerRate=").append(this.fertilizerRate).append(", fertilizerUnitId=")
                .append(this.fertilizerUnitId).append(", consumptionRate=").append(this.consumptionRate)
                .append(", fertilizerId=").append(this.fertilizerId).append(", methodId=");
        return sb.append(methodId).append(")").toString();
    }
}
