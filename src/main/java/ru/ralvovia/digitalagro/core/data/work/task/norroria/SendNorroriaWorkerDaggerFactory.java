/*
 * Supplies SendNorroriaWorker.Factory objects that carry the report catalog, sync repository and
 * task API providers through to worker creation.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import agro.app.core.common.domain.repository.SyncRepository;
import app.norroria.service.ReportCatalog;

/**
 * Builds the SendNorroriaWorker.Factory shown above, which calls get() on every provider in each
 * createWorker.
 */
public final class SendNorroriaWorkerDaggerFactory implements Factory {

  /**
   * Whatever this provider yields reaches SendNorroriaWorker.saveTask, which casts it to
   * NorroriaTaskHandler, so it must implement that type as well as ReportCatalog.
   */
  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  public SendNorroriaWorkerDaggerFactory(
      @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
      @NonNull Provider<SyncRepository> syncRepositoryProvider,
      @NonNull Provider<TaskApi> taskServiceProvider
  ) {
    this.norroriaRepositoryProvider = norroriaRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  /**
   * Returns a new SendNorroriaWorker.Factory on each call, typed as Object.
   */
  @Override
  public Object get() {
    // Argument order follows the SendNorroriaWorker.Factory constructor (catalog, sync repository,
    // task API), and the provider objects themselves are shared by every returned factory.
    return new SendNorroriaWorker.Factory(norroriaRepositoryProvider, syncRepositoryProvider,
        taskServiceProvider);
  }
}
