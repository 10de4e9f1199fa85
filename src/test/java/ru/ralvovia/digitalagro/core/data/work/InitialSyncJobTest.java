package ru.ralvovia.digitalagro.core.data.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.core.module.DatabaseModule;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.SyncScheduler;
import app.domain.model.AccountDomain;
import app.domain.model.RunSyncResultDomainModel;
import app.domain.model.SyncObjectType;
import app.field.domain.FieldDomain;
import app.task.TaskDomain;
import app.usecase.ApplyDefaultSettingsUseCase;
import com.google.firebase.messaging.RemoteMessage;
import ru.ralvovia.digitalagro.core.data.message.MessageService;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import stubserver.StubServer;

/**
 * The first sync, started through the app's SyncScheduler as the registration screen starts
 * it, runs the user, dictionary, account, field and task loads against the stand-in server and the
 * rows land in the app's database. The account list and the task lists read the synced rows back: a past-due
 * open task counts as overdue for its account, and the task's field carries its name and outline.
 */
@RunWith(RobolectricTestRunner.class)
public class InitialSyncJobTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static StubServer server;
    private Application app;
    private AppDatabase db;
    private String accessToken;
    /** Each worker of the last drained work with its final state, e.g. "SyncUserWorker=SUCCEEDED". */
    private String lastStates = "";

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the tokens where the app's interceptor reads them, as the sign-in screen keeps them
        String form = "username=" + server.seedUserEmail() + "&password=" + server.seedUserPassword()
                + "&client_id=frontend&grant_type=password";
        JsonObject tokens = post(app.getString(R.string.sso_url, app.getString(R.string.sso_scheme), app.getString(R.string.sso_host))
                + "auth/realms/agrodigital/protocol/openid-connect/token", form, "application/x-www-form-urlencoded");
        accessToken = tokens.get("access_token").getAsString();
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account(server.seedUserEmail(), app.getString(R.string.account_type));
        accounts.addAccountExplicitly(account, null, null);
        accounts.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", accessToken);
        accounts.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", tokens.get("refresh_token").getAsString());
        db = new DatabaseModule().buildDatabase(app.getString(R.string.database_name), app);
    }

    @After
    public void close() {
        db.close();
        WorkManagerImpl.setDelegate(null);
    }

    private JsonObject post(String url, String body, String type) throws Exception {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(body, MediaType.get(type)));
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(url + " " + response.code(), response.isSuccessful());
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Starts the first sync through the app's graph and waits until every piece of work it spawned has ended. */
    private void firstSync() throws Exception {
        // the registration screen saves the default settings, then starts the sync
        new ApplyDefaultSettingsUseCase((app.norroria.marker.UserRepository) BaseApplication.getAppComponent().getUserRepository())
                .executeOnBackground(null, null);
        SyncScheduler sync = (SyncScheduler) BaseApplication.getAppComponent().getSyncRepository();
        RunSyncResultDomainModel run = InitialSyncJobTest.<RunSyncResultDomainModel>await(c -> sync.startInitialSync(true, c));
        assertTrue(run.getSuccess());
        lastStates = drainWork(app);
    }

    /** Runs the enqueued work, and the work it leads to, until all of it has ended. */
    public static String drainWork(Application app) throws Exception {
        return drainWork(app, null);
    }

    /**
     * As drainWork, but the requests of the named worker (e.g. "LoadAccountsWorker") run to their end
     * before any other starts: one of the orders the scheduler may take, for a test of that order.
     */
    public static String drainWork(Application app, String first) throws Exception {
        WorkSpecDao work = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao();
        int quiet = 0;
        StringBuilder states = new StringBuilder();
        java.util.Set<String> started = new java.util.HashSet<>();
        for (int i = 0; i < 400 && quiet < 10; i++) {
            // WorkManager's scheduler and constraint trackers post to the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            states.setLength(0);
            boolean allEnded = offMain(() -> {
                boolean ended = true;
                boolean firstPending = false;
                for (String id : work.getAllWorkSpecIds()) {
                    WorkSpec spec = work.getWorkSpec(id);
                    firstPending |= first != null && spec.workerClassName.endsWith("." + first) && !spec.state.isFinished();
                }
                for (String id : work.getAllWorkSpecIds()) {
                    WorkSpec spec = work.getWorkSpec(id);
                    states.append(spec.workerClassName.replaceAll(".*\\.", "")).append('=').append(spec.state).append(' ');
                    if (spec.isPeriodic() && spec.calculateNextRunTime() > System.currentTimeMillis()) {
                        continue; // a periodic request waits for its period, past the test's time
                    }
                    ended &= spec.state.isFinished();
                    // Robolectric's process is not WorkManager's default one, so its greedy scheduler
                    // ignores the work: start each request once it is runnable, as the scheduler would
                    if (spec.state == WorkInfo.State.ENQUEUED
                            && (!firstPending || spec.workerClassName.endsWith("." + first)) && started.add(id)) {
                        WorkManagerImpl.getInstance(app).startWork(new StartStopToken(WorkSpecKt.generationalId(spec)));
                    }
                }
                return ended;
            });
            quiet = allEnded ? quiet + 1 : 0;
        }
        assertEquals("the sync work did not end: " + states, 10, quiet);
        System.out.println("first sync work: " + states);
        return states.toString();
    }

    private static <T> T offMain(java.util.concurrent.Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    @Test
    public void firstSyncFillsTheDatabase() throws Exception {
        firstSync();
        String account = server.seedAccountGuid();
        assertEquals(server.seedUserEmail(), offMain(() -> db.norroriaDataMarker().getPrimaryUser()).getEmail());
        assertNotNull(offMain(() -> db.dbEntityMarker().getAccountById(account)));
        assertEquals(server.fields(account).size(), offMain(() -> db.databaseMarker().getFieldsPageByAccount(account, 100, 0)).size());
        assertNotNull(offMain(() -> db.dbTypeMarker().getEntryById(101)));
        // the field load and the six task-type loads (fertilization runs twice: with plant protection)
        for (String load : new String[]{"LoadFieldsWorker", "LoadInspectionsWorker", "LoadFertilizationsWorker",
                "LoadSowingsWorker", "LoadTillagesWorker", "LoadThrashingsWorker", "LoadOthersWorker",
                "LoadIndexImagesCollectionWorker"}) {
            assertTrue(load, lastStates.contains(load + "=SUCCEEDED") && !lastStates.contains(load + "=FAILED"));
        }
        // each task-type load marks its own sync row of the initial session completed
        for (SyncObjectType type : new SyncObjectType[]{SyncObjectType.TASKS_INSPECTIONS, SyncObjectType.TASKS_FERTILIZATIONS,
                SyncObjectType.TASKS_PLANT_PROTECTIONS, SyncObjectType.TASKS_SOWING, SyncObjectType.TASKS_THRASHING,
                SyncObjectType.TASKS_NORRORIA, SyncObjectType.TASKS_OTHER}) {
            assertEquals(type.name(), 1, offMain(() -> db.syncDao().findObjectsByTypeAndCompleted(type, 1, 1)).size());
            assertTrue(type.name(), offMain(() -> db.syncDao().findObjectsByTypeAndCompleted(type, 1, 0)).isEmpty());
        }
    }

    @Test
    public void aPastDueOpenTaskCountsOverdueAndCarriesItsField() throws Exception {
        String account = server.seedAccountGuid();
        JsonObject field = server.fields(account).get(0);
        long now = System.currentTimeMillis();
        post(app.getString(R.string.backend_url) + "/api/nsi/v1/task/other/" + account,
                "{\"common\":{\"id\":\"task-late\",\"name\":\"Weeding\",\"type\":\"OTHER\",\"status\":\"PLANNED\","
                        + "\"company\":{\"code\":\"" + account + "\"},\"creationDate\":" + (now - 9 * DAY)
                        + ",\"startDate\":" + (now - 7 * DAY) + ",\"endDate\":" + (now - 3 * DAY) + ",\"v\":1},"
                        + "\"fields\":[{\"id\":\"tf-1\",\"field\":{\"id\":" + field.get("id").getAsLong() + "}}]}",
                "application/json");
        firstSync();

        AccountRepositoryImpl accounts = (AccountRepositoryImpl) BaseApplication.getAppComponent().getAccountRepository();
        List<AccountDomain> list = InitialSyncJobTest.<List<AccountDomain>>await(c -> accounts.getAccounts(c));
        assertEquals(1, list.size());
        assertEquals(1 + 4, list.get(0).getWaitingTaskCount()); // with the seed's four planned tasks
        assertEquals(1, list.get(0).getExpiredTaskCount());

        app.agro.task.impl.TaskRepositoryImpl tasks =
                (app.agro.task.impl.TaskRepositoryImpl) BaseApplication.getAppComponent().getTaskRepository();
        TaskDomain task = offMain(() -> tasks.findTask("task-late"));
        assertEquals(null, task.getCompletedDate());
        FieldDomain taskField = (FieldDomain) task.getFields().get(0);
        assertEquals(field.get("name").getAsString(), taskField.getName());
        assertNotNull(taskField.getPolygon());
    }

    @Test
    public void pushRefreshesTheField() throws Exception {
        String account = server.seedAccountGuid();
        JsonObject field = server.fields(account).get(0);
        long fieldId = field.get("id").getAsLong();
        new MessageService().onMessageReceived(new RemoteMessage(java.util.Map.of(
                "MESSAGE_DATA_KEY_ACCOUNT", account,
                "MESSAGE_DATA_KEY_FIELD_ID", String.valueOf(fieldId),
                "MESSAGE_DATA_KEY_FIELD_MESSAGE_TYPE", "UPDATE")));
        lastStates = drainWork(app);

        assertEquals(field.get("name").getAsString(), offMain(() -> db.databaseMarker().getFieldById(fieldId)).getName());
    }
}
