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
 * Hands the providers themselves to LoadNorroriaWorker.Factory rather than their values, so nothing
 * is resolved while this object is built or while get() runs.
 */
public final class LoadNorroriaWorkerFactory implements Factory {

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

  public LoadNorroriaWorkerFactory(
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
   * Builds a new LoadNorroriaWorker.Factory on every call. The declared type is Object, so callers
   * must cast the result.
   */
  @Override
  public Object get() {
    return new LoadNorroriaWorker.Factory(
        userRepositoryProvider,
        norroriaRepositoryProvider,
        syncRepositoryProvider,
        notificationRepositoryProvider,
        taskServiceProvider
    );
  }
}
