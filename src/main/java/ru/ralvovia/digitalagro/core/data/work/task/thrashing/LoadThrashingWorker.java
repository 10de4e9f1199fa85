/*
 * Loads one thrashing task from the server and stores it locally, as a BaseLoadTaskWorker.
 * syncData fetches the task for the current account and task id and passes it to the base
 * processTask through processThrashing. When the task's status is PLANNED, it raises a
 * notification for the task's id through the notification repository viewed as a TaskNotifier.
 * Saving and error cleanup both go through the MachineCatalog viewed as a ThrashingTaskService; on
 * error the local task is deleted. LoadThrashingsWorker extends this class to reuse
 * processThrashing and saving.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import retrofit2.Response;

import app.network.TaskApi;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.ThrashingTaskService;
import app.agro.client.core.domain.repository.NotificationRepository;
import app.agro.client.core.domain.repository.SyncRepository;
import app.agro.client.core.domain.repository.UserRepository;
import app.norroria.service.MachineCatalog;

import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

/**
 * Left open for subclassing. LoadThrashingsWorker overrides syncData but inherits
 * processThrashing, saveTask and onTaskError.
 */
public class LoadThrashingWorker
  extends BaseLoadTaskWorker {
   
    
  private final NotificationRepository notificationRepository;

  private final MachineCatalog thrashingRepository;

  private final TaskApi taskService;

  public LoadThrashingWorker(Context context, WorkerParameters params,
      UserRepository userRepository, MachineCatalog thrashingRepository,
      SyncRepository syncRepository, NotificationRepository notificationRepository, TaskApi taskService) {
    super(context, params, userRepository, syncRepository);
    this.thrashingRepository = thrashingRepository;
    this.notificationRepository = notificationRepository;
    this.taskService = taskService;
  }

  /**
   * The base worker hands over an untyped task. It must be a Thrashing, or the cast throws
   * ClassCastException.
   */
  @Override
  public void saveTask(Object task) {
    saveThrashing((Thrashing)task);
  }

  /**
   * Removes the local copy of the failed task. The catalog must also be a ThrashingTaskService for
   * this cast to succeed.
   */
  @Override
  protected void onTaskError(String taskId) {
    ((ThrashingTaskService) this.thrashingRepository).deleteTask(taskId);
  }

  /**
   * Splits the task into its common part and the full object, which are the two arguments the base
   * processTask takes.
   */
  protected final void processThrashing(Thrashing task) {
    processTask(task.getCommon(), task);
  }

  protected void saveThrashing(Thrashing task) { ((ThrashingTaskService) this.thrashingRepository).saveThrashing(task); }

  @Override
  protected void syncData() throws IOException {
    TaskApi taskApi = this.taskService;
    String accountId = getAccountId();
    String taskId = getTaskId();
    // An IOException from the synchronous call propagates out of syncData. A non-2xx response or
    // an empty body is ignored, and nothing is stored.
    Response<Thrashing> response = taskApi.getThrashing(accountId, taskId).execute();
    if (response.isSuccessful()) {
      Thrashing thrashing = response.body();
      if (thrashing != null) {
        processThrashing(thrashing);
        // Only a task in PLANNED status triggers a notification, and only after it has been
        // processed.
        if (thrashing.getCommon().getStatus() == TaskStatus.PLANNED) {
          NotificationRepository notifications = this.notificationRepository;
          String id = thrashing.getCommon().getId();
          ((TaskNotifier) notifications).notifyTask(id);
        }
      }
    }
  }

  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<UserRepository> userRepositoryProvider;
    
    private final Provider<MachineCatalog> thrashingRepositoryProvider;

    private final Provider<SyncRepository> syncRepositoryProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<UserRepository> userRepositoryProvider, Provider<MachineCatalog> thrashingRepositoryProvider,
        Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider,
        Provider<TaskApi> taskServiceProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.thrashingRepositoryProvider = thrashingRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.notificationRepositoryProvider = notificationRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }
 
    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      Object userObject = this.userRepositoryProvider.get();
      UserRepository userRepository = (UserRepository)userObject;
      Object thrashingObject = this.thrashingRepositoryProvider.get();
      MachineCatalog machineCatalog = (MachineCatalog)thrashingObject;
      Object syncObject = this.syncRepositoryProvider.get();
      // The notification and API providers are resolved inline. Their results need no cast because
      // those providers are already typed.
      return (CoroutineWorker)new LoadThrashingWorker(context, params, userRepository, machineCatalog, (SyncRepository)syncObject, this.notificationRepositoryProvider.get(), this.taskServiceProvider.get());
    }
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }
}
