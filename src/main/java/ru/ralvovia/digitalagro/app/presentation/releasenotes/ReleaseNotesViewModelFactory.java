/*
 * Dagger factory that builds a new ReleaseNotesViewModel on every get. It pulls a
 * ReleaseNotesUseCase from the provider each time, so whether use cases are shared depends on that
 * provider.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ReleaseNotesUseCase;

public final class ReleaseNotesViewModelFactory implements Factory {
    private final Provider<ReleaseNotesUseCase> useCaseProvider;

    public ReleaseNotesViewModelFactory(Provider<ReleaseNotesUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        ReleaseNotesUseCase useCase = this.useCaseProvider.get();
        return new ReleaseNotesViewModel(useCase);
    }
}
