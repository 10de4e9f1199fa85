/*
 * Background job that fetches one norroria vegetation work task for the current account and task
 * id, stores it locally and raises a notification when the task is planned. syncData drives the
 * flow. It calls the task API synchronously and hands the body to saveTaskWork, which passes the
 * task and its common part to the base class processTask. The saveTask and onTaskError overrides
 * write the task into the norroria store or delete it from there. The nested Factory builds the
 * worker from injected providers.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import app.agro.core.data.domain.repository.NotificationRepository;
import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.core.data.domain.repository.UserRepository;
import app.norroria.service.ReportCatalog;
import app.agro.task.impl.NorroriaTaskHandler;
import app.network.TaskApi;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.task.TaskStatus;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;

/**
 * Loads one norroria task by id from the server and stores it locally. Not final:
 * LoadTillagesWorker reuses its save path for paged loads.
 */
public class LoadNorroriaWorker extends BaseLoadTaskWorker<NorroriaVegetationWork> {

  public static final Companion Companion = new Companion();

  /**
   * Cast to NorroriaTaskHandler on every use, so the injected catalog must implement that type or
   * a ClassCastException is thrown.
   */
  private final ReportCatalog norroriaRepository;
  private final NotificationRepository notificationRepository;
  private final TaskApi taskService;

  public LoadNorroriaWorker(Context context, WorkerParameters params, UserRepository userRepository,
                    ReportCatalog norroriaRepository, SyncRepository syncRepository, NotificationRepository notificationRepository,
                    TaskApi taskService) {
    super(context, params, userRepository, syncRepository);
    this.norroriaRepository = norroriaRepository;
    this.notificationRepository = notificationRepository;
    this.taskService = taskService;
  }

  /**
   * Final, so a subclass that loads many tasks stores each item exactly as this single-task path
   * does. The task's common part goes in alongside the full task.
   */
  protected final void saveTaskWork(NorroriaVegetationWork task) {
    processTask(task.getCommon(), task);
  }

  /**
   * Writes the whole task into the norroria store through the handler's syncNorroria.
   */
  @Override
  protected void saveTask(NorroriaVegetationWork task) {
    ((NorroriaTaskHandler) norroriaRepository).syncNorroria(task);
  }

  /**
   * Removes the local copy of the task with the given id from the norroria store.
   */
  @Override
  protected void onTaskError(String taskId) {
    ((NorroriaTaskHandler) norroriaRepository).deleteTask(taskId);
  }

  @Override
  protected void syncData() throws IOException {
    // execute() blocks on the calling thread. An IOException from the network call is not caught
    // here and propagates out of syncData.
    Response<NorroriaVegetationWork> response = taskService.getNorroriaVegetationWork(getMAccountId(), getMTaskId()).execute();
    // A non-2xx reply ends the sync quietly, with nothing saved, deleted or notified.
    if (!response.isSuccessful())
      return;
    NorroriaVegetationWork task = response.body();
    if (task == null) {
      return;
    }
    saveTaskWork(task);
    // The notification is sent after saving and only for status PLANNED. Tasks with any other
    // status are stored without one.
    if (task.getCommon().getStatus() == TaskStatus.PLANNED) {
      notificationRepository.notifyTask(task.getCommon().getId());
    }
  }

  /**
   * Holds no members, and its private constructor leaves the static Companion field as the only
   * instance.
   */
  public static final class Companion {;
  private Companion() {
  }

  }

  /**
   * Keeps providers rather than instances, so each createWorker call draws its dependencies at the
   * moment the worker is built.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ReportCatalog> norroriaRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<UserRepository> userRepositoryProvider, Provider<ReportCatalog> norroriaRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.norroriaRepositoryProvider = norroriaRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.notificationRepositoryProvider = notificationRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    /**
     * Draws one value from each of the five providers per call and passes them to the worker
     * constructor in its parameter order.
     */
    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      UserRepository userRepository = userRepositoryProvider.get();
      ReportCatalog norroriaRepository = norroriaRepositoryProvider.get();
      SyncRepository syncRepository = syncRepositoryProvider.get();
      NotificationRepository notificationRepository = notificationRepositoryProvider.get();
      TaskApi taskService = taskServiceProvider.get();
      return new LoadNorroriaWorker(context, params, userRepository, norroriaRepository,
          syncRepository, notificationRepository, taskService);
    }
  }
}
