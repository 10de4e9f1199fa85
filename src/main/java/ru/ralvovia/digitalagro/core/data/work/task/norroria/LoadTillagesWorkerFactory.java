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
 * Passes the five providers on unresolved, in the order the LoadTillagesWorker.Factory constructor
 * takes them.
 */
public final class LoadTillagesWorkerFactory implements Factory {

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

  public LoadTillagesWorkerFactory(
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
