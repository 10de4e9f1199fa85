package ru.ralvovia.digitalagro.core.data.work;

import app.common.core.data.local.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RunBackgroundSyncWorker.RunBackgroundSyncWorkerFactory. The repository
 * provider is passed unresolved.
 */
public final class RunBackgroundSyncWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<SyncRepository> syncRepositoryProvider;


    @Override
    public Object get() {

        Provider<SyncRepository> syncRepositoryProvider = this.syncRepositoryProvider;

        return new RunBackgroundSyncWorker.RunBackgroundSyncWorkerFactory(syncRepositoryProvider);
    }


    // init

    public RunBackgroundSyncWorkerFactoryProvider(Provider<SyncRepository> syncRepositoryProvider) {
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

}
