/*
 * Maps an answer to its text, turning a null answer into an empty string so joined output never
 * contains null; the shared INSTANCE holds no state.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.inspection.InspectionQuestionAnswer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerTextExtractor extends Lambda<String> implements Function1<InspectionQuestionAnswer, String> {
    public static final AnswerTextExtractor INSTANCE = new AnswerTextExtractor();

    AnswerTextExtractor() {
        super(1);
    }

    @Override
    public final String invoke(InspectionQuestionAnswer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String answer = it.getAnswer();
        return answer != null ? answer : "";
    }
}
