/*
 * Supplies Dagger with a new SendSowingWorker.Factory on each get(), wrapping the three stored
 * providers without resolving them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.client.core.domain.repository.SyncRepository;
import app.norroria.service.CropCatalog;

public final class SendSowingWorkerFactoryProvider
  implements Factory
{
  private final Provider<CropCatalog> sowingRepositoryProvider;
  private final Provider<TaskApi> taskServiceProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  
  /**
   * Takes the catalog, sync and API providers in that order. get() keeps this order when it builds
   * SendSowingWorker.Factory, whose constructor expects the same order.
   */
  public SendSowingWorkerFactoryProvider(Provider<CropCatalog> sowingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider)
  {
    this.sowingRepositoryProvider = sowingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }
  
  @Override
  public Object get()
  {
    // Copying the fields into locals changes nothing: the same provider objects are passed on.
    Provider<CropCatalog> sowingProvider = this.sowingRepositoryProvider;
    Provider<SyncRepository> syncProvider = this.syncRepositoryProvider;
    Provider<TaskApi> taskProvider = this.taskServiceProvider;
    return new SendSowingWorker.Factory(sowingProvider, syncProvider, taskProvider);
  }
}
