/*
 * Holds a fertilization entry's display values, fixed at construction. Getters cover the id, dose,
 * area, fertilizer id, comment, unit id, technique id and completed flag. The fertilizer, method,
 * unit and technique names are stored without getters.
 */
package app.attrs.model.task.fertilization;

/** A fertilization entry for display, as MapperKt builds and reads it. */
public final class FertilizationEntryPresentation {
    private final String id;
    /**
     * Dose, area, fertilizer id and technique id are boxed and may be null, while unitId is a
     * plain int.
     */
    private final Double dose;
    private final Double area;
    private final Integer fertilizerId;
    private final String fertilizerName;
    private final String methodName;
    private final String comment;
    private final int unitId;
    private final String unitName;
    private final Integer techniqueId;
    private final String techniqueName;
    private final boolean completed;

    public FertilizationEntryPresentation(String id, Double dose, Double area, Integer fertilizerId, String fertilizerName, String methodName, String comment, int unitId, String unitName, Integer techniqueId, String techniqueName, boolean completed) {
        this.id = id;
        this.dose = dose;
        this.area = area;
        this.fertilizerId = fertilizerId;
        this.fertilizerName = fertilizerName;
        this.methodName = methodName;
        this.comment = comment;
        this.unitId = unitId;
        this.unitName = unitName;
        this.techniqueId = techniqueId;
        this.techniqueName = techniqueName;
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null; unboxing that into a double throws NullPointerException.
     */
    public Double getDose() {
        return dose;
    }

    public Double getArea() {
        return area;
    }

    public Integer getFertilizerId() {
        return fertilizerId;
    }

    public String getComment() {
        return comment;
    }

    public int getUnitId() {
        return unitId;
    }

    /**
     * Null when no technique is set. Compare with equals, not ==, since Integer boxes outside the
     * cached range are distinct objects.
     */
    public Integer getTechniqueId() {
        return techniqueId;
    }

    public boolean isCompleted() {
        return completed;
    }
}
