/*
 * Produces SendNorroriaReportWorker.Factory instances from the report catalog, sync repository and
 * task API providers stored at construction.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.core.data.domain.repository.SyncRepository;
import app.norroria.service.ReportCatalog;

/**
 * Wraps three providers for SendNorroriaReportWorker.Factory without resolving any of them here.
 */
public final class SendNorroriaReportWorkerFactory implements Factory {

  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  /**
   * Keeps the providers as given; nothing is resolved here, so building this object does not
   * depend on any of the three dependencies being available.
   */
  public SendNorroriaReportWorkerFactory(
      @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
      @NonNull Provider<SyncRepository> syncRepositoryProvider,
      @NonNull Provider<TaskApi> taskServiceProvider
  ) {
    this.norroriaRepositoryProvider = norroriaRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * A new factory per call, typed as Object so callers must cast it; all of them reuse the same
   * three provider objects.
   */
  @Override
  public Object get() {
    return new SendNorroriaReportWorker.Factory(norroriaRepositoryProvider, syncRepositoryProvider,
        taskServiceProvider);
  }
}
