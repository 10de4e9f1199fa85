/*
 * Builds the presentation Inspection for a domain inspection. Each field of the common task goes
 * through MapperKt.toPresentationItem, and the points of all field inspections are flattened into
 * one list, one field inspection after another. A missing common task, field list or
 * field-inspection list yields an empty list instead of an error.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.attrs.MapperKt;
import app.data.field.Field2;
import app.domain.model.FieldInspectionDomainModel;
import app.domain.model.field.InspectionDomain;
import app.domain.model.field.InspectionPointDomain;
import app.field.domain.FieldDomain;
import app.geometry.CoordinatesDomain;
import app.inspection.InspectionPoint;
import app.ui.model.geometry.Coordinates;
import app.ui.model.task.inspection.Inspection;

/** Domain inspections as the inspection report map shows them. */
public final class MappersKt {

    private MappersKt() {
    }

    /** The task's fields and the points of every field inspection, in their order. */
    public static final Inspection toPresentationInspection(InspectionDomain inspection) {
        List<Field2> fields = new ArrayList<>();
        if (inspection.getCommon() != null && inspection.getCommon().getFields() != null) {
            for (FieldDomain field : inspection.getCommon().getFields()) {
                fields.add(MapperKt.toPresentationItem(field));
            }
        }
        List<InspectionPoint> points = new ArrayList<>();
        if (inspection.getFieldInspections() != null) {
            for (FieldInspectionDomainModel fieldInspection : inspection.getFieldInspections()) {
                for (InspectionPointDomain point : fieldInspection.getPoints()) {
                    CoordinatesDomain coordinates = point.getCoordinates();
                    // A point without coordinates is kept with null coordinates, not dropped, so
                    // two field inspections of 3 and 2 points give 5 points.
                    points.add(new InspectionPoint(point.getId(), point.getInspectionId(), point.getOrder(),
                            coordinates != null ? new Coordinates(coordinates.getLatitude(), coordinates.getLongitude()) : null));
                }
            }
        }
        // Both lists are created here, so the result shares no list object with the domain model.
        return new Inspection(fields, points);
    }
}
