/*
 * Holds one inspection point: its name, numeric id, the answers given at it and a free comment,
 * all fixed at construction and returned unchanged by the getters.
 */
package app.domain.model.entity;

import java.util.List;
import app.domain.model.entity.task.inspection.InspectionQuestionAnswer;

/** An inspection point with its answers, as MapperKt reads it. */
public final class InspectionPoint {
    private final String name;
    private final long id;
    /**
     * Kept as the list passed in, not a copy, so later changes to that list show through
     * getAnswers().
     */
    private final List<InspectionQuestionAnswer> answers;
    private final String comment;

    public InspectionPoint(String name, long id, List<InspectionQuestionAnswer> answers, String comment) {
        this.name = name;
        this.id = id;
        this.answers = answers;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public List<InspectionQuestionAnswer> getAnswers() {
        return answers;
    }

    public String getComment() {
        return comment;
    }
}
