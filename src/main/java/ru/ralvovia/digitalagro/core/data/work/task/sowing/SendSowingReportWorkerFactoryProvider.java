/*
 * Supplies Dagger with a new SendSowingReportWorker.SendSowingReportWorkerFactory on each get(),
 * passing along the stored crop catalog, sync repository and task API providers without resolving
 * them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.norroria.service.CropCatalog;

public final class SendSowingReportWorkerFactoryProvider
  implements Factory
{
  private final Provider<CropCatalog> sowingRepositoryProvider;
  private final Provider<TaskApi> taskServiceProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  
  /**
   * Takes the catalog, sync and API providers in that order, which differs from the field order.
   * get() passes them on in this same order.
   */
  public SendSowingReportWorkerFactoryProvider(Provider<CropCatalog> sowingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider)
  {
    this.sowingRepositoryProvider = sowingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }
  
  @Override
  public Object get()
  {
    return new SendSowingReportWorker.SendSowingReportWorkerFactory(this.sowingRepositoryProvider, this.syncRepositoryProvider, this.taskServiceProvider);
  }
}
