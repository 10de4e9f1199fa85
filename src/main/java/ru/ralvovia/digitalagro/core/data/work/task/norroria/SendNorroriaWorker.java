package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import retrofit2.Response;

import app.data.mapper.DataMappersKt;
import app.exceptions.TaskNotFoundException;
import app.agro.task.impl.NorroriaTaskHandler;
import app.network.TaskApi;
import app.norroria.domain.NorroriaDomain;
import agro.app.core.common.domain.repository.SyncRepository;
import app.norroria.service.ReportCatalog;

import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.BaseSendTaskWorker;

/**
 * Worker for sending loaded and ready to sending tillages
 */
public final class SendNorroriaWorker extends BaseSendTaskWorker<NorroriaVegetationWork> {

  private final TaskApi taskService;
  private final ReportCatalog norroriaRepository;

  /**
   * Constructor for SendNorroriaWorker
   *
   * @param context Application context
   * @param params Parameters to setup the internal state of this worker
   * @param norroriaRepository Storage for tillages field
   * @param syncRepository Task synchronization state storage
   * @param taskService for sending loaded data
   */
  public SendNorroriaWorker(
      @NonNull Context context,
      @NonNull WorkerParameters params, @NonNull ReportCatalog norroriaRepository,
      @NonNull SyncRepository syncRepository,
      @NonNull TaskApi taskService
  ) {
    super(context, params, syncRepository);

    this.norroriaRepository = norroriaRepository;
    this.taskService = taskService;
  }

  /**
   * The repository is cast to NorroriaTaskHandler, so the ReportCatalog given to this worker must
   * also implement NorroriaTaskHandler, or saving throws ClassCastException.
   */
  @Override
  protected void saveTask(@NonNull NorroriaVegetationWork task) {
    ((NorroriaTaskHandler) norroriaRepository).syncNorroria(task);
  }

  /**
   * Sends the norroria for the current account. Returns null unless the response passes its d()
   * check, so callers must treat null as "not sent".
   */
  @Nullable
  @Override
  protected NorroriaVegetationWork sendTask(@NonNull NorroriaVegetationWork task) {
    // Any exception is caught and passed to n.a.a.a instead of propagating, so a failed send also
    // ends in a null result.
    try {
      //  Save task with server service
      final Response<NorroriaVegetationWork> response = taskService.saveNorroriaVegetationWork(getAccountId(), task).execute();

      if (response.isSuccessful()) {
        return response.body();
      }
    } catch (Exception exception) {
      timber.log.Timber.e(exception);
    }

    return null;
  }

  /**
   * Never returns null for a missing task: an unknown task id throws TaskNotFoundException
   * instead.
   */
  @Nullable
  @Override
  protected NorroriaVegetationWork fetchItem() {
    final NorroriaDomain task = norroriaRepository.getTask(getTaskId());

    if (task == null) {
      throw new TaskNotFoundException(getTaskId());
    }

    return DataMappersKt.toNorroriaVegetationWork(task);
  }

  /**
   * A factory for creating CoroutineWorker
   */
  public static final class Factory implements CoroutineWorkerFactory {

    private final Provider<ReportCatalog> norroriaRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public Factory(
        @NonNull Provider<ReportCatalog> norroriaRepositoryProvider,
        @NonNull Provider<SyncRepository> syncRepositoryProvider,
        @NonNull Provider<TaskApi> taskServiceProvider
    ) {
      this.norroriaRepositoryProvider = norroriaRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
    }

    /**
     * Each call asks every provider again, so each worker gets whatever instances the providers
     * hand out at that moment.
     */
    @NonNull
    @Override
    public CoroutineWorker createWorker(
        @NonNull Context context,
        @NonNull WorkerParameters workerParams
    ) {
      return new SendNorroriaWorker(
          context,
          workerParams,
          norroriaRepositoryProvider.get(),
          syncRepositoryProvider.get(),
          taskServiceProvider.get()
      );
    }
  }
}
