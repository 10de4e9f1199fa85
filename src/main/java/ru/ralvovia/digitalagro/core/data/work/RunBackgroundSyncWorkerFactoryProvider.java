/*
 * Dagger factory that wraps a TaskMarkerM provider in a new
 * RunBackgroundSyncWorker.RunBackgroundSyncWorkerFactory every time get() is called. The provider
 * itself is forwarded unresolved, so no TaskMarkerM is created here.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.norroria.marker.TaskMarkerM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunBackgroundSyncWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<TaskMarkerM> syncRepositoryProvider;


    @Override
    public Object get() {

        Provider<TaskMarkerM> syncRepositoryProvider = this.syncRepositoryProvider;

        return new RunBackgroundSyncWorker.RunBackgroundSyncWorkerFactory(syncRepositoryProvider);
    }


    // init

    public RunBackgroundSyncWorkerFactoryProvider(Provider<TaskMarkerM> syncRepositoryProvider) {
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

}
