package app.inspection;

import app.ui.model.geometry.Coordinates;

/**
 * An inspection point as the inspection report shows it: a marker at its coordinates, labelled with
 * its order.
 */
public final class InspectionPoint {
    private final String id;
    private final String inspectionId;
    private final Integer order;
    private final Coordinates coordinates;

    public InspectionPoint(String id, String inspectionId, Integer order, Coordinates coordinates) {
        this.id = id;
        this.inspectionId = inspectionId;
        this.order = order;
        this.coordinates = coordinates;
    }

    public final String getId() {
        return id;
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final Integer getOrder() {
        return order;
    }

    /** The order, the number the point's marker shows. */
    public final Integer getNumber() {
        return order;
    }

    public final Coordinates getCoordinates() {
        return coordinates;
    }
}
