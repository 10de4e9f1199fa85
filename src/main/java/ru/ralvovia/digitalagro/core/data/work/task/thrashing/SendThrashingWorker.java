/*
 * Background job that sends one locally stored thrashing task to the server and stores the
 * server's version. fetchItem loads the task by id and maps it to the network model, and sendTask
 * posts it synchronously. saveTask writes a thrashing task through the thrashing service. A
 * missing local task raises TaskNotFoundException, while a failed send shows up only as a null
 * result. The Factory builds the worker from three providers.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import app.domain.thrashing.ThrashingDomain;
import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.task.impl.ThrashingTaskService;
import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.network.TaskApi;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

import timber.log.Timber;

public final class SendThrashingWorker extends BaseSendTaskWorker<Thrashing> {

  private final ThrashingTaskService thrashingRepository;
  private final TaskApi taskService;

  public SendThrashingWorker(Context context, WorkerParameters params, ThrashingTaskService thrashingRepository, SyncRepository syncRepository, TaskApi taskService) {
    super(context, params, syncRepository);
    this.thrashingRepository = thrashingRepository;
    this.taskService = taskService;
  }

  @Override
  protected void saveTask(Thrashing task) {
    thrashingRepository.saveThrashing(task);
  }

  /**
   * A non-2xx reply or any exception, which is logged, yields null. A successful reply can still
   * carry a null body.
   */
  @Override
  protected Thrashing sendTask(Thrashing task) {
      try {
        Response<Thrashing> response = taskService.saveThrashing(getMAccountId(), task).execute();
        if (response.isSuccessful()) {
          return response.body();
        }
      } catch (Exception e) {
        Timber.e(e);
      }
    return null;
  }

  /**
   * Throws instead of returning null when the task id has no local record, so a missing task
   * surfaces as TaskNotFoundException.
   */
  @Override
  protected Thrashing fetchItem() {
    ThrashingDomain thrashingDomain = thrashingRepository.getTask(getMTaskId());
    if (thrashingDomain == null) throw new TaskNotFoundException(getMTaskId());
    return DataMappersKt.toThrashing(thrashingDomain);
  }

  /**
   * Draws the thrashing service, sync repository and task API from providers on each createWorker
   * call.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<ThrashingTaskService> thrashingRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<ThrashingTaskService> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
      this.thrashingRepositoryProvider = thrashingRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    @Override
    public CoroutineWorker createWorker(Context appContext, WorkerParameters workerParams) {
      ThrashingTaskService thrashingRepository = thrashingRepositoryProvider.get();
      SyncRepository syncRepository = syncRepositoryProvider.get();
      TaskApi taskService = taskServiceProvider.get();
      return new SendThrashingWorker(appContext, workerParams, thrashingRepository, syncRepository, taskService);
    }
  }
}
