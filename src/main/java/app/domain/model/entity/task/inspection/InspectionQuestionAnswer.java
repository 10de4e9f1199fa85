/*
 * Holds one answered question with its id, question text, answer, category entry, comment, photo
 * and value, all fixed when built.
 */
package app.domain.model.entity.task.inspection;

import app.domain.model.entity.DictionaryItem;

/** An answer to an inspection question, as MapperKt reads it. */
public final class InspectionQuestionAnswer {
    private final String id;
    private final String question;
    private final String answer;
    private final DictionaryItem category;
    private final String comment;
    private final String photo;
    private final String value;

    /**
     * Six of the seven arguments are Strings taken by position, so mixing up, say, answer and
     * value compiles; only category has its own type. Nothing is checked, so nulls pass straight
     * to the getters.
     */
    public InspectionQuestionAnswer(String id, String question, String answer, DictionaryItem category, String comment, String photo, String value) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.category = category;
        this.comment = comment;
        this.photo = photo;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public DictionaryItem getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getPhoto() {
        return photo;
    }

    public String getValue() {
        return value;
    }
}
