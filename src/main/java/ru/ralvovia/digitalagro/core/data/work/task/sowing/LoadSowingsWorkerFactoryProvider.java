/*
 * Supplies Dagger with a LoadSowingsWorker.LoadSowingsWorkerFactory on every get() call, built
 * from the five stored providers. The providers are passed on as they are, so none of the user,
 * catalog, sync, notification or task API dependencies is looked up here.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.mobile.agro.core.domain.repository.NotificationRepository;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.mobile.agro.core.domain.repository.UserRepository;
import app.norroria.service.CropCatalog;

public final class LoadSowingsWorkerFactoryProvider
  implements Factory
{
  private final Provider<TaskApi> taskServiceProvider;
  private final Provider<CropCatalog> sowingRepositoryProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<NotificationRepository> notificationRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  
  /**
   * The parameter order differs from the field order. get() keeps this parameter order, and it
   * must line up with the LoadSowingsWorkerFactory constructor.
   */
  public LoadSowingsWorkerFactoryProvider(Provider<UserRepository> userRepositoryProvider, Provider<CropCatalog> sowingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider)
  {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sowingRepositoryProvider = sowingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }
  
  @Override
  public Object get()
  {
    return new LoadSowingsWorker.LoadSowingsWorkerFactory(this.userRepositoryProvider, this.sowingRepositoryProvider, this.syncRepositoryProvider, this.notificationRepositoryProvider, this.taskServiceProvider);
  }
}
