/*
 * Dagger factory that hands out LoadFieldsWorker.LoadFieldsWorkerFactory instances wired with
 * providers for the field repository, field API, sync repository, user repository and WorkManager.
 * The providers pass through unresolved, so the dependencies themselves are obtained only when the
 * worker factory creates a worker.
 */
package ru.ralvovia.digitalagro.core.data.work.field;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.FieldApi;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;
import app.main.shared.core.domain.repo.UserRepository;

public final class LoadFieldsWorkerFactory_Factory implements Factory {

    /**
     * Kept in the order the worker factory's constructor expects, which puts the field API before
     * the sync repository.
     */
    private final Provider<FieldRepository> fieldRepositoryProvider;
    private final Provider<FieldApi> fieldServiceProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<WorkManager> workManagerProvider;

    public LoadFieldsWorkerFactory_Factory(Provider<FieldRepository> fieldRepositoryProvider,
                                           Provider<FieldApi> fieldServiceProvider,
                                           Provider<SyncRepository> syncRepositoryProvider,
                                           Provider<UserRepository> userRepositoryProvider,
                                           Provider<WorkManager> workManagerProvider) {
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.fieldServiceProvider = fieldServiceProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public Object get() {
        // Returns a new worker factory on each call; the raw Factory interface makes the return
        // type Object.
        return new LoadFieldsWorker.LoadFieldsWorkerFactory(fieldRepositoryProvider,
                fieldServiceProvider,
                syncRepositoryProvider,
                userRepositoryProvider,
                workManagerProvider);
    }
}
