/*
 * Dagger factory that builds a new ThrashingCompletionViewModel on each get, pulling the lookup
 * and completion use cases from its two providers.
 */
package ru.ralvovia.digitalagro.task.thrashing.completion;

import app.farm.thrashing.ThrashingCheckTask;
import app.farm.thrashing.ThrashingLookupTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThrashingViewModelFactory implements Factory {
    private final Provider<ThrashingLookupTask> thrashingUseCaseProvider;
    private final Provider<ThrashingCheckTask> completeThrashingUseCaseProvider;

    @Override
    public Object get() {
        // Both providers are asked on every get; whether they return fresh or shared instances
        // depends on how they are bound.
        ThrashingLookupTask thrashingUseCase = thrashingUseCaseProvider.get();
        ThrashingCheckTask completeThrashingUseCase = completeThrashingUseCaseProvider.get();

        // Each call returns a new view model, so keeping one per activity is left to
        // ViewModelProvider.
        return new ThrashingCompletionViewModel(thrashingUseCase, completeThrashingUseCase);
    }

    public ThrashingViewModelFactory(Provider<ThrashingLookupTask> thrashingUseCaseProv,
                                     Provider<ThrashingCheckTask> completeThrashingUseCaseProv) {
        thrashingUseCaseProvider = thrashingUseCaseProv;
        completeThrashingUseCaseProvider = completeThrashingUseCaseProv;
    }
}
