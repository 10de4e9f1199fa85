/*
 * Holds five providers and passes them, unresolved, into a new LoadTillagesWorker.Factory each
 * time get() runs, so the user, report catalog, sync, notification and task API dependencies are
 * not obtained while this object is built or while get() runs.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.core.data.domain.repository.UserRepository;
import app.agro.core.data.domain.repository.NotificationRepository;
import app.norroria.service.ReportCatalog;

public final class LoadTillagesWorkerFactory implements Factory {

  @NonNull
  private final Provider<UserRepository> userRepositoryProvider;

  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  public LoadTillagesWorkerFactory(
      @NonNull Provider<UserRepository> userRepositoryProvider,
      @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
      @NonNull Provider<SyncRepository> syncRepositoryProvider,
      @NonNull Provider<NotificationRepository> notificationRepositoryProvider,
      @NonNull Provider<TaskApi> taskServiceProvider
  ) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.norroriaRepositoryProvider = norroriaRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * Returns Object, so callers cast to LoadTillagesWorker.Factory; every returned factory shares
   * these same provider objects.
   */
  @Override
  public Object get() {
    return new LoadTillagesWorker.Factory(
        userRepositoryProvider,
        norroriaRepositoryProvider,
        syncRepositoryProvider,
        notificationRepositoryProvider,
        taskServiceProvider
    );
  }
}
