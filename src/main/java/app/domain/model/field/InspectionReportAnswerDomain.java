/*
 * Holds one answer to an inspection question: a single answer text, a nested list of further
 * answers of this same type, the question item, and an optional item picked from a dictionary.
 * Fields are final and set once in the constructor. The mask constructor lets a caller pass
 * placeholder arguments and pick defaults by bit. Equality, hashing and the text form all use the
 * four fields, with nulls allowed.
 */
package app.domain.model.field;

import app.domain.model.DictionaryItemDomain;

/**
 * Contains answers of inspection question:
 * <ul>
 *     <li>When single answer is answer content</li>
 *     <li>When answer list - answers content</li>
 *     <li>Can have selection from dictionary</li>
 * </ul>
 */
public final class InspectionReportAnswerDomain {
    private final String answer;
    private final java.util.List<InspectionReportAnswerDomain> answers;
    private final DictionaryItemDomain question;
    private final DictionaryItemDomain dictionaryEntry;

    // Each set bit of mask replaces the matching parameter with its default value
    public InspectionReportAnswerDomain(String answer, java.util.List<InspectionReportAnswerDomain> answers,
                                        DictionaryItemDomain question, DictionaryItemDomain dictionaryEntry,
                                        int mask) {
        // Bit 1 clears answer, bit 2 swaps in an empty answers list, bit 4 clears question and bit
        // 8 clears dictionaryEntry, and each set bit ignores its argument; for example, mask 5
        // nulls answer and question but keeps the given answers and dictionaryEntry.
        if ((mask & 1) != 0) {
            answer = null;
        }
        if ((mask & 2) != 0) {
            answers = java.util.Collections.emptyList();
        }
        if ((mask & 4) != 0) {
            question = null;
        }
        if ((mask & 8) != 0) {
            dictionaryEntry = null;
        }
        this.answer = answer;
        this.answers = answers;
        this.question = question;
        this.dictionaryEntry = dictionaryEntry;
    }

    public InspectionReportAnswerDomain() {
        // 15 is bits 1, 2, 4 and 8 together, so every field takes its default: three nulls and an
        // empty answers list.
        this(null, null, null, null, 15);
    }

    public final String getAnswer() {
        return answer;
    }

    public final java.util.List<InspectionReportAnswerDomain> getAnswers() {
        return answers;
    }

    public final DictionaryItemDomain getDictionaryEntry() {
        return dictionaryEntry;
    }

    public final DictionaryItemDomain getQuestion() {
        return question;
    }

    public boolean equals(Object var1) {
        if(this != var1) {
            if(var1 instanceof InspectionReportAnswerDomain) {
                InspectionReportAnswerDomain var2 = (InspectionReportAnswerDomain)var1;
                // Intrinsics.areEqual counts two nulls as equal, so two default instances are
                // equal; answers compare through List.equals, which recurses into each nested
                // answer.
                if(kotlin.jvm.internal.Intrinsics.areEqual(this.answer, var2.answer) && kotlin.jvm.internal.Intrinsics.areEqual(this.answers, var2.answers) && kotlin.jvm.internal.Intrinsics.areEqual(this.question, var2.question) && kotlin.jvm.internal.Intrinsics.areEqual(this.dictionaryEntry, var2.dictionaryEntry)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String var1 = this.answer;
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null, in the order
        // answer, answers, question, dictionaryEntry; any field added to equals must also be
        // folded in here.
        int var2 = (var1 != null?var1.hashCode():0) * 31;
        java.util.List var3 = this.answers;
        var2 = (var2 + (var3 != null?var3.hashCode():0)) * 31;
        DictionaryItemDomain var4 = this.question;
        var2 = (var2 + (var4 != null?var4.hashCode():0)) * 31;
        var4 = this.dictionaryEntry;
        return var2 + (var4 != null?var4.hashCode():0);
    }

    public String toString() {
        StringBuilder var1 = new StringBuilder();
        var1.append("InspectionReportAnswerDomain(answer=").append(this.answer).append(", answers=").append(this.answers).append(", question=").append(this.question).append(", dictionaryEntry=").append(this.dictionaryEntry).append(")");
        return var1.toString();
    }
}
