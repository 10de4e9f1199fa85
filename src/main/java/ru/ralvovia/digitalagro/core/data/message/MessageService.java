/*
 * Turns the data payload of each incoming push message into background work: every recognised key
 * set picks a worker class, builds its input Data and enqueues a one-time request. The checks are
 * separate if blocks rather than an else chain, so one payload that matches several key sets
 * enqueues several workers, in the order the blocks appear. Only key checks and parsing happen
 * here; the actual loading runs later inside the workers. Task, report and field loads carry a
 * connected-network constraint, while dictionary and release note work is queued without one.
 */
package ru.ralvovia.digitalagro.core.data.message;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.Pair;

import ru.ralvovia.agro.nsi.task.TaskType;
import ru.ralvovia.digitalagro.core.data.work.LoadTaskReportWorker;
import ru.ralvovia.digitalagro.core.data.work.NotificationTaskReportWorker;
import ru.ralvovia.digitalagro.core.data.work.ReleaseNotesWorker;
import ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.task.BaseLoadTaskWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOtherWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadNorroriaWorker;

/**
 * Сервис получения сообщений
 **/
public final class MessageService extends FirebaseMessagingService {

    /**
     * Obtained once when the service is constructed and reused by the dictionary, release note and
     * field branches; the task and report branches call WorkManager.getInstance() again into a
     * local of the same name.
     */
    private final WorkManager workManager;

    public MessageService() {
        workManager = WorkManager.getInstance();
    }

