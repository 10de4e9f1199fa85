/*
 * Dependency-injection factory for InspectionResultViewModel. Each get() call asks the provider
 * for a use case and passes it to a new view model.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import app.inspection.usecase2.ClearTaskInspectionPointsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Factory<InspectionResultViewModel> {
    private final Provider<ClearTaskInspectionPointsUseCase> useCaseProvider;

    @Override
    public InspectionResultViewModel get() {
        // The provider is read on every get() rather than once in the constructor.
        ClearTaskInspectionPointsUseCase getInspectionPointResultsUseCase = useCaseProvider.get();
        return new InspectionResultViewModel(getInspectionPointResultsUseCase);
    }

    public ResultViewModelFactory(Provider<ClearTaskInspectionPointsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
