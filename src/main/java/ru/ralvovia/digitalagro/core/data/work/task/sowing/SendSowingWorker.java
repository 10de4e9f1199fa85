/*
 * Sends one locally stored sowing task to the server as a BaseSendTaskWorker for SowingTask.
 * fetchItem reads the task by the worker's task id from the crop catalog and maps it to the
 * network model. sendTask posts it through TaskApi and yields the server's copy or null. saveTask
 * writes a task back through the catalog viewed as a SowingTaskRepo. The nested Factory builds the
 * worker from providers resolved at creation time.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import retrofit2.Response;

import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.network.TaskApi;
import app.agro.task.impl.SowingTaskRepo;
import app.domain.sowing.SowingTaskDomain;
import app.agro.client.core.domain.repository.SyncRepository;
import app.norroria.service.CropCatalog;

import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

public final class SendSowingWorker
  extends BaseSendTaskWorker<SowingTask>
{
  private final CropCatalog sowingRepository;
  private final TaskApi taskService;
  
  public SendSowingWorker(Context context, WorkerParameters params, CropCatalog sowingRepository, SyncRepository syncRepository, TaskApi taskService)
  {
    super(context, params, syncRepository);
    this.sowingRepository = sowingRepository;
    this.taskService = taskService;
  }
  
  /**
   * The injected CropCatalog must also be a SowingTaskRepo, or this cast throws
   * ClassCastException.
   */
  @Override
  protected void saveTask(SowingTask task)
  {
    ((SowingTaskRepo) this.sowingRepository).saveSowingTask(task);
  }
  
  @Override
  protected SowingTask sendTask(SowingTask task)
  {
    try
    {
      TaskApi api = this.taskService;
      String accountId = getAccountId();
      // execute() runs the request synchronously on the worker's thread. A non-2xx status falls
      // through to the null return.
      Response<SowingTask> response = api.saveSowingTask(accountId, task).execute();
      if (response.isSuccessful()) {
        return response.body();
      }
    }
    catch (Exception exception)
    {
      timber.log.Timber.e(exception);
    }
    // Null means the send failed, either from an error status or from an exception. The exception
    // is logged through Timber, not rethrown.
    return null;
  }
  
  @Override
  protected SowingTask fetchItem()
  {
    SowingTaskDomain sowingTaskDomain = this.sowingRepository.getTask(getTaskId());
    if (sowingTaskDomain != null) {
      return DataMappersKt.toSowingTask(sowingTaskDomain);
    }
    // A missing task is an error, not a null result. The exception carries the id that was looked
    // up.
    throw new TaskNotFoundException(getTaskId());
  }
  
  public static final class Factory
    implements CoroutineWorkerFactory
  {
    private final Provider<CropCatalog> sowingRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;
    
    public Factory(Provider<CropCatalog> sowingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider)
    {
      this.sowingRepositoryProvider = sowingRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }
    
    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params)
    {
      // Each createWorker call resolves the three providers again, so each worker gets whatever
      // instances the providers hand out at that moment.
      Object sowingRepository = this.sowingRepositoryProvider.get();
      Object syncRepository = this.syncRepositoryProvider.get();
      Object taskService = this.taskServiceProvider.get();
      return new SendSowingWorker(context, params, (CropCatalog)sowingRepository, (SyncRepository)syncRepository, (TaskApi)taskService);
    }
  }
}
