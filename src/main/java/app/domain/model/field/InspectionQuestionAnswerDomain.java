/*
 * Answer to one field inspection question, held as a free-text answer, a chosen dictionary entry
 * and a list of harmful-object answers for the special question. Only the list is required
 * non-null. The mask constructor and the no-argument constructor fill unset parts with null or the
 * empty list, then delegate to the checked three-argument constructor.
 */
package app.domain.model.field;

import java.util.List;

import app.domain.model.DictionaryItemDomain;

/**
 * field inspection base question answer
 *
 * @property answer question answer
 * @property dictionaryEntry answer option
 * @property harmfulObjectAnswers special "Harmful objects" answer model
 */
public final class InspectionQuestionAnswerDomain {
    /**
     * Simple answer
     */
    private final String answer;
    /**
     * Simple answer dictionary entry
     */
    private final DictionaryItemDomain dictionaryEntry;
    /**
     * "Об’єкти шкідників, хвороб і бур’янів" question answer
     */
    private final List<HarmfulObjectAnswerDomain> harmfulObjectAnswers;

    public InspectionQuestionAnswerDomain(String answer, DictionaryItemDomain dictionaryEntry, List list, int mask) {
        // Bits 1, 2 and 4 replace answer and dictionaryEntry with null and the list with Kotlin's
        // empty list. A null list with bit 4 clear fails the check in the delegated constructor.
        this((mask & 1) != 0 ? null : answer, (mask & 2) != 0 ? null : dictionaryEntry, (mask & 4) != 0 ? kotlin.collections.EmptyList.INSTANCE : list);
    }

    public InspectionQuestionAnswerDomain() {
        // Mask 7 sets all three bits, giving an answer with no text, no entry and an empty
        // harmful-objects list.
        this(null, null, null, 7);
    }

    public InspectionQuestionAnswerDomain(String answer, DictionaryItemDomain dictionaryEntry, List<HarmfulObjectAnswerDomain> harmfulObjectAnswers) {
        super();
        // answer and dictionaryEntry may both be null; nothing requires either of them to be set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(harmfulObjectAnswers, "harmfulObjectAnswers");

        this.answer = answer;
        this.dictionaryEntry = dictionaryEntry;
        this.harmfulObjectAnswers = harmfulObjectAnswers;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final DictionaryItemDomain getDictionaryEntry() {
        return this.dictionaryEntry;
    }

    public final List<HarmfulObjectAnswerDomain> getHarmfulObjectAnswers() {
        return this.harmfulObjectAnswers;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionQuestionAnswerDomain) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.answer, ((InspectionQuestionAnswerDomain)other).answer) && kotlin.jvm.internal.Intrinsics.areEqual(this.dictionaryEntry, ((InspectionQuestionAnswerDomain)other).dictionaryEntry) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.harmfulObjectAnswers, ((InspectionQuestionAnswerDomain)other).harmfulObjectAnswers);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int answersHash = 0;
        // The result has the same shape as the other models' 31-multiplier fold: (answerHash * 31
        // + entryHash) * 31 + listHash. For the default instance this gives (0 + 0) * 31 + 1 = 1,
        // since an empty list hashes to 1 under the List contract.
        int answerHash = (this.answer == null ? 0 : this.answer.hashCode()) * 0x1F;
        int entryHash = this.dictionaryEntry == null ? 0 : this.dictionaryEntry.hashCode();
        if(this.harmfulObjectAnswers != null) {
            answersHash = this.harmfulObjectAnswers.hashCode();
        }

        return (answerHash + entryHash) * 0x1F + answersHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionQuestionAnswerDomain(answer=");
        builder.append(this.answer);
        builder.append(", dictionaryEntry=");
        builder.append(this.dictionaryEntry);
        builder.append(", harmfulObjectAnswers=");
        builder.append(this.harmfulObjectAnswers);
        builder.append(")");
        return builder.toString();
    }
}
