/*
 * Dependency-injection factory for OtherCompletionViewModel. Each get() pulls a lookup use case
 * and a completion use case from their providers and passes them in constructor order.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import app.farm.other.OtherCheckTask;
import app.farm.other.OtherLookupTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherCompletionViewModelFactory implements Factory<OtherCompletionViewModel> {
    private final Provider<OtherLookupTask> useCaseProvider;
    private final Provider<OtherCheckTask> completeUseCaseProvider;

    @Override
    public OtherCompletionViewModel get() {
        // The lookup provider feeds the first constructor argument, and the completion provider
        // feeds the second, which goes to the base class.
        OtherLookupTask getOtherUseCase = useCaseProvider.get();
        OtherCheckTask completeOtherUseCase = completeUseCaseProvider.get();
        return new OtherCompletionViewModel(getOtherUseCase, completeOtherUseCase);
    }

    public OtherCompletionViewModelFactory(Provider<OtherLookupTask> useCaseProvider,
                                           Provider<OtherCheckTask> completeUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.completeUseCaseProvider = completeUseCaseProvider;
    }
}
