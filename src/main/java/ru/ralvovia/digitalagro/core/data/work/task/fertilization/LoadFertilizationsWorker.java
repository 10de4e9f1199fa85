/*
 * Loads all fertilization or plant-protection tasks for an account from the server, page by page,
 * feeding each item through the inherited single-task processTask. The task type is read lazily
 * from the input key KEY_FERTILIZATION_TYPE, which Companion.createInputData writes along with the
 * sync session and account ids. That type selects both the local count sent with each page request
 * and the SyncObjectType returned by getSyncSession. syncData first counts, then starts loadPage
 * at offset 0, which recurses until the server reports no more items.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Provider;

import app.exceptions.InputDataRequiredException;
import app.network.TaskApi;
import app.agro.task.impl.FertilizationTasks;
import app.domain.model.SyncObjectType;
import app.task.TaskType;
import app.agro.core.main.domain.repository.NotificationRepository;
import app.agro.core.main.domain.repository.SyncRepository;
import app.agro.core.main.domain.repository.UserRepository;
import app.norroria.service.NorroriaCatalog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.fertilization.Fertilization;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class LoadFertilizationsWorker extends LoadFertilizationWorker {
    /**
     * Same instances as passed to the parent constructor, kept here because the parent's fields
     * are private.
     */
    private final NorroriaCatalog fertilizationRepository;
    private final TaskApi taskService;
    /**
     * Parsed on first use. A missing or unparsable value throws InputDataRequiredException at that
     * first access, from getSyncSession or syncData, whichever reads it first.
     */
    private final Lazy<TaskType> fertilizationType;

    public static final Companion Companion = new Companion();

    @Override
    protected SyncObjectType getSyncSession() {
        TaskType type = this.fertilizationType.getValue();
        // Only these two task types map to a sync object type; any other TaskType yields null.
        switch (type) {
            case FERTILIZATION:
                return SyncObjectType.TASKS_FERTILIZATIONS;
            case PLANT_PROTECTION:
                return SyncObjectType.TASKS_PLANT_PROTECTIONS;
            default:
                return null;
        }

    }

    @Override
    protected void syncData() {
        NorroriaCatalog repository = this.fertilizationRepository;
        String accountId = this.getAccountId();
        // The lazy type and the count are read outside the try, so an InputDataRequiredException
        // or a failure in countFertilizations reaches the caller.
        int count = ((FertilizationTasks) repository).countFertilizations(accountId, this.fertilizationType.getValue());

        try {
            // Starts at offset 0 with pages of 100; count is passed unchanged to every page
            // request.
            this.loadPage(0, 100, count);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }

    }

    /**
     * Recursive: each successful page triggers the next call, so the stack grows by one frame per
     * page.
     */
    private final void loadPage(int offset, int limit, int count) throws IOException {
        TaskApi service = this.taskService;
        String accountId = this.getAccountId();
        Response<ListResult<Fertilization>> response = service.getFertilizationPage(accountId, offset, limit, count).execute();
        // A non-success status or a null body stops paging silently at this page.
        if (response.isSuccessful()) {
            ListResult<Fertilization> fertilization = response.body();
            if (fertilization != null) {
                Iterator<Fertilization> iterator = fertilization.getData().iterator();
                while (iterator.hasNext()) {
                    Fertilization fertilizationItem = iterator.next();
                    this.processTask(fertilizationItem);
                }

                // Request the next page while the server reports more items
                if (!fertilization.getData().isEmpty() && fertilization.getMeta().getPagination().getOffset() + fertilization.getData().size() < fertilization.getMeta().getTotal()) {
                    // Reached only for a non-empty page that ends below the server's total. The
                    // next offset is the server's reported offset plus the items received, not the
                    // requested offset. For example, with a total of 250 and a limit of 100,
                    // offsets 0, 100 and 200 are fetched; the third returns 50, and 200 + 50 is
                    // not below 250, so paging stops. The empty-page check ends the loop when no
                    // items come back even though the total is higher.
                    int nextOffset = fertilization.getMeta().getPagination().getOffset();
                    this.loadPage(nextOffset + fertilization.getData().size(), limit, count);
                }
            }
        }

    }

    public LoadFertilizationsWorker(Context context, WorkerParameters params, UserRepository userRepository, NorroriaCatalog fertilizationRepository, SyncRepository syncRepository, NotificationRepository notificationRepository, TaskApi taskService) {
        super(context, params, userRepository, fertilizationRepository, syncRepository, notificationRepository, taskService);
        this.fertilizationRepository = fertilizationRepository;
        this.taskService = taskService;
        this.fertilizationType = LazyKt.lazy(new Function0<TaskType>() {
            @Override
            public TaskType invoke() {
                // Reads the value stored by Companion.createInputData under the same key; a null
                // from TaskType.parse counts as missing.
                String value = LoadFertilizationsWorker.this.getInputData().getString("KEY_FERTILIZATION_TYPE");
                if (value != null) {
                    TaskType type = TaskType.parse(value);
                    if (type != null) {
                        return type;
                    }
                }

                throw new InputDataRequiredException("fertilizationType");
            }
        });
    }

    public static final class Companion {
        /**
         * Builds this worker's input data. The type value must be a string that TaskType.parse
         * accepts, or the worker fails when it first reads the type.
         */
        public static Data createInputData(String syncSessionId, String accountId, String fertilizationType) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("KEY_SYNC_SESSION_ID", syncSessionId);
            pairs[1] = new Pair<>("KEY_ACCOUNT_ID", accountId);
            pairs[2] = new Pair<>("KEY_FERTILIZATION_TYPE", fertilizationType);
            Data.Builder dataBuilder = new Data.Builder();
            for (Pair pair : pairs) {
                dataBuilder.put((String) pair.getFirst(), pair.getSecond());
            }
            return dataBuilder.build();
        }

        private Companion() {
        }
    }

    /**
     * Same pattern as LoadFertilizationWorker.Factory, but it constructs the paging worker.
     */
    public static final class Factory implements CoroutineWorkerFactory {
        private final Provider<UserRepository> userRepositoryProvider;
        private final Provider<NorroriaCatalog> fertilizationRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<NotificationRepository> notificationRepositoryProvider;
        private final Provider<TaskApi> taskServiceProvider;

        @Override
        public CoroutineWorker createWorker(Context context, WorkerParameters params) {
            UserRepository userRepository = this.userRepositoryProvider.get();
            NorroriaCatalog fertilizationRepository = this.fertilizationRepositoryProvider.get();
            SyncRepository syncRepository = this.syncRepositoryProvider.get();
            NotificationRepository notificationRepository = this.notificationRepositoryProvider.get();
            TaskApi taskService = this.taskServiceProvider.get();
            return new LoadFertilizationsWorker(context, params, userRepository, fertilizationRepository, syncRepository, notificationRepository, taskService);
        }

        public Factory(Provider<UserRepository> userRepositoryProvider, Provider<NorroriaCatalog> fertilizationRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
            super();
            this.userRepositoryProvider = userRepositoryProvider;
            this.fertilizationRepositoryProvider = fertilizationRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.notificationRepositoryProvider = notificationRepositoryProvider;
            this.taskServiceProvider = taskServiceProvider;
        }
    }
}
