package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

/**
 * Gives the answers adapter the list fragment whose AnswerHolders render its rows.
 */
final class AnswersAdapterInitializer {
    final HarmfulObjectsFragment fragment;

    AnswersAdapterInitializer(HarmfulObjectsFragment fragment) {
        this.fragment = fragment;
    }
}
