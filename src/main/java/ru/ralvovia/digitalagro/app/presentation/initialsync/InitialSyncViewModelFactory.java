/*
 * Hands each InitialSyncViewModel the use case its provider returns at that get(), so the
 * provider's binding, not this class, decides whether view models share one SyncDataUseCase.
 */
package ru.ralvovia.digitalagro.app.presentation.initialsync;

import javax.inject.Provider;

import app.usecase.SyncDataUseCase;
import dagger.internal.Factory;

/** Builds a new InitialSyncViewModel on each get(). */
public final class InitialSyncViewModelFactory implements Factory<InitialSyncViewModel> {

    private final Provider<SyncDataUseCase> syncDataUseCaseProvider;

    public InitialSyncViewModelFactory(Provider<SyncDataUseCase> syncDataUseCaseProvider) {
        this.syncDataUseCaseProvider = syncDataUseCaseProvider;
    }

    @Override
    public InitialSyncViewModel get() {
        return new InitialSyncViewModel(syncDataUseCaseProvider.get());
    }
}
