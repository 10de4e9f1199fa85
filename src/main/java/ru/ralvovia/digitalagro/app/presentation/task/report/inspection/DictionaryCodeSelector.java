/*
 * Kotlin one-argument function, used through its single shared instance, that turns an inspection
 * answer into the name of its dictionary entry.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DictionaryCodeSelector extends Lambda implements Function1 {
    public static final DictionaryCodeSelector INSTANCE = new DictionaryCodeSelector();

    @Override
    public Object invoke(Object o1) {
        InspectionQuestionAnswerDomain answer = (InspectionQuestionAnswerDomain) o1;
        DictionaryItemDomain dictionaryEntry = answer.getDictionaryEntry();
        // An answer without a dictionary entry throws here instead of yielding null.
        Intrinsics.checkNotNull(dictionaryEntry);
        return dictionaryEntry.getName();
    }

    DictionaryCodeSelector() {
        super(1);
    }
}
