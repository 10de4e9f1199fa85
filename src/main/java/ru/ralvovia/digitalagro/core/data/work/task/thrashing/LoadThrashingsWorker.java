/*
 * Loads all thrashing tasks of the current account page by page, reusing LoadThrashingWorker to
 * process and save each item. syncData first asks the local ThrashingTaskService for the account's
 * thrashing task count. It then requests pages of 100 from offset 0 and recurses through
 * loadThrashingPage, feeding each item to processThrashing. Loading stops when the server's total
 * is reached or a page comes back empty. Errors while paging are logged and swallowed, so pages
 * processed before a failure stay processed. The Companion builds the input Data from the sync
 * session and account ids.
 */
package ru.ralvovia.digitalagro.core.data.work.task.thrashing;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Provider;

import kotlin.Pair;

import retrofit2.Response;

import app.network.TaskApi;
import app.agro.task.impl.ThrashingTaskService;
import app.domain.model.SyncObjectType;
import app.agro.client.core.domain.repository.NotificationRepository;
import app.agro.client.core.domain.repository.SyncRepository;
import app.agro.client.core.domain.repository.UserRepository;
import app.norroria.service.MachineCatalog;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.thrashing.Thrashing;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class LoadThrashingsWorker extends LoadThrashingWorker {
  /**
   * Holds the same instance passed to the superclass. The superclass field is private, so this
   * class cannot reach it.
   */
  private final MachineCatalog thrashingRepository;

  private final TaskApi taskService;

  public LoadThrashingsWorker(Context context, WorkerParameters params, UserRepository userRepository, MachineCatalog thrashingRepository, SyncRepository syncRepository, NotificationRepository notificationRepository, TaskApi taskService) {
    super(context, params, userRepository, thrashingRepository, syncRepository, notificationRepository, taskService);
    this.thrashingRepository = thrashingRepository;
    this.taskService = taskService;
  }

  // Loads one page and keeps loading the following pages until the total is reached
  private void loadThrashingPage(int offset, int limit, int taskCount) throws IOException {
    TaskApi taskApi = this.taskService;
    String accountId = getAccountId();
    // taskCount is forwarded unchanged with every page request; only the offset advances between
    // calls.
    Response<ListResult<Thrashing>> response = taskApi.getThrashingPage(accountId, offset, limit, taskCount).execute();
    if (response.isSuccessful()) {
      ListResult<Thrashing> listResult = response.body();
      if (listResult != null) {
        Iterator<Thrashing> iterator = listResult.getData().iterator();
        while (iterator.hasNext()) {
          processThrashing(iterator.next());
        }
        // Continues only while the page is non-empty and its offset plus size stays below the
        // total. Example with total 250 and limit 100: offset 0 returns 100 (100 < 250), offset
        // 100 returns 100 (200 < 250), and offset 200 returns 50 (250 is not below 250), so
        // loading stops. The empty-page check ends the chain even if the reported total is larger.
        boolean hasMore = !listResult.getData().isEmpty() && ((listResult.getMeta().getPagination().getOffset() + listResult.getData().size()) < listResult.getMeta().getTotal()) ? true : false;
        if (hasMore) {
          // The next offset is the server's reported offset plus the number of items actually
          // received. It does not come from the requested offset or the limit. Each further page
          // adds one level of recursion.
          int pageOffset = listResult.getMeta().getPagination().getOffset();
          int pageSize = listResult.getData().size();
          loadThrashingPage(pageOffset + pageSize, limit, taskCount);
        }
      }
    }
  }

  @Override
  protected void syncData() {
    // Counting runs outside the try, so an exception here propagates instead of being logged.
    int taskCount = ((ThrashingTaskService) this.thrashingRepository).countThrashingTasks(getAccountId());
    try {
      loadThrashingPage(0, 100, taskCount);
      return;
    } catch (Exception exception) {
      timber.log.Timber.e(exception);
    } 
  }

  /**
   * Overrides the sync type with TASKS_THRASHING; LoadThrashingWorker does not override it.
   */
  @Override
  protected SyncObjectType getSyncSession() { return SyncObjectType.TASKS_THRASHING; }

  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<UserRepository> userRepositoryProvider;

    
    private final Provider<MachineCatalog> thrashingRepositoryProvider;

    private final Provider<SyncRepository> syncRepositoryProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    private final Provider<TaskApi> taskServiceProvider;

    public Factory(Provider<UserRepository> userRepositoryProvider, Provider<MachineCatalog> thrashingRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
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
      SyncRepository syncRepository = (SyncRepository)syncObject;
      Object notificationObject = this.notificationRepositoryProvider.get();
      NotificationRepository notificationRepository = (NotificationRepository)notificationObject;
      Object taskServiceObject = this.taskServiceProvider.get();
      return (CoroutineWorker)new LoadThrashingsWorker(context, params, userRepository, machineCatalog, syncRepository, notificationRepository, (TaskApi)taskServiceObject);
    }
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}

    /**
     * Builds work input from the sync session id and the account id under the literal keys
     * KEY_SYNC_SESSION_ID and KEY_ACCOUNT_ID. Anything reading this Data must use the same
     * strings.
     */
    public static Data createInputData(String syncSessionId, String accountId) {
      Pair[] pairs = { new Pair<>("KEY_SYNC_SESSION_ID", syncSessionId), new Pair<>("KEY_ACCOUNT_ID", accountId) };
      Data.Builder dataBuilder = new Data.Builder();
      int index = 0;
      int length = pairs.length; 
      while (index < length) {
        Pair pair = pairs[index];
        dataBuilder.put((String)pair.getFirst(), pair.getSecond());
        index++;
      } 
      return dataBuilder.build();
    }

  }
}
