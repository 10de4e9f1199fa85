/*
 * Downloads every "other" task for the account page by page and stores each one locally. It reuses
 * LoadOtherWorker's storeTask but replaces its single-task syncData. syncData reads the
 * repository's task count, then fetchTasksPage requests pages and recurses while the server's
 * paging metadata reports more items. A failure while paging is logged and ends the run with
 * whatever was already stored. getSyncSession tags the work as TASKS_OTHER, and the companion
 * builds the input Data from the sync session and account ids.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Provider;

import kotlin.Pair;

import retrofit2.Response;

import timber.log.Timber;

import app.network.TaskApi;
import app.agro.task.impl.OtherTaskRepo;
import app.domain.model.SyncObjectType;
import app.agro.digital.core.domain.repository.NotificationRepository;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.agro.digital.core.domain.repository.UserRepository;
import app.norroria.service.FieldCatalog;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.other.OtherTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class LoadOthersWorker extends LoadOtherWorker {
    /**
     * The parent's fields are private, so this class keeps its own references to the same
     * repository and API instances it passes to super.
     */
    private final FieldCatalog otherRepository;
    private final TaskApi taskService;
    public static final LoadOthersWorkerCompanion Companion = new LoadOthersWorkerCompanion();

    /**
     * total is the task count from syncData and is sent unchanged with every page request; it
     * plays no part in the stop test.
     */
    private final void fetchTasksPage(int offset, int limit, int total) throws IOException {
        Response<ListResult<OtherTask>> response = this.taskService.getOtherTaskPage(getMAccountId(), offset, limit, total).execute();
        if (response.isSuccessful()) {
            ListResult<OtherTask> result = response.body();
            if (result != null) {
                Iterator<OtherTask> iterator = result.getData().iterator();

                while(iterator.hasNext()) {
                    // Tasks are stored one by one through storeTask; unlike in LoadOtherWorker, no
                    // notification is raised for planned tasks.
                    OtherTask task = iterator.next();
                    this.storeTask(task);
                }

                // keep requesting pages until the reported total is reached
                boolean nextTasksExist = !result.getData().isEmpty() && result.getMeta().getPaging().getOffset() + result.getData().size() < result.getMeta().getTotal();
                if (nextTasksExist) {
                    // The next offset is the server-reported offset plus the number of items
                    // received. For example, with a reported total of 250 and pages of 100:
                    // 0+100<250 requests offset 100, 100+100<250 requests offset 200, and
                    // 200+50<250 fails, so recursion stops. An empty page also stops it, and limit
                    // keeps its first value throughout.
                    int nextOffset = result.getMeta().getPaging().getOffset();
                    int nextLimit = result.getData().size();
                    // Each further page adds one level of recursion, so stack depth grows with the
                    // number of pages.
                    this.fetchTasksPage(nextOffset + nextLimit, limit, total);
                }
            }
        }

    }

    @Override
    protected void syncData() {
        // The cast means the injected FieldCatalog must be an OtherTaskRepo. This count runs
        // outside the try, so its exceptions are not caught here.
        int taskCount = ((OtherTaskRepo)this.otherRepository).countTasks(getMAccountId());

        // Unlike the parent's syncData, this one declares no IOException. Any exception from the
        // paging calls is logged and swallowed, and tasks already stored stay stored.
        try {
            this.fetchTasksPage(0, 100, taskCount);
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @Override
    protected SyncObjectType getSyncSession() {
        // The value is fixed for this worker, whatever its input.
        return SyncObjectType.TASKS_OTHER;
    }

    public LoadOthersWorker(Context context, WorkerParameters params, UserRepository userRepository, FieldCatalog otherRepository, SyncRepository syncRepository, NotificationRepository notificationRepository, TaskApi taskService) {
        super(context, params, userRepository, otherRepository, syncRepository, notificationRepository, taskService);
        this.otherRepository = otherRepository;
        this.taskService = taskService;
    }

    public static final class LoadOthersWorkerFactory implements CoroutineWorkerFactory {
        private final Provider<UserRepository> userRepositoryProvider;
        private final Provider<FieldCatalog> otherRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<NotificationRepository> notificationRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            UserRepository userRepository = this.userRepositoryProvider.get();
            FieldCatalog otherRepository = this.otherRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            NotificationRepository notificationRepository = this.notificationRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new LoadOthersWorker(context, params, userRepository, otherRepository, syncRepository, notificationRepository, taskService);
        }

        public LoadOthersWorkerFactory(Provider<UserRepository> userRepositoryProvider, Provider<FieldCatalog> otherRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            this.userRepositoryProvider = userRepositoryProvider;
            this.otherRepositoryProvider = otherRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.notificationRepositoryProvider = notificationRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }

    public static final class LoadOthersWorkerCompanion {
        private LoadOthersWorkerCompanion() {
        }

        // builds the worker input from the sync session and account ids
        public final Data createInputData(String syncSessionId, String accountId) {
            // The keys are literal strings, so any code that reads this Data must use the same
            // names.
            Pair[] pairs = new Pair[]{new Pair<>("KEY_SYNC_SESSION_ID", syncSessionId), new Pair<>("KEY_ACCOUNT_ID", accountId)};
            Data.Builder dataBuilder = new Data.Builder();
            int index = 0;

            for(int length = pairs.length; index < length; ++index) {
                Pair pair = pairs[index];
                dataBuilder.put((String)pair.getFirst(), pair.getSecond());
            }

            return dataBuilder.build();
        }
    }
}
