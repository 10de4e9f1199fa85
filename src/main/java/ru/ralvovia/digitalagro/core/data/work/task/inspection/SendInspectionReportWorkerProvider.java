/*
 * Supplies inspection-report send factories to the dependency-injection graph. On every get call
 * it hands the LaborCatalog, sync and task API Provider objects, unresolved, to a new
 * SendInspectionReportWorker.Factory.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.norroria.service.LaborCatalog;

public final class SendInspectionReportWorkerProvider implements Factory<SendInspectionReportWorker.Factory> {
    private final Provider<LaborCatalog> inspectionRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    @Override
    public SendInspectionReportWorker.Factory get() {
        // A fresh factory is built on each call; only the Provider references are shared between
        // factories.
        return new SendInspectionReportWorker.Factory(this.inspectionRepositoryProvider, this.syncRepositoryProvider, this.taskServiceProvider);
    }

    /**
     * Unlike the load providers, this one takes no user or notification dependency.
     */
    public SendInspectionReportWorkerProvider(Provider<LaborCatalog> inspectionRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;
    }
}
