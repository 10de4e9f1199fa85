/*
 * Supplies a LoadFieldWorker.FieldWorkerFactory built from providers for a field repository, a
 * sync repository, the field API and WorkManager. The providers are handed over unresolved, so no
 * dependency is created until that worker factory asks for one.
 */
package ru.ralvovia.digitalagro.core.data.work.field;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.FieldApi;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;

public final class LoadFieldWorkerFactory implements Factory {

    private final Provider<FieldRepository> fieldRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<FieldApi> fieldServiceProvider;
    private final Provider<WorkManager> workManagerProvider;

    public LoadFieldWorkerFactory(Provider<FieldRepository> fieldRepositoryProvider,
                                  Provider<SyncRepository> syncRepositoryProvider,
                                  Provider<FieldApi> fieldServiceProvider,
                                  Provider<WorkManager> workManagerProvider) {
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.fieldServiceProvider = fieldServiceProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public Object get() {
        // Each call returns a new factory object, with the providers passed in the same order as
        // this class's constructor takes them.
        return new LoadFieldWorker.FieldWorkerFactory(fieldRepositoryProvider,
                syncRepositoryProvider,
                fieldServiceProvider,
                workManagerProvider);
    }
}