    /**
     * Runs for every incoming message, and the raw data map is logged first, before the empty
     * check.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Log the message data
        timber.log.Timber.d(message.getData().toString());

        // Check if message contains a data payload.
        if (message.getData().isEmpty()) {
            // A message with no data payload enqueues nothing and skips every branch below.
            return;
        }


        // Update entry from dictionary
        if (message.getData().containsKey("update_dictionary_entry")) {
            String value = message.getData().get("update_dictionary_entry");
            if (value != null) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, which
                // leaves onMessageReceived at this point, so no later branch runs for that
                // message.
                int catalogId = Integer.parseInt(value);
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncDictionariesWorker.class)
                        .setInputData(SyncDictionariesWorker.Companion.createLoadEntryInput(catalogId))
                        .build();
                workManager.enqueue(request);
            }
        }

        // Delete entry from dictionary
        if (message.getData().containsKey("delete_dictionary_entry")) {
            String value = message.getData().get("delete_dictionary_entry");
            if (value != null) {
                // Parsed the same way as in the update branch; a payload holding both dictionary
                // keys enqueues two independent requests, the update first and then the delete,
                // each with its own catalog id.
                int catalogId = Integer.parseInt(value);
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncDictionariesWorker.class)
                        .setInputData(SyncDictionariesWorker.Companion.createDeleteInput(catalogId))
                        .build();
                workManager.enqueue(request);
            }
        }

        // Release notes
        if (message.getData().containsKey("release_note") && getPackageName().equals("ru.ralvovia.digitalagro")) {
            // Handled only when the running package is exactly ru.ralvovia.digitalagro; any other
            // application id ignores release notes. The value is passed on as is, with no null
            // check.
            String message_value = message.getData().get("release_note");
            // The single key and value go into Data through a loop over raw Pair values, so the
            // value is put as an Object under the key KEY_RELEASE_NOTES.
            Pair[] pairs = {new Pair<>("KEY_RELEASE_NOTES", message_value)};
            Data.Builder dataBuilder = new Data.Builder();
            for (Pair pair : pairs) {
                dataBuilder.put((String) pair.getFirst(), pair.getSecond());
            }
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReleaseNotesWorker.class)
                    .setInputData(dataBuilder.build())
                    .build();
            workManager.enqueue(request);
        }

        // Load NSI task
        if (message.getData().containsKey("MESSAGE_DATA_KEY_TASK_ID")
                && message.getData().containsKey("MESSAGE_DATA_KEY_TASK_TYPE")
                && message.getData().containsKey("MESSAGE_DATA_KEY_ACCOUNT")) {
            String id = message.getData().get("MESSAGE_DATA_KEY_TASK_ID");
            // The chosen case below decides which loader worker receives the account and task id
            // parsed here.
            TaskType taskType = TaskType.fromName(message.getData().get("MESSAGE_DATA_KEY_TASK_TYPE"));
            String account = message.getData().get("MESSAGE_DATA_KEY_ACCOUNT");

            Class<? extends BaseLoadTaskWorker> clazz = null;
            // FERTILIZATION and PLANT_PROTECTION share LoadFertilizationWorker; a task type
            // without a case here leaves clazz null.
            switch (taskType) {
                case INSPECTION:
                    clazz = LoadInspectionWorker.class;
                    break;
                case SOWING:
                    clazz = LoadSowingWorker.class;
                    break;
                case THRASHING:
                    clazz = LoadThrashingWorker.class;
                    break;
                case FERTILIZATION:
                case PLANT_PROTECTION:
                    clazz = LoadFertilizationWorker.class;
                    break;
                case NORRORIA_VEGETATION_WORK:
                    clazz = LoadNorroriaWorker.class;
                    break;
                case OTHER:
                    clazz = LoadOtherWorker.class;
                    break;
            }

            // With clazz still null no request is built, so a message for an unhandled task type
            // enqueues nothing.
            if (clazz != null) {
                // The CONNECTED constraint keeps the worker queued until a network is available;
                // the input carries account first, then task id.
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(clazz)
                        .setInputData(BaseLoadTaskWorker.Companion.buildInputData(account, id))
                        .setConstraints(new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();

                WorkManager workManager = WorkManager.getInstance();
                workManager.enqueue(request);
            }
        }

        // Work report loading
        if (message.getData().containsKey("MESSAGE_DATA_KEY_REPORT_ID")
                && message.getData().containsKey("MESSAGE_DATA_KEY_REPORT_CREATED")
                && message.getData().containsKey("MESSAGE_DATA_KEY_ACCOUNT")) {
            // REPORT_CREATED is checked for presence only and its value is never read. A payload
            // with REPORT_ID, ACCOUNT and both REPORT_CREATED and REPORT_STATUS satisfies this
            // block and the next, enqueuing LoadTaskReportWorker and then
            // NotificationTaskReportWorker.
            String id = message.getData().get("MESSAGE_DATA_KEY_REPORT_ID");
            String account = message.getData().get("MESSAGE_DATA_KEY_ACCOUNT");

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build();

            // Here the id comes before the account in createInputData, the reverse of the argument
            // order used for the task loaders above.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LoadTaskReportWorker.class)
                    .setConstraints(constraints)
                    .setInputData(LoadTaskReportWorker.Companion.createInputData(id, account))
                    .build();

            WorkManager workManager = WorkManager.getInstance();
            workManager.enqueue(request);
        }

        // Report status changed
        if (message.getData().containsKey("MESSAGE_DATA_KEY_REPORT_ID")
                && message.getData().containsKey("MESSAGE_DATA_KEY_REPORT_STATUS")
                && message.getData().containsKey("MESSAGE_DATA_KEY_ACCOUNT")) {
            String id = message.getData().get("MESSAGE_DATA_KEY_REPORT_ID");
            // The status string is handed to the worker unparsed, together with id and account.
            String status = message.getData().get("MESSAGE_DATA_KEY_REPORT_STATUS");
            String account = message.getData().get("MESSAGE_DATA_KEY_ACCOUNT");

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build();

            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationTaskReportWorker.class)
                    .setConstraints(constraints)
                    .setInputData(NotificationTaskReportWorker.Companion.createInputData(id, status, account))
                    .build();

            WorkManager workManager = WorkManager.getInstance();
            workManager.enqueue(request);
        }

        // Loading field
        if (message.getData().containsKey("MESSAGE_DATA_KEY_ACCOUNT")
                && message.getData().containsKey("MESSAGE_DATA_KEY_FIELD_ID")
                && message.getData().containsKey("MESSAGE_DATA_KEY_FIELD_MESSAGE_TYPE")) {

            // FIELD_MESSAGE_TYPE must be present, but its value is not passed to the worker.
            // Long.parseLong throws NumberFormatException on a missing or malformed field id;
            // because this is the last block, all earlier requests for the message have already
            // been enqueued by then.
            workManager.enqueue(new OneTimeWorkRequest.Builder(LoadFieldWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(LoadFieldWorker.Companion.buildInputData(
                            message.getData().get("MESSAGE_DATA_KEY_ACCOUNT"),
                            Long.parseLong(message.getData().get("MESSAGE_DATA_KEY_FIELD_ID"))
                    ))
                    .build());
        }
    }
}
