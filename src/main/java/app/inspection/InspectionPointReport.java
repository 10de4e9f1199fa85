/*
 * Holds a point report's own id, its point's id and its inspection's id, with the description, as
 * an immutable value. It defines no equals, hashCode or parceling, so two reports with the same
 * fields are unequal under equals.
 */
package app.inspection;

/** The report of one inspection point: the inspector's description of it. */
public final class InspectionPointReport {
    private final String id;
    private final String inspectionPointId;
    private final String inspectionId;
    private final String description;

    public InspectionPointReport(String id, String inspectionPointId, String inspectionId, String description) {
        this.id = id;
        this.inspectionPointId = inspectionPointId;
        this.inspectionId = inspectionId;
        this.description = description;
    }

    public final String getId() {
        return id;
    }

    public final String getInspectionPointId() {
        return inspectionPointId;
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final String getDescription() {
        return description;
    }
}
