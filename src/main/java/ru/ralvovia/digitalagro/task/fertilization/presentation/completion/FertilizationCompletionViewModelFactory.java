/*
 * Creates the completion view model for Dagger. Each call to get takes one lookup use case and one
 * status use case from their providers and passes them to the view model's constructor in that
 * order.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.domain.fertilization.FertilizationLookupUseCase;
import app.domain.fertilization.FertilizationStatusUseCase;

public final class FertilizationCompletionViewModelFactory implements Factory {
    private final Provider<FertilizationLookupUseCase> getFertilizationUseCaseProvider;
    private final Provider<FertilizationStatusUseCase> completeUseCaseProvider;

    @Override
    public Object get() {
        // The providers are queried on every call to get, so each view model receives whatever
        // instances the providers return at that moment, and the factory does not cache anything.
        FertilizationLookupUseCase lookupUseCase = this.getFertilizationUseCaseProvider.get();
        FertilizationStatusUseCase statusUseCase = this.completeUseCaseProvider.get();
        return new FertilizationCompletionViewModel(lookupUseCase, statusUseCase);
    }

    public FertilizationCompletionViewModelFactory(Provider<FertilizationLookupUseCase> getFertilizationUseCaseProvider,
                                                   Provider<FertilizationStatusUseCase> completeUseCaseProvider) {
        this.getFertilizationUseCaseProvider = getFertilizationUseCaseProvider;
        this.completeUseCaseProvider = completeUseCaseProvider;
    }
}
