/*
 * Calls MessageService.onMessageReceived directly with hand-built data payloads. It then reads
 * WorkManager's own work database to check which worker class was enqueued and with what input.
 * setUp initialises WorkManager before each test with a single-thread task executor. Enqueueing is
 * asynchronous, so enqueued() polls the stored requests until a matching class appears or time
 * runs out, running each query through offMain.
 */
package ru.ralvovia.digitalagro.core.data.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingWorker;

/**
 * A push message makes MessageService enqueue the worker that refreshes what the payload names,
 * with the payload's ids as the worker's input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // WorkManagerImpl.getInstance in the helpers below needs WorkManager already initialised.
        WorkManager.initialize(app, new Configuration.Builder()
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
    }

    private static RemoteMessage message(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(data);
    }

    /** Room refuses queries on the main (test) thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        // Blocks until the query finishes. A failure in the query comes back wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** The stored request for this worker class, waiting up to the given time for the enqueue. */
    private WorkSpec enqueued(Class<?> worker, long millis) throws Exception {
        WorkSpecDao dao = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao();
        // A deadline-based loop: a 10 000 ms budget with 50 ms pauses allows about 200 polls at
        // most, fewer when each query takes time.
        long end = System.currentTimeMillis() + millis;
        do {
            // Drains tasks posted to the main looper, which Robolectric holds back until idled.
            shadowOf(Looper.getMainLooper()).idle();
            WorkSpec found = offMain(() -> {
                for (String id : dao.getAllWorkSpecIds()) {
                    WorkSpec spec = dao.getWorkSpec(id);
                    // Matches on the fully qualified class name; the first match in
                    // getAllWorkSpecIds order is returned.
                    if (spec.workerClassName.equals(worker.getName())) return spec;
                }
                return null;
            });
            if (found != null) return found;
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // A timeout returns null, which each caller's assertNotNull turns into a failure.
        return null;
    }

    @Test
    public void fieldPushLoadsThatField() throws Exception {
        new MessageService().onMessageReceived(message(
                "MESSAGE_DATA_KEY_ACCOUNT", "acc-1",
                "MESSAGE_DATA_KEY_FIELD_ID", "42",
                "MESSAGE_DATA_KEY_FIELD_MESSAGE_TYPE", "UPDATE"));

        WorkSpec spec = enqueued(LoadFieldWorker.class, 10_000);
        assertNotNull(spec);
        assertEquals("acc-1", spec.input.getString("KEY_ACCOUNT_ID"));
        // The payload string "42" arrives as a long, and the default 0 makes a missing key fail.
        assertEquals(42L, spec.input.getLong("KEY_FIELD_ID", 0));
    }

    @Test
    public void taskPushLoadsTheTaskOfItsType() throws Exception {
        new MessageService().onMessageReceived(message(
                "MESSAGE_DATA_KEY_TASK_ID", "task-7",
                "MESSAGE_DATA_KEY_TASK_TYPE", "THRASHING",
                "MESSAGE_DATA_KEY_ACCOUNT", "acc-2"));

        // Task type THRASHING selects LoadThrashingWorker.
        WorkSpec spec = enqueued(LoadThrashingWorker.class, 10_000);
        assertNotNull(spec);
        assertEquals("acc-2", spec.input.getString("KEY_ACCOUNT_ID"));
        assertEquals("task-7", spec.input.getString("KEY_TASK_ID"));
    }

    @Test
    public void dictionaryPushReloadsTheEntry() throws Exception {
        new MessageService().onMessageReceived(message("update_dictionary_entry", "15"));

        WorkSpec spec = enqueued(SyncDictionariesWorker.class, 10_000);
        assertNotNull(spec);
        assertEquals("ACTION_LOAD", spec.input.getString("KEY_ACTION"));
        // The default -1 separates a missing key from the expected value 15.
        assertEquals(15, spec.input.getInt("KEY_DICTIONARY_ENTRY_ID", -1));
    }

    @Test
    public void messageWithoutDataEnqueuesNothing() throws Exception {
        WorkSpecDao dao = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao();
        // Counts are compared before and after rather than against zero, so requests already
        // stored do not fail the test.
        Callable<Integer> requests = () -> dao.getAllWorkSpecIds().size();
        shadowOf(Looper.getMainLooper()).idle();
        int before = offMain(requests);

        new MessageService().onMessageReceived(message());
        shadowOf(Looper.getMainLooper()).idle();
        // There is nothing to poll for here, so a fixed 300 ms pause gives any asynchronous
        // enqueue time to land before the recount.
        Thread.sleep(300);

        assertEquals(before, (int) offMain(requests));
    }
}
