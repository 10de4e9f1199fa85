/*
 * Holds one field inspection ready for display: the task it belongs to, the inspection points and
 * the phase dictionary item. Each field is final, is set once by the constructor and has no getter
 * here.
 */
package app.attrs.model.task.inspection;

import java.util.List;
import app.attrs.model.DictionaryItemPresentation;
import app.attrs.model.task.TaskPresentation;

/** A field inspection for display, as MapperKt builds it. */
public final class FieldInspectionPresentation {
    private final TaskPresentation task;
    /**
     * The constructor keeps the caller's list reference rather than a copy.
     */
    private final List<InspectionPointPresentation> points;
    private final DictionaryItemPresentation phase;

    public FieldInspectionPresentation(TaskPresentation task, List<InspectionPointPresentation> points, DictionaryItemPresentation phase) {
        this.task = task;
        this.points = points;
        this.phase = phase;
    }
}
