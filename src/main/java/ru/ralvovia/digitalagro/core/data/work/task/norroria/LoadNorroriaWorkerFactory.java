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
  private final Provider<UserRepository> vegetationRepositoryProvider;

  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<NotificationRepository> workRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  public LoadNorroriaWorkerFactory(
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
   * Builds a new LoadNorroriaWorker.Factory on every call. The declared type is Object, so callers
   * must cast the result.
   */
  @Override
  public Object get() {
    return new LoadNorroriaWorker.Factory(
        vegetationRepositoryProvider,
        norroriaRepositoryProvider,
        syncRepositoryProvider,
        workRepositoryProvider,
        taskServiceProvider
    );
  }
}
