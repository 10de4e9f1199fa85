/*
 * Background job that downloads the account's norroria vegetation work tasks in pages of 100 and
 * stores each one through the inherited saveTaskWork. syncData reads the local task count, then
 * calls loadPage. loadPage requests a page, saves its items and calls itself again while the
 * server's paging offset plus the items received stays below the reported total. An unsuccessful
 * reply or a null body stops the paging, and any exception is logged instead of thrown. The
 * Companion builds input data holding the sync session id and account id.
 */
package ru.ralvovia.digitalagro.core.data.work.task.norroria;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import app.domain.model.SyncObjectType;
import app.agro.core.data.domain.repository.NotificationRepository;
import app.agro.core.data.domain.repository.SyncRepository;
import app.agro.core.data.domain.repository.UserRepository;
import app.norroria.service.ReportCatalog;
import app.agro.task.impl.NorroriaTaskHandler;
import app.network.TaskApi;

import kotlin.Pair;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

import timber.log.Timber;

/**
 * Loads all norroria tasks for the account page by page. Each item goes through the single-task
 * save path of LoadNorroriaWorker.
 */
public final class LoadTillagesWorker extends LoadNorroriaWorker {

  public static final Companion Companion = new Companion();

  /**
   * Stored again here because the parent's fields are private. They hold the same instances that
   * were passed to super.
   */
  private final ReportCatalog norroriaRepository;
  private final TaskApi taskService;

  public LoadTillagesWorker(Context context, WorkerParameters params, UserRepository userRepository,
                     ReportCatalog norroriaRepository, SyncRepository syncRepository, NotificationRepository notificationRepository,
                     TaskApi taskService) {
    super(context, params, userRepository, norroriaRepository, syncRepository, notificationRepository, taskService);
    this.norroriaRepository = norroriaRepository;
    this.taskService = taskService;
  }

  /**
   * Recursive: each further page adds a stack frame, so the depth grows with the total divided by
   * the page size.
   */
  private void loadPage(int page, int size, int offset) throws IOException {
    Response<ListResult<NorroriaVegetationWork>> response = taskService.getNorroriaVegetationWorkPage(getMAccountId(),
        page,
        size,
        offset).execute();
    // Only a successful reply is processed. Otherwise the method returns, and whatever earlier
    // pages saved stays stored.
    if (response.isSuccessful()) {
      ListResult<NorroriaVegetationWork> result = response.body();
      if (result == null) {
        return;
      }
      for (NorroriaVegetationWork task : result.getData()) {
        saveTaskWork(task);
      }
      // keep requesting while the server reports more items than were received so far
      boolean needLoad = !result.getData().isEmpty() && result.getMeta().getPaging().getOffset() + result.getData().size() < result.getMeta().getTotal();
      if (needLoad) {
        // Example: the server echoes offset 0, 100 items arrive and the total is 250. Since 0 +
        // 100 < 250, the next request uses 100 as page, with size and offset unchanged. With
        // offset 200 and 50 items, 250 is not below 250, so paging ends.
        int newPage = result.getMeta().getPaging().getOffset() + result.getData().size();
        loadPage(newPage, size, offset);
      }
    }
  }

  @Override
  protected void syncData() {
    // The number of tasks already stored for this account is sent as the offset argument on every
    // page request.
    int localCount = ((NorroriaTaskHandler) norroriaRepository).countNorroriaTasks(getMAccountId());
    try {
      // The catch takes any Exception, not only IOException, so a failure on any page is logged
      // and syncData returns normally. Tasks saved from earlier pages are kept.
      loadPage(0, 100, localCount);
    } catch (Exception e1) {
      Timber.e(e1);
    }
  }

  /**
   * Reports TASKS_NORRORIA as the sync object type of this worker.
   */
  @Override
  protected SyncObjectType getSyncSession() {
    return SyncObjectType.TASKS_NORRORIA;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Puts the two strings under the literal keys KEY_SYNC_SESSION_ID and KEY_ACCOUNT_ID, so code
     * that reads this input must use the same key strings.
     */
    public static Data buildInputData(String syncSessionId, String accountId) {
       Pair[] pairs = {new Pair("KEY_SYNC_SESSION_ID", syncSessionId), new Pair(
           "KEY_ACCOUNT_ID", accountId)};
       Data.Builder builder = new Data.Builder();
       Pair[] entries = pairs;
       int index = 0;
       for(int length = entries.length; index < length; ++index) {
          Pair it = entries[index];
          String key = (String)it.getFirst();
          builder.put(key, it.getSecond());
       }
        return builder.build();

    }

  }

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

    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
      UserRepository userRepository = userRepositoryProvider.get();
      ReportCatalog norroriaRepository = norroriaRepositoryProvider.get();
      SyncRepository syncRepository = syncRepositoryProvider.get();
      NotificationRepository notificationRepository = notificationRepositoryProvider.get();
      TaskApi taskService = taskServiceProvider.get();
      return new LoadTillagesWorker(context, params, userRepository, norroriaRepository,
          syncRepository, notificationRepository, taskService);
    }
  }
}
