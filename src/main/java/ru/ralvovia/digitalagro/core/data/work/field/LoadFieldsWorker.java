/*
 * Pulls an account's fields from the NSI service page by page and stores each one through the
 * shared processField step, which saves or deletes the record and queues an index-date load for
 * saved fields. syncData picks the page size, and whether to keep paging, from the initial-sync
 * flag in the input data and, on non-initial runs, from the local field count. loadFieldPage
 * fetches one page synchronously and calls itself for the next page. The companion builds the
 * input data the worker is enqueued with.
 */
package ru.ralvovia.digitalagro.core.data.work.field;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.io.IOException;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import app.network.FieldApi;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.UserRepositoryImpl;
import app.domain.model.SyncObjectType;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;
import app.main.shared.core.domain.repo.UserRepository;

import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

/**
 * @description Class performs fields data synchronization with NSI.
 */
public final class LoadFieldsWorker extends BaseFieldWorker {

    public static final LoadFieldsWorkerCompanion Companion = new LoadFieldsWorkerCompanion(null);
    private final FieldApi fieldService;
    /**
     * The same repository instance given to the superclass; it is kept here because the superclass
     * field is private.
     */
    private final FieldRepository fieldRepository;
    private final UserRepository userRepository;
    /**
     * Read from the input data once, on the first getValue(), and cached for the life of this
     * worker.
     */
    private final Lazy initialSyncFlag = LazyKt.lazy(new InitialSyncLookup());

    /**
     * Creates LoadFieldsWorker instances. Its constructor takes the field API before the sync
     * repository, while the worker's constructor takes them the other way round, so createWorker
     * reorders them.
     */
    public static final class LoadFieldsWorkerFactory implements CoroutineWorkerFactory {

        private final Provider<FieldRepository> fieldRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<FieldApi> fieldServiceProvider;
        private final Provider<UserRepository> userRepositoryProvider;
        private final Provider<WorkManager> workManagerProvider;

        public LoadFieldsWorkerFactory(@NotNull Provider<FieldRepository> fieldRepositoryProvider,
                                       @NotNull Provider<FieldApi> fieldServiceProvider,
                                       @NotNull Provider<SyncRepository> syncRepositoryProvider,
                                       @NotNull Provider<UserRepository> userRepositoryProvider,
                                       @NotNull Provider<WorkManager> workManagerProvider) {
            this.fieldRepositoryProvider = fieldRepositoryProvider;
            this.fieldServiceProvider = fieldServiceProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.userRepositoryProvider = userRepositoryProvider;
            this.workManagerProvider = workManagerProvider;
        }

        @NotNull
        @Override
        public CoroutineWorker createWorker(@NotNull Context context,
                                            @NotNull WorkerParameters params) {
            FieldRepository object = this.fieldRepositoryProvider.get();
            SyncRepository object2 = this.syncRepositoryProvider.get();
            FieldApi object3 = this.fieldServiceProvider.get();
            UserRepository object4 = this.userRepositoryProvider.get();
            WorkManager object5 = this.workManagerProvider.get();
            return new LoadFieldsWorker(context, params, object, object2, object3, object4, object5);
        }
    }

    public static final class LoadFieldsWorkerCompanion {

        private LoadFieldsWorkerCompanion() {
        }

        /* synthetic */ public LoadFieldsWorkerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the session id, account id and initial-sync flag under fixed keys. Only
         * KEY_INITIAL_SYNC is read back in this class, by InitialSyncLookup.
         */
        public final Data buildInputData(String syncSessionId,
                                         String accountId,
                                         boolean initialSync) {
            Data.Builder dataBuilder = new Data.Builder();
            Pair<? extends String, ? extends Object>[] result = new Pair[3];
            result[0] = new Pair<>("KEY_SYNC_SESSION_ID", syncSessionId);
            result[1] = new Pair<>("KEY_ACCOUNT_ID", accountId);
            result[2] = new Pair<>("KEY_INITIAL_SYNC", Boolean.valueOf(initialSync));
            for (Pair<? extends String, ? extends Object> element : result) {
                dataBuilder.put(element.getFirst(), element.getSecond());
            }
            return dataBuilder.build();
        }
    }

