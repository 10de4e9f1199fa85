package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.core.data.domain.repository.UserRepository;
import app.agro.core.data.domain.repository.NotificationRepository;
import app.norroria.service.ReportCatalog;

/**
 * Passes the five providers on unresolved, in the order the LoadTillagesWorker.Factory constructor
 * takes them.
 */
public final class LoadTillagesWorkerFactory implements Factory {

  @NonNull
  private final Provider<UserRepository> vegetationRepositoryProvider;

  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<NotificationRepository> workRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  public LoadTillagesWorkerFactory(
      @NonNull Provider<UserRepository> vegetationRepositoryProvider,
      @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
      @NonNull Provider<SyncRepository> syncRepositoryProvider,
      @NonNull Provider<NotificationRepository> workRepositoryProvider,
      @NonNull Provider<TaskApi> taskServiceProvider
  ) {
    this.vegetationRepositoryProvider = vegetationRepositoryProvider;
    this.norroriaRepositoryProvider = norroriaRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * A fresh LoadTillagesWorker.Factory comes back on each call, typed as Object.
   */
  @Override
  public Object get() {
    return new LoadTillagesWorker.Factory(
        vegetationRepositoryProvider,
        norroriaRepositoryProvider,
        syncRepositoryProvider,
        workRepositoryProvider,
        taskServiceProvider
    );
  }
}
