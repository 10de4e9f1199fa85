/*
 * Supplies InspectionPointViewModel instances for dependency injection. Each get call asks the
 * provider for a use case and passes it to a new view model.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import inspection.results.usecase.LoadPointResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionPointViewModelFactory
        implements Factory {

    private final Provider<LoadPointResultUseCase> useCaseProvider;

    @Override
    public InspectionPointViewModel get() {
        // Asked again on every get call, so the provider decides whether instances share a use
        // case.
        LoadPointResultUseCase useCase = useCaseProvider.get();
        return new InspectionPointViewModel(useCase);
    }

    public InspectionPointViewModelFactory(Provider<LoadPointResultUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
