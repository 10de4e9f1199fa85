/*
 * Dagger factory that produces SendFieldWorker.SendFieldWorkerFactory instances from providers for
 * the field repository, sync repository, field API and WorkManager. It forwards the providers
 * unresolved, so nothing is created until a worker is built.
 */
package ru.ralvovia.digitalagro.core.data.work.field;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.FieldApi;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;

public final class SendFieldWorkerFactory_Factory implements Factory {

    private final Provider<FieldRepository> fieldRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<FieldApi> fieldServiceProvider;
    private final Provider<WorkManager> workManagerProvider;

    public SendFieldWorkerFactory_Factory(Provider<FieldRepository> fieldRepositoryProvider,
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
        // Returns a new worker factory on each call, with arguments in the order that factory's
        // constructor takes them: field repository, sync repository, field API, WorkManager.
        return new SendFieldWorker.SendFieldWorkerFactory(fieldRepositoryProvider,
                syncRepositoryProvider,
                fieldServiceProvider,
                workManagerProvider);
    }
}
