/*
 * Registers SendInspectionWorker's nested factory with the dependency-injection graph. Each get
 * call wraps the three stored Provider objects in a new SendInspectionWorkerFactory, which
 * resolves them only when it creates a worker.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.norroria.service.LaborCatalog;

public final class SendInspectionWorkerProvider implements Factory<SendInspectionWorker.SendInspectionWorkerFactory> {
    private final Provider<LaborCatalog> inspectionRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    @Override
    public SendInspectionWorker.SendInspectionWorkerFactory get() {
        // The argument order (LaborCatalog, sync, task API) must match the factory constructor's
        // parameters, which are all Provider types with distinct type arguments.
        return new SendInspectionWorker.SendInspectionWorkerFactory(this.inspectionRepositoryProvider, this.syncRepositoryProvider, this.taskServiceProvider);
    }

    public SendInspectionWorkerProvider(Provider<LaborCatalog> inspectionRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;
    }
}
