/*
 * Kotlin one-argument function, used through its single shared instance, that turns an inspection
 * answer into that answer's text.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.domain.model.field.InspectionQuestionAnswerDomain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerTextSelector extends Lambda implements Function1 {
    public static final AnswerTextSelector INSTANCE = new AnswerTextSelector();

    @Override
    public Object invoke(Object o1) {
        InspectionQuestionAnswerDomain answer = (InspectionQuestionAnswerDomain) o1;
        String text = answer.getAnswer();
        // A null answer text throws here instead of reaching the caller as null.
        Intrinsics.checkNotNull(text);
        return text;
    }

    AnswerTextSelector() {
        super(1);
    }
}
