package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the question list's adapter on first use; its rows are the fragment's QuestionViewHolders.
 */
final class QuestionsAdapterInitializer extends Lambda<QuestionItemDelegate> implements Function0<QuestionItemDelegate> {
    final InspectionQuestionsFragment fragment;

    QuestionsAdapterInitializer(InspectionQuestionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public QuestionItemDelegate invoke() {
        return new QuestionItemDelegate(this);
    }
}
