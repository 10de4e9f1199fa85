/*
 * Dagger factory that builds a new ReleaseNotesViewModel on each get call. It takes a
 * LoadAccountUseCase and a ReleaseNotesUseCase from their providers at that moment, not when the
 * factory is constructed.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.LoadAccountUseCase;
import app.usecase.ReleaseNotesUseCase;

public final class ReleaseNotesViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LoadAccountUseCase> checkIsFarmerUseCaseProvider;
    private final javax.inject.Provider<ReleaseNotesUseCase> releaseNotesUseCaseProvider;

    public ReleaseNotesViewModelFactory(javax.inject.Provider<LoadAccountUseCase> checkIsFarmerUseCaseProvider, javax.inject.Provider<ReleaseNotesUseCase> releaseNotesUseCaseProvider) {
        this.checkIsFarmerUseCaseProvider = checkIsFarmerUseCaseProvider;
        this.releaseNotesUseCaseProvider = releaseNotesUseCaseProvider;
    }

    @Override
    public Object get() {
        // The providers are queried on every call, so whether use-case instances are shared
        // depends on how those providers are scoped, not on this class.
        LoadAccountUseCase loadAccountUseCase = this.checkIsFarmerUseCaseProvider.get();
        ReleaseNotesUseCase releaseNotesUseCase = this.releaseNotesUseCaseProvider.get();
        return new ReleaseNotesViewModel(loadAccountUseCase, releaseNotesUseCase);
    }
}
