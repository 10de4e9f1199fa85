/*
 * Dagger factory whose get() builds a new FarmerInitialRunLoadByAccountWorker.Factory on every
 * call, handing it the SyncRepository and WorkManager providers. The providers pass through
 * unresolved, so neither dependency is created here. Its SyncRepository comes from
 * app.domain.repository, which is a different type from the same-named one in
 * app.common.core.data.domain.repository.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.domain.repository.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerInitialRunLoadByAccountWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<SyncRepository> farmerRepositoryProvider;
    private final Provider<androidx.work.WorkManager> workManagerProvider;


    @Override
    public Object get() {

        Provider<SyncRepository> farmerRepositoryProvider = this.farmerRepositoryProvider;

        Provider<androidx.work.WorkManager> workManagerProvider = this.workManagerProvider;

        return new FarmerInitialRunLoadByAccountWorker.Factory(farmerRepositoryProvider, workManagerProvider);
    }


    // init

    public FarmerInitialRunLoadByAccountWorkerFactoryProvider(Provider<SyncRepository> farmerRepositoryProvider,
                                                              Provider<androidx.work.WorkManager> workManagerProvider) {
        this.farmerRepositoryProvider = farmerRepositoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

}
