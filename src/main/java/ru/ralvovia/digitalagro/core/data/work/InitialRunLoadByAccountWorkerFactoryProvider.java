/*
 * Dagger factory whose get() returns a fresh InitialRunLoadByAccountWorker.Factory on each call,
 * wrapping a provider of the app.common.core.data.domain SyncRepository and a WorkManager
 * provider. Nothing is resolved here; the providers are handed on as they are.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.common.core.data.domain.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialRunLoadByAccountWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<SyncRepository> repositoryProvider;
    private final Provider<androidx.work.WorkManager> workManagerProvider;


    /**
     * Implementing the raw Factory type means get() is typed Object, so the caller must cast the
     * result.
     */
    @Override
    public Object get() {

        Provider<SyncRepository> repositoryProvider = this.repositoryProvider;

        Provider<androidx.work.WorkManager> workManagerProvider = this.workManagerProvider;

        return new InitialRunLoadByAccountWorker.Factory(repositoryProvider, workManagerProvider);
    }


    // init

    public InitialRunLoadByAccountWorkerFactoryProvider(Provider<SyncRepository> repositoryProvider,
                                                        Provider<androidx.work.WorkManager> workManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

}
