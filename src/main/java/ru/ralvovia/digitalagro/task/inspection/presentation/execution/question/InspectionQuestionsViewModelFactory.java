/*
 * A Dagger factory that stores only the Provider, so no QuestionViewModel is asked for until get()
 * runs; create() and the constructor both just keep it.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the questions screen's view model over a new QuestionViewModel on every get().
 */
public final class InspectionQuestionsViewModelFactory implements Factory<InspectionQuestionsViewModel> {
    private final Provider<QuestionViewModel> questionViewModelProvider;

    public InspectionQuestionsViewModelFactory(Provider<QuestionViewModel> questionViewModelProvider) {
        this.questionViewModelProvider = questionViewModelProvider;
    }

    public static InspectionQuestionsViewModelFactory create(Provider<QuestionViewModel> questionViewModelProvider) {
        return new InspectionQuestionsViewModelFactory(questionViewModelProvider);
    }

    @Override
    public InspectionQuestionsViewModel get() {
        // Asks the provider once per view model built; whether two view models share one
        // QuestionViewModel is up to the provider's scope.
        return new InspectionQuestionsViewModel(questionViewModelProvider.get());
    }
}
