/*
 * Dagger factory that produces a SendFertilizationReportWorker.Factory from three injected
 * providers. Each get() call builds a new worker factory and hands over the providers themselves
 * without calling any of them, so the catalog, sync repository and task API are not resolved here.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import app.network.TaskApi;
import app.agro.core.main.domain.repository.SyncRepository;
import app.norroria.service.NorroriaCatalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFertilizationReportWorkerFactory implements Factory<SendFertilizationReportWorker.Factory> {
  private final Provider<NorroriaCatalog> repositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TaskApi> taskServiceProvider;

  public SendFertilizationReportWorkerFactory(Provider<NorroriaCatalog> repositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public SendFertilizationReportWorker.Factory get() {
    // Argument order must match the worker factory constructor: catalog provider, then sync
    // repository, then task API.
    return new SendFertilizationReportWorker.Factory(repositoryProvider, syncRepositoryProvider, taskServiceProvider);
  }
}
