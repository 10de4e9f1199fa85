/*
 * Supplies the dependency-injection graph with factories for the worker that loads a single
 * inspection. Each get call builds a new LoadInspectionWorker.Factory and passes it the five
 * Provider objects themselves. None of the user, LaborCatalog, sync, notification or task API
 * dependencies is resolved here; the factory resolves them later.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.mobile.core.domain.repository.NotificationRepository;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.norroria.service.LaborCatalog;

public final class LoadInspectionWorkerProvider implements Factory<LoadInspectionWorker.Factory> {
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Typed by LaborCatalog although named for inspections; it is forwarded unchanged as the
     * factory's second argument.
     */
    private final Provider<LaborCatalog> inspectionRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    @Override
    public LoadInspectionWorker.Factory get() {
        return new LoadInspectionWorker.Factory(this.userRepositoryProvider, this.inspectionRepositoryProvider, this.syncRepositoryProvider, this.notificationRepositoryProvider, this.taskServiceProvider);
    }

    /**
     * The arguments are stored in the same order in which get forwards them to the factory
     * constructor.
     */
    public LoadInspectionWorkerProvider(Provider<UserRepository> userRepositoryProvider, Provider<LaborCatalog> inspectionRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;
    }
}