    public LoadFieldsWorker(@NotNull Context context,
                            @NotNull WorkerParameters params,
                            @NotNull FieldRepository fieldRepository,
                            @NotNull SyncRepository syncRepository,
                            @NotNull FieldApi fieldService,
                            @NotNull UserRepository userRepository,
                            @NotNull WorkManager workManager) {
        super(context,
                params,
                fieldRepository,
                syncRepository,
                workManager);
        this.fieldRepository = fieldRepository;
        this.fieldService = fieldService;
        this.userRepository = userRepository;
    }

    @NotNull
    @Override
    protected SyncObjectType getSyncSession() {
        return SyncObjectType.FIELDS;
    }

    @Override
    protected void syncData() throws IOException {
        // Sent to the server as the recalculate argument of getFields. It is zero on an initial
        // sync, otherwise the number of fields stored locally for the current account.
        int localItemsCount;
        Boolean bool = (Boolean) initialSyncFlag.getValue();
        if (bool.booleanValue()) {
            localItemsCount = 0;
        } else {
            FieldRepository repository = fieldRepository;
            String str = getMAccountId();
            // countFields here and isFarmer below are reached through casts to FieldRepositoryImpl
            // and UserRepositoryImpl, so any other injected implementation fails with a
            // ClassCastException.
            localItemsCount = ((FieldRepositoryImpl) repository).countFields(str);
        }
        // An initial sync for a non-farmer fetches a single one-item page and stops, because
        // firstLoad set to true blocks the recursion. An initial sync for a farmer falls through
        // to the full paged load.
        if (((Boolean) initialSyncFlag.getValue()).booleanValue()) {
            if (!((UserRepositoryImpl) userRepository).isFarmer()) {
                loadFieldPage(0, 1, localItemsCount, true);
                return;
            }
        }
        // Non-initial runs, and initial runs for farmers, load pages of 100 with paging on. For
        // example, 250 server fields give requests at offsets 0, 100 and 200.
        loadFieldPage(0, 100, localItemsCount, false);
    }

    /**
     * Method perform fields page loading from NSI and recursively calls itself
     * for next page load (in case if the server has more items and it is not
     * an initial load).
     *
     * @param offset      Offset for NSI request.
     * @param limit       Page size.
     * @param recalculate Count of fields stored locally (0 on initial sync).
     * @param firstLoad   Initial load flag.
     */
    private void loadFieldPage(int offset,
                               int limit,
                               int recalculate,
                               boolean firstLoad) throws IOException {
        String str = getMAccountId();
        Response<ListResult<Field>> response = fieldService.getFields(str, offset, limit, recalculate).execute();
        // An unsuccessful response or a null body ends the load without throwing, and pages
        // processed earlier stay stored.
        if (response.isSuccessful()) {
            ListResult<Field> body = response.body();
            if (body != null) {
                // Index-date loading is on, so each non-deleted field queues its own
                // network-constrained LoadIndexImageDatesWorker.
                for (Field field : body.getData()) {
                    processField(field, true);
                }
                // Paging continues only when the page is non-empty, the server's offset plus the
                // page size is below the reported total, and this is not a first load. With a
                // total of 250 and a limit of 100, 0+100 and 100+100 continue, then 200+50 is not
                // below 250 and paging stops.
                if (!body.getData().isEmpty() && (body.getMeta().getPagination().getOffset() + body.getData().size()
                        < body.getMeta().getTotal())
                        && !firstLoad) {
                    // The next offset comes from the offset the server echoes back, not from the
                    // one requested.
                    int offsetValue = body.getMeta().getPagination().getOffset();
                    loadFieldPage(offsetValue + body.getData().size(),
                            limit, recalculate, false);
                }
            }
        }
    }

    /**
     * Initial sync flag lookup method from worker params.
     */
    private final class InitialSyncLookup extends Lambda<Boolean> implements Function0<Boolean> {

        InitialSyncLookup() {
            super(0);
        }

        @NotNull
        @Override
        public Boolean invoke() {
            // A missing KEY_INITIAL_SYNC reads as false, which means a non-initial sync.
            return getInputData().getBoolean("KEY_INITIAL_SYNC", false);
        }
    }
}
