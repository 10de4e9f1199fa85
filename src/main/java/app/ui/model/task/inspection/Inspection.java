package app.ui.model.task.inspection;

import java.util.List;

import app.data.field.Field2;
import app.inspection.InspectionPoint;

/** An inspection on the report map: the task's fields and the inspection points on them. */
public final class Inspection {
    private final List<Field2> fields;
    private final List<InspectionPoint> points;

    public Inspection(List<Field2> fields, List<InspectionPoint> points) {
        this.fields = fields;
        this.points = points;
    }

    public final List<Field2> getFields() {
        return fields;
    }

    public final List<InspectionPoint> getPoints() {
        return points;
    }
}
