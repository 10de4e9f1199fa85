/*
 * Uploads one locally stored field to the NSI service and replaces the local copy with the
 * server's response. The field id comes lazily from input data that the companion's buildInputData
 * produces. syncData loads that field, sends it in NSI form and, on success, deletes the local
 * record and passes the returned field to processField, which stores or deletes it and queues an
 * index-date load. The nested factory builds workers from injected providers.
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

import app.data.mapper.DataMappersKt;
import app.network.FieldApi;
import app.data.repo.FieldRepositoryImpl;
import app.field.domain.FieldDomain;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;

import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class SendFieldWorker extends BaseFieldWorker {

    public static final SendFieldWorkerCompanion Companion = new SendFieldWorkerCompanion(null);
    private final FieldApi fieldService;
    /**
     * The same repository instance given to the superclass, kept because that field is private
     * there.
     */
    private final FieldRepository fieldRepository;
    /**
     * Resolved from the input data once, on first use, and cached; it is 0 when KEY_FIELD_ID is
     * absent.
     */
    private final Lazy fieldId = LazyKt.lazy(new FieldIdLookup());

    public static final class SendFieldWorkerFactory implements CoroutineWorkerFactory {

        private final Provider<FieldRepository> fieldRepositoryProvider;
        private final Provider<SyncRepository> syncRepositoryProvider;
        private final Provider<FieldApi> fieldServiceProvider;
        private final Provider<WorkManager> workManagerProvider;

        public SendFieldWorkerFactory(@NotNull Provider<FieldRepository> fieldRepositoryProvider,
                                      @NotNull Provider<SyncRepository> syncRepositoryProvider,
                                      @NotNull Provider<FieldApi> fieldServiceProvider,
                                      @NotNull Provider<WorkManager> workManagerProvider) {
            this.fieldRepositoryProvider = fieldRepositoryProvider;
            this.syncRepositoryProvider = syncRepositoryProvider;
            this.fieldServiceProvider = fieldServiceProvider;
            this.workManagerProvider = workManagerProvider;
        }

        @Override
        public CoroutineWorker createWorker(@NotNull Context context,
                                            @NotNull WorkerParameters params) {
            // Providers are resolved on every createWorker call and passed in the order the worker
            // constructor takes them.
            FieldRepository object = this.fieldRepositoryProvider.get();
            SyncRepository object2 = this.syncRepositoryProvider.get();
            FieldApi object3 = this.fieldServiceProvider.get();
            WorkManager object4 = this.workManagerProvider.get();
            return new SendFieldWorker(context, params, object, object2, object3, object4);
        }
    }

    public static final class SendFieldWorkerCompanion {

        private SendFieldWorkerCompanion() {
        }

        /* synthetic */ public SendFieldWorkerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the id, boxed as a Long, under KEY_FIELD_ID, the key that FieldIdLookup reads.
         */
        public final Data buildInputData(long fieldId) {
            Data.Builder dataBuilder = new Data.Builder();
            Pair<? extends String, ? extends Object>[] result = new Pair[1];
            result[0] = new Pair<>("KEY_FIELD_ID", Long.valueOf(fieldId));
            for (Pair<? extends String, ? extends Object> element : result) {
                dataBuilder.put(element.getFirst(), element.getSecond());
            }
            return dataBuilder.build();
        }
    }

    public SendFieldWorker(@NotNull Context context,
                           @NotNull WorkerParameters params,
                           @NotNull FieldRepository fieldRepository,
                           @NotNull SyncRepository syncRepository,
                           @NotNull FieldApi fieldService,
                           @NotNull WorkManager workManager) {
        super(context,
                params,
                fieldRepository,
                syncRepository,
                workManager);
        this.fieldRepository = fieldRepository;
        this.fieldService = fieldService;
    }

    @Override
    protected void syncData() throws IOException {
        FieldRepository repository = fieldRepository;
        long longValue = ((Number) fieldId.getValue()).longValue();
        // getField is reached through a cast to FieldRepositoryImpl, so any other injected
        // implementation fails with a ClassCastException.
        FieldDomain domain = ((FieldRepositoryImpl) repository).getField(longValue);
        // If no local field has this id, the worker returns without contacting the server and
        // without throwing.
        if (domain != null) {
            // The field is sent under the account id stored on the domain record.
            Response<Field> response = fieldService.updateField(DataMappersKt.toNsiField(domain),
                    domain.getAccountId()).execute();
            // A failed response or a null body leaves the local record untouched and raises an
            // IOException.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Field update failed: " + response.code());
            }
            if (response.isSuccessful()) {
                Field body = response.body();
                if (body != null) {
                    // The local record is deleted by its own id first: the server's copy may
                    // carry the same id.
                    long id = domain.getId();
                    ((FieldRepositoryImpl) fieldRepository).deleteField(id);
                    // Index-date loading is on. A returned field with a non-zero deletion date is
                    // deleted again by its server id; any other returned field is saved, and a
                    // network-constrained LoadIndexImageDatesWorker is queued for it.
                    processField(body, true);
                }
            }
        }
    }

    /**
     * Field ID lookup method from worker params.
     */
    private final class FieldIdLookup extends Lambda<Long> implements Function0<Long> {

        FieldIdLookup() {
            super(0);
        }

        @NotNull
        @Override
        public Long invoke() {
            return getInputData().getLong("KEY_FIELD_ID", 0L);
        }
    }
}
