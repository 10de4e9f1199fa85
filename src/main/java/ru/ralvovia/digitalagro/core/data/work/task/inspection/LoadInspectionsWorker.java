/*
 * Worker that loads all inspection tasks of an account page by page instead of a single task.
 * syncData reads an integer account status from the catalog and pages from skip 0 in blocks of
 * 100. loadPage recurses until the server reports no more items. Each received inspection goes
 * through the inherited processInspection type filter; unlike the parent's syncData, no
 * notification is sent for PLANNED tasks. Any exception during paging is logged rather than
 * rethrown. Companion.buildInputData builds the WorkManager input data that carries the sync
 * session and account ids.
 */
package ru.ralvovia.digitalagro.core.data.work.task.inspection;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.Iterator;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Response;

import timber.log.Timber;

import app.network.TaskApi;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.domain.model.SyncObjectType;
import app.agro.mobile.core.domain.repository.NotificationRepository;
import app.agro.mobile.core.domain.repository.SyncRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.norroria.service.LaborCatalog;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class LoadInspectionsWorker extends LoadInspectionWorker {
  public static final Companion Companion = new Companion(null);

  /**
   * Kept here as well because the parent's fields are private; both copies hold the same injected
   * objects.
   */
  private final LaborCatalog inspectionRepository;

  private final TaskApi taskService;

  public LoadInspectionsWorker(Context context, WorkerParameters params, UserRepository userRepository,
      LaborCatalog inspectionRepository, SyncRepository syncRepository, NotificationRepository notificationRepository,
      TaskApi taskService) {
    super(context, params, userRepository, inspectionRepository, syncRepository, notificationRepository, taskService);
    this.inspectionRepository = inspectionRepository;
    this.taskService = taskService;
  }

  private final void loadPage(int skip, int top, int status) throws java.io.IOException {
    TaskApi taskService = this.taskService;
    String accountId = getAccountId();
    Response<ListResult<Inspection>> response = taskService.getInspectionPage(accountId, skip, top, status).execute();
    if (response.isSuccessful()) {
      ListResult<Inspection> inspectionListResult = response.body();
      if (inspectionListResult != null) {
        Iterator<Inspection> it = inspectionListResult.getData().iterator();
        while (it.hasNext()) {
          processInspection(it.next());
        }
        // The next skip comes from the skip the server echoes, not from the requested one. Example
        // with total 250: skip 0 with 100 items gives 100 < 250, skip 100 gives 200 < 250, and
        // skip 200 with 50 items gives 250, which stops. An empty page also stops paging even if
        // total is larger.
        boolean hasNextPage = !inspectionListResult.getData().isEmpty() && inspectionListResult.getMeta().getPage().getSkip() + inspectionListResult.getData().size() < inspectionListResult.getMeta().getTotal();
        if (hasNextPage) {
          // Each further page adds one recursion level, so stack depth grows with total divided by
          // page size.
          loadPage(inspectionListResult.getMeta().getPage().getSkip() + inspectionListResult.getData().size(), top, status);
        }
      }
    }
  }

  @Override
  protected void syncData() {
    LaborCatalog inspectionRepository = this.inspectionRepository;
    String accountId = getAccountId();
    // The catalog must be an InspectionRepositoryImpl; the status it returns is passed unchanged
    // to every page request.
    int status = ((InspectionRepositoryImpl) inspectionRepository).getAccountStatus(accountId);
    try {
      loadPage(0, 100, status);
    } catch (Exception e) {
      // Network, cast and parsing failures end up here, so the worker never sees them; items
      // processed before the failure stay processed.
      Timber.e(e);
    }
  }

  @Override
  protected SyncObjectType getSyncSession() {
    // Sync session type under which this bulk load is recorded.
    return SyncObjectType.TASKS_INSPECTIONS;
  }

  /**
   * CoroutineWorkerFactory for LoadInspectionsWorker.
   * Factory with dependencies injection.
   */
  public static final class Factory implements CoroutineWorkerFactory {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LaborCatalog> inspectionRepositoryProvider;

    private final Provider<SyncRepository> syncRepositoryProvider;

    private final Provider<TaskApi> taskServiceProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * Takes the task API provider before the notification provider, unlike the worker constructor;
     * createWorker puts them back in the worker's order.
     */
    public Factory(Provider<UserRepository> userRepositoryProvider,
        Provider<LaborCatalog> inspectionRepositoryProvider,
        Provider<SyncRepository> syncRepositoryProvider, Provider<TaskApi> taskServiceProvider,
        Provider<NotificationRepository> notificationRepositoryProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.inspectionRepositoryProvider = inspectionRepositoryProvider;
      this.syncRepositoryProvider = syncRepositoryProvider;
      this.taskServiceProvider = taskServiceProvider;
      this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    @Override
    public CoroutineWorker createWorker(Context context, WorkerParameters params) {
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
      return new LoadInspectionsWorker(context, params, userRepository, inspectionRepository, syncRepository, notificationRepository, taskService);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }

    /**
     * Builds Data holding both ids as strings under KEY_SYNC_SESSION_ID and KEY_ACCOUNT_ID.
     */
    public static Data buildInputData(String syncSessionId, String accountId) {
      Data.Builder dataBuilder = new Data.Builder();
      for (Pair element : new Pair[]{new Pair<>("KEY_SYNC_SESSION_ID", syncSessionId), new Pair<>("KEY_ACCOUNT_ID", accountId)}) {
        dataBuilder.put((String) element.component1(), element.component2());
      }
      return dataBuilder.build();
    }
  }
}
