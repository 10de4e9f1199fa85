/*
 * Dagger factory that returns a new SendThrashingWorker.Factory on each get() call, passing along
 * its three providers unchanged and without drawing a value from them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import javax.inject.Provider;

import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.task.impl.ThrashingTaskService;
import app.network.TaskApi;

import dagger.internal.Factory;

public final class SendThrashingWorkerFactory implements Factory<SendThrashingWorker.Factory> {
  private final Provider<ThrashingTaskService> thrashingRepositoryProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<TaskApi> taskServiceProvider;

  public SendThrashingWorkerFactory(Provider<ThrashingTaskService> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
    this.thrashingRepositoryProvider = thrashingRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.taskServiceProvider = taskServiceProvider;
  }

  @Override
  public SendThrashingWorker.Factory get() {
    return new SendThrashingWorker.Factory(thrashingRepositoryProvider, syncRepositoryProvider, taskServiceProvider);
  }
}
