/*
 * Supplies the dependency-injection graph with factories for the load worker that handles many
 * inspections. Each get call builds a new LoadInspectionsWorker.Factory around the five stored
 * Provider objects without resolving any of them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.mobile.core.domain.repository.NotificationRepository;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.norroria.service.LaborCatalog;

/**
 * Mirrors the single-inspection provider, except that the task API provider comes before the
 * notification provider, matching this factory's constructor order.
 */
public final class LoadInspectionsWorkerProvider implements Factory<LoadInspectionsWorker.Factory> {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LaborCatalog> inspectionRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;

    @Override
    public LoadInspectionsWorker.Factory get() {
        // The providers are passed through rather than their values, so each later worker creation
        // can obtain its dependencies at that time.
        return new LoadInspectionsWorker.Factory(this.userRepositoryProvider, this.inspectionRepositoryProvider, this.syncRepositoryProvider, this.taskServiceProvider, this.notificationRepositoryProvider);
    }

    public LoadInspectionsWorkerProvider(Provider<UserRepository> userRepositoryProvider, Provider<LaborCatalog> inspectionRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider, Provider<NotificationRepository> notificationRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }
}
