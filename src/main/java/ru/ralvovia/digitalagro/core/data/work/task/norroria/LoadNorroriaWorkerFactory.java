package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import androidx.annotation.NonNull;

import ru.ralvovia.digitalagro.core.data.work.task.norroria.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import agro.app.core.common.domain.repository.SyncRepository;
import agro.app.core.common.domain.repository.VegetationRepository;
import agro.app.core.common.domain.repository.WorkRepository;
import app.norroria.service.ReportCatalog;

/**
 * Hands the providers themselves to LoadNorroriaWorker.Factory rather than their values, so nothing
 * is resolved while this object is built or while get() runs.
 */
public final class LoadNorroriaWorkerFactory implements Factory {

  @NonNull
  private final Provider<VegetationRepository> vegetationRepositoryProvider;

  @NonNull
  private final Provider<ReportCatalog> norroriaRepositoryProvider;

  @NonNull
  private final Provider<SyncRepository> syncRepositoryProvider;

  @NonNull
  private final Provider<WorkRepository> workRepositoryProvider;

  @NonNull
  private final Provider<TaskApi> taskServiceProvider;

  public LoadNorroriaWorkerFactory(
      @NonNull Provider<VegetationRepository> vegetationRepositoryProvider,
      @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
      @NonNull Provider<SyncRepository> syncRepositoryProvider,
      @NonNull Provider<WorkRepository> workRepositoryProvider,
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
