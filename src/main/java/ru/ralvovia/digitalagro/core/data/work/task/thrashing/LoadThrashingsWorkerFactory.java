/*
 * Dagger factory that returns a new LoadThrashingsWorker.Factory built from the five providers it
 * received. get() passes the providers through without drawing a value from any of them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import javax.inject.Provider;

import app.agro.client.core.domain.repository.NotificationRepository;
import app.agro.client.core.domain.repository.SyncRepository;
import app.agro.client.core.domain.repository.UserRepository;
import app.norroria.service.MachineCatalog;
import app.network.TaskApi;

import dagger.internal.Factory;

public final class LoadThrashingsWorkerFactory implements Factory<LoadThrashingsWorker.Factory> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<NotificationRepository> notificationRepositoryProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<MachineCatalog> thrashingRepositoryProvider;
  private final Provider<TaskApi> taskServiceProvider;

  /**
   * Parameter order differs from field order. get() forwards them in the order user, thrashing,
   * sync, notification, task service.
   */
  public LoadThrashingsWorkerFactory(Provider<UserRepository> userRepositoryProvider, Provider<MachineCatalog> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.thrashingRepositoryProvider = thrashingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * Creates a new worker factory on every call, reusing the same provider references.
   */
  @Override
  public LoadThrashingsWorker.Factory get() {
    return new LoadThrashingsWorker.Factory(userRepositoryProvider, thrashingRepositoryProvider, syncRepositoryProvider, notificationRepositoryProvider, taskServiceProvider);
  }
}
