package ru.ralvovia.digitalagro.core.data.work.field;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.jetbrains.annotations.NotNull;

import app.data.repo.FieldRepositoryImpl;
import app.main.shared.core.domain.repo.FieldRepository;
import app.main.shared.core.domain.repo.SyncRepository;

import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.core.data.work.BaseWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageDatesWorker;

/**
 * Shared base for field sync workers. It stores or removes one field received from the service and
 * can queue index date loading for it.
 */
public abstract class BaseFieldWorker extends BaseWorker {

    private final FieldRepository fieldRepository;
    private final WorkManager workManager;

    public BaseFieldWorker(@NotNull Context context,
                           @NotNull WorkerParameters params,
                           @NotNull FieldRepository fieldRepository,
                           @NotNull SyncRepository syncRepository,
                           @NotNull WorkManager workManager) {
        super(context, params, syncRepository);
        this.fieldRepository = fieldRepository;
        this.workManager = workManager;
    }

    /**
     * Method process single NSI field object from remote service.
     * If field is marked as deleted - delete it from db.
     * Otherwise - save in db and, if requested, start loading index dates for current field.
     *
     * @param field          NSI field object.
     * @param loadIndexDates Whether index dates loading should be started.
     */
    protected final void processField(@NotNull Field field, boolean loadIndexDates) {
        // A field counts as deleted only when its deletion date is present and not 0; a null or 0
        // date falls through to saving. The repository must be a FieldRepositoryImpl, or these
        // casts throw ClassCastException.
        if (field.getDeletionDate() != null
                && (field.getDeletionDate() == null || field.getDeletionDate() != 0L)) {
            ((FieldRepositoryImpl) fieldRepository).deleteField(field.getFieldId());
            return;
        }
        ((FieldRepositoryImpl) fieldRepository).saveField(field);
        if (loadIndexDates) {
            // Each call enqueues a separate one-time request rather than unique work. The request
            // waits until a network connection is available.
            workManager.enqueue(new OneTimeWorkRequest.Builder(LoadIndexImageDatesWorker.class)
                    .setInputData(LoadIndexImageDatesWorker.Companion.createInputData(field.getAccount().getCode(),
                            String.valueOf(field.getFieldId()),
                            "field",
                            "ndvi"))
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build());
        }
    }
}
