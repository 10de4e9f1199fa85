/*
 * Dagger factory that returns a new SendThrashingReportWorker.Factory on each get() call, passing
 * along its three providers unchanged and without drawing a value from them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import javax.inject.Provider;

import app.agro.client.core.domain.repository.SyncRepository;
import app.norroria.service.MachineCatalog;
import app.network.TaskApi;

import dagger.internal.Factory;

public final class SendThrashingReportWorkerFactory implements Factory<SendThrashingReportWorker.Factory> {
  private final Provider<MachineCatalog> thrashingRepositoryProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<TaskApi> taskServiceProvider;

  public SendThrashingReportWorkerFactory(Provider<MachineCatalog> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
    this.thrashingRepositoryProvider = thrashingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public SendThrashingReportWorker.Factory get() {
    return new SendThrashingReportWorker.Factory(thrashingRepositoryProvider, syncRepositoryProvider, taskServiceProvider);
  }
}
