/*
 * Groups the task an inspection belongs to, the points inspected and a phase dictionary entry,
 * fixed at construction.
 */
package app.domain.model.entity.task.inspection;

import java.util.List;
import app.domain.model.entity.DictionaryItem;
import app.domain.model.entity.InspectionPoint;
import app.domain.model.entity.task.Task;

/** The inspection of a field, as MapperKt reads it. */
public final class FieldInspection {
    private final Task task;
    /**
     * Held as the list passed in; an empty list is accepted and no link between these points and
     * the task's fields is checked.
     */
    private final List<InspectionPoint> points;
    private final DictionaryItem phase;

    public FieldInspection(Task task, List<InspectionPoint> points, DictionaryItem phase) {
        this.task = task;
        this.points = points;
        this.phase = phase;
    }

    public Task getTask() {
        return task;
    }

    public List<InspectionPoint> getPoints() {
        return points;
    }

    public DictionaryItem getPhase() {
        return phase;
    }
}
