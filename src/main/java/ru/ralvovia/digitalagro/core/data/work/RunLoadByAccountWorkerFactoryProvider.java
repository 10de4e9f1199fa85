/*
 * Dagger factory that builds a new RunLoadByAccountWorker.Factory on each get() call from a
 * WorkManager provider alone, forwarding the provider unresolved. Unlike the initial-run variants,
 * it takes no SyncRepository.
 */
package ru.ralvovia.digitalagro.core.data.work;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunLoadByAccountWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<androidx.work.WorkManager> workManagerProvider;


    @Override
    public Object get() {

        Provider<androidx.work.WorkManager> workManagerProvider = this.workManagerProvider;

        return new RunLoadByAccountWorker.Factory(workManagerProvider);
    }


    // init

    public RunLoadByAccountWorkerFactoryProvider(Provider<androidx.work.WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

}
