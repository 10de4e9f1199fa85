/*
 * Carries one answered inspection question for display: the question and answer text, a category
 * dictionary item, a comment, a photo string and a free value, under a string id. Each field is
 * final and set once by the seven-argument constructor.
 */
package app.attrs.model.task.inspection;

import app.attrs.model.DictionaryItemPresentation;

/** An answer to an inspection question for display, as MapperKt builds it. */
public final class InspectionQuestionAnswerPresentation {
    private final String id;
    private final String question;
    private final String answer;
    private final DictionaryItemPresentation category;
    private final String comment;
    private final String photo;
    private final String value;

    /**
     * Arguments are taken in field order; all seven are Strings apart from category, so swapping
     * two string arguments still compiles.
     */
    public InspectionQuestionAnswerPresentation(String id, String question, String answer, DictionaryItemPresentation category, String comment, String photo, String value) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.category = category;
        this.comment = comment;
        this.photo = photo;
        this.value = value;
    }
}
