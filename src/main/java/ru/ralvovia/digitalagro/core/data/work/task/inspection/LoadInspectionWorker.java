/*
 * Background worker that fetches one inspection task from the server and stores it locally.
 * syncData makes a blocking call for the current account and task id and passes a non-null body
 * through processInspection. processInspection forwards only tasks typed INSPECTION to the
 * inherited processTask. After that, syncData raises a notification when the task is PLANNED.
 * saveTask and onTaskError are the hooks through which stored inspections are written to or
 * removed from the catalog. The nested Factory pulls every dependency from its providers and
 * builds a fresh worker on each call.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Response;

import app.network.TaskApi;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.agro.mobile.core.domain.repository.NotificationRepository;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.norroria.service.LaborCatalog;

import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.TaskType;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

public class LoadInspectionWorker extends BaseLoadTaskWorker {
  public static final Companion Companion = new Companion(null);

  /**
   * Declared as LaborCatalog, but every use casts it to InspectionRepositoryImpl, so the injected
   * catalog must be that class or each call throws ClassCastException.
   */
  private final LaborCatalog inspectionRepository;

  private final NotificationRepository notificationRepository;

  private final TaskApi taskService;

  public LoadInspectionWorker(Context context, WorkerParameters params, UserRepository userRepository,
      LaborCatalog inspectionRepository, SyncRepository syncRepository, NotificationRepository notificationRepository,
      TaskApi taskService) {
    super(context, params, userRepository, syncRepository);
    this.inspectionRepository = inspectionRepository;
    this.notificationRepository = notificationRepository;
    this.taskService = taskService;
  }

  @Override
  public void saveTask(Object task) {
    // The task argument must be an Inspection; any other type fails the cast.
    storeInspection((Inspection) task);
  }

  /**
   * Deletes the locally stored inspection with the given id through the catalog.
   */
  @Override
  protected void onTaskError(String taskId) {
    ((InspectionRepositoryImpl) this.inspectionRepository).deleteTask(taskId);
  }

  protected void storeInspection(Inspection task) {
    ((InspectionRepositoryImpl) this.inspectionRepository).saveInspectionTask(task);
  }

  @Override
  protected void syncData() throws java.io.IOException {
    TaskApi taskService = this.taskService;
    String accountId = getAccountId();
    String taskId = getTaskId();
    // Blocking Retrofit call. An IOException propagates out of syncData, while an unsuccessful
    // response or an empty body ends the sync without storing or notifying.
    Response<Inspection> response = taskService.getInspection(accountId, taskId).execute();
    if (response.isSuccessful()) {
      Inspection task = response.body();
      if (task != null) {
        processInspection(task);
        // This check runs even when processInspection skipped the task because its type was not
        // INSPECTION, so such a PLANNED task still triggers a notification.
        if (task.getCommon().getStatus() == TaskStatus.PLANNED) {
          NotificationRepository notifications = this.notificationRepository;
          String taskId2 = task.getCommon().getId();
          ((TaskNotifier) notifications).notifyTask(taskId2);
        }
      }
    }
  }

  /**
   * Final so that subclasses reuse the same type filter; a task of any other type never reaches
   * processTask and raises no error.
   */
  protected final void processInspection(Inspection task) {
    TaskInfo info = task.getCommon();
    if (info.getType() == TaskType.INSPECTION) {
      processTask(task.getCommon(), task);
    }
  }

  /**
   * CoroutineWorkerFactory for LoadInspectionWorker.
   * Factory with dependencies injection.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LaborCatalog> inspectionRepositoryProvider;

    private final Provider<SyncRepository> syncRepositoryProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<UserRepository> userRepositoryProvider,
        Provider<LaborCatalog> inspectionRepositoryProvider,
        Provider<SyncRepository> syncRepositoryProvider,
        Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.inspectionRepositoryProvider = inspectionRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.notificationRepositoryProvider = notificationRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      // Each call gets every dependency from its provider anew, in this order, and passes them on
      // in the worker constructor's parameter order.
      UserRepository providedUserRepository = this.userRepositoryProvider.get();
      UserRepository userRepository = providedUserRepository;
      LaborCatalog laborCatalog = this.inspectionRepositoryProvider.get();
      LaborCatalog inspectionRepository = laborCatalog;
      SyncRepository providedSyncRepository = this.syncRepositoryProvider.get();
      SyncRepository syncRepository = providedSyncRepository;
      NotificationRepository providedNotificationRepository = this.notificationRepositoryProvider.get();
      NotificationRepository notificationRepository = providedNotificationRepository;
      TaskApi taskApi = this.taskServiceProvider.get();
      TaskApi taskService = taskApi;
      return new LoadInspectionWorker(context, params, userRepository, inspectionRepository, syncRepository, notificationRepository, taskService);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }
  }
}
