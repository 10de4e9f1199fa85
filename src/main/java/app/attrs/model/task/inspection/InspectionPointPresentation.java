/*
 * Groups the question answers of one inspection point with its name, numeric id and comment, for
 * display. All values are fixed at construction, and the answer list is kept as passed.
 */
package app.attrs.model.task.inspection;

import java.util.List;

/** An inspection point for display, as MapperKt builds it. */
public final class InspectionPointPresentation {
    private final String name;
    private final long id;
    private final List<InspectionQuestionAnswerPresentation> answers;
    private final String comment;

    public InspectionPointPresentation(String name, long id, List<InspectionQuestionAnswerPresentation> answers, String comment) {
        this.name = name;
        this.id = id;
        this.answers = answers;
        this.comment = comment;
    }
}
