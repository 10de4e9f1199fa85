/*
 * A Dagger factory for SowingCompletionViewModel. Each get() pulls one SowingLookupTask and one
 * SowingCheckTask from their providers and builds a new view model from them. The providers' own
 * scoping decides whether those use cases are shared.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.farm.sowing.SowingCheckTask;
import app.farm.sowing.SowingLookupTask;

public final class SowingCompletionViewModel_Factory implements Factory<SowingCompletionViewModel> {
    private final Provider<SowingLookupTask> sowingUseCaseProvider;
    private final Provider<SowingCheckTask> completeSowingUseCaseProvider;

    @Override
    public SowingCompletionViewModel get() {
        SowingLookupTask sowingUseCase = sowingUseCaseProvider.get();
        SowingCheckTask completeSowingUseCase = completeSowingUseCaseProvider.get();
        // Argument order matters: the lookup use case comes first and the completion use case
        // second.
        return new SowingCompletionViewModel(sowingUseCase, completeSowingUseCase);
    }

    public SowingCompletionViewModel_Factory(Provider<SowingLookupTask> sowingUseCaseProvider,
            Provider<SowingCheckTask> completeSowingUseCaseProvider) {
        this.sowingUseCaseProvider = sowingUseCaseProvider;
        this.completeSowingUseCaseProvider = completeSowingUseCaseProvider;
    }
}
