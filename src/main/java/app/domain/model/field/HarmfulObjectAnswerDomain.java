/*
 * Immutable pair of an inspection question id and its free-text answer for the harmful-objects
 * question. Equality and hashing use both fields, so two answers with the same id and text are
 * interchangeable in comparisons and hash collections.
 */
package app.domain.model.field;

/**
 * "Об’єкти шкідників, хвороб і бур’янів" answer
 */
public final class HarmfulObjectAnswerDomain {
    /**
     * Inspection question id
     */
    private final int questionId;
    /**
     * Answer text
     */
    private final String answer;

    /**
     * The answer must be non-null; a null answer fails the Kotlin parameter check before any field
     * is set.
     */
    public HarmfulObjectAnswerDomain(int questionId, String answer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
        this.questionId = questionId;
        this.answer = answer;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final int getQuestionId() {
        return this.questionId;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof HarmfulObjectAnswerDomain) {
                HarmfulObjectAnswerDomain that = (HarmfulObjectAnswerDomain)o;
                return this.questionId == that.questionId && kotlin.jvm.internal.Intrinsics.areEqual(this.answer, that.answer);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the id by 31 and adds the answer's hash; for example questionId 3 contributes
        // 93 before the answer hash is added.
        return this.questionId * 0x1F + (this.answer == null ? 0 : this.answer.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HarmfulObjectAnswerDomain(questionId=");
        builder.append(this.questionId);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(")");
        return builder.toString();
    }
}
