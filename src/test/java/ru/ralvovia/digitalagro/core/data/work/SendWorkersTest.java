/*
 * Runs three app flows end to end against a local HTTP server on port 18080: a task report, a new
 * field with its NDVI dates, and one NDVI image download. setUp signs in, builds a fresh database
 * and the repositories, and sets up a WorkManager for this test alone. The worker-factory map
 * holds lambdas that read the fields scheduler, otherRepo, fieldRepo, accounts and workManager
 * when called, so those fields may be assigned after the map is built but must be set before any
 * work runs. Each test starts work through app code, then polls with finished and await while
 * idling the main looper.
 */
package ru.ralvovia.digitalagro.core.data.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.CoroutineWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.agro.task.impl.OtherTaskRepo;
import app.agro.task.impl.TaskRepositoryImpl;
import app.core.module.DatabaseModule;
import app.core.module.NetworkModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.IndexImageRepositoryImpl;
import app.data.repo.SettingsRepository;
import app.data.repo.SyncScheduler;
import app.data.repo.SyncWorkerFactory;
import app.farm.other.OtherCheckTask;
import app.farm.other.OtherLookupTask;
import app.field.domain.FieldDomain;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.network.FieldApi;
import app.network.IndexImageApi;
import app.network.TaskApi;
import app.norroria.marker.UserRepository;
import app.storage.IndexDirectory;
import app.storage.LanguagePreferences;
import app.usecase.CreateFieldUseCase;
import app.usecase.StartIndexImageLoadingUseCase;
import app.usecase.UseCaseRunner;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.report.OtherReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskStatus;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskType;
import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse;
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorkerFactory_Factory;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageDatesWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageDatesWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorkerProvider;
import ru.ralvovia.digitalagro.task.other.completion.OtherCompletionViewModel;

import stubserver.StubServer;

/**
 * What the app hands to WorkManager reaches the stand-in server: a completed task's report
 * (SyncScheduler.enqueueReport -> SendOtherReportWorker) and a created field
 * (CreateFieldUseCase -> SyncScheduler.sendField -> SendFieldWorker -> LoadIndexImageDatesWorker) and one
 * of its NDVI images (StartIndexImageLoadingUseCase -> LoadIndexImageWorker -> DownloadCompleteReceiver). The workers are built by the
 * app's worker factory (ProvidedWorkerFactory with the workers' factory providers) and run by a
 * WorkManager of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendWorkersTest {
    private Application app;
    private StubServer server;
    private AppDatabase db;
    private WorkManager workManager;
    /**
     * Assigned near the end of setUp. It stays a field because the worker providers built earlier
     * read it only when a worker is created.
     */
    private SyncScheduler scheduler;
    private OtherTaskRepo otherRepo;
    private FieldRepositoryImpl fieldRepo;
    private AccountRepositoryImpl accounts;
    /**
     * The server's seed account. It owns the local account row, the created tasks and fields, and
     * the server-side lookups.
     */
    private String accountGuid;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started for each test and stopped in tearDown. SyncUserWorkerTest binds the same port
        // 18080.
        server = StubServer.start(18080);
        accountGuid = server.seedAccountGuid();
        // A named database for this test, closed in tearDown.
        db = new DatabaseModule().buildDatabase("send-workers-test.db", app);
        // Static field, so it is set before the mapper and repositories below are created.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);

        // signed in as the seed user, tokens where the interceptor reads them
        NetworkModule network = new NetworkModule();
        // The returned client's interceptor and authenticator read the tokens that signIn has just
        // stored in AccountManager.
        OkHttpClient client = signIn(app, server, network);
        Retrofit retrofit = network.createRetrofit(client, network.getBackendUrl(app));
        TaskApi taskApi = network.createTaskService(retrofit);
        FieldApi fieldApi = network.createFieldService(retrofit);
        IndexImageApi indexApi = network.createIndexImageService(retrofit);

        // the work waits for a validated connection
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Robolectric reports the active network as Wi-Fi with internet and validated
        // capabilities. Without this, connection-constrained work would stay enqueued and finished
        // would time out.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        // The local account carries the server's seed guid, so rows created locally and rows
        // returned by the server refer to the same account.
        db.dbEntityMarker().insertAccount(new Account2(accountGuid, "shtp", "Farm"));
        DictionaryRepositoryImpl dictionary = new DictionaryRepositoryImpl(db.dbTypeMarker());
        // mobile data allowed
        db.settingsDao().insert(new Settings("s", 1, 0.3, true, true));
        SettingsRepository settings = new SettingsRepository(db.settingsDao(), mapper);
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        IndexImageRepositoryImpl indexImages = new IndexImageRepositoryImpl(app, db.indexImageDao(), geo);

        // the app's worker factory, with the factory providers of the workers these jobs start
        Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>> factories = new HashMap<>();
        // The lambdas read scheduler and otherRepo when called, not now, while both are still
        // null.
        SendOtherReportWorkerProvider report = new SendOtherReportWorkerProvider(() -> otherRepo, () -> scheduler, () -> taskApi);
        // The provider's result is cast to fit the map's value type,
        // Provider<CoroutineWorkerFactory>.
        factories.put(SendOtherReportWorker.class, () -> (CoroutineWorkerFactory) report.get());
        SendFieldWorkerFactory_Factory field = new SendFieldWorkerFactory_Factory(() -> fieldRepo, () -> scheduler,
                () -> fieldApi, () -> workManager);
        factories.put(SendFieldWorker.class, () -> (CoroutineWorkerFactory) field.get());
        LoadIndexImageDatesWorkerFactory dates = new LoadIndexImageDatesWorkerFactory(() -> indexApi, () -> indexImages,
                () -> settings);
        // A method reference already fits Provider<CoroutineWorkerFactory>, so no cast is needed
        // here.
        factories.put(LoadIndexImageDatesWorker.class, dates::get);
        // This is Robolectric's DownloadManager, which only records requests. The NDVI test reads
        // those requests back and does the download itself.
        LoadIndexImageWorkerFactory image = new LoadIndexImageWorkerFactory(() -> app.getSystemService(DownloadManager.class),
                () -> accounts, () -> indexImages, () -> settings, () -> indexApi, () -> network.getBackendUrl(app));
        factories.put(LoadIndexImageWorker.class, image::get);
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(new ProvidedWorkerFactory(factories)).build();
        // a WorkManager of this test only, on an in-memory database
        workManager = new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        // noUsers supplies a UserRepository whose every method returns null.
        scheduler = (SyncScheduler) new SyncWorkerFactory(() -> app, () -> workManager, db::syncDao, () -> settings,
                SendWorkersTest::noUsers, () -> mapper).get();

        // Built after scheduler because each repository takes it. These are the instances the
        // worker providers hand out at run time.
        accounts = new AccountRepositoryImpl(db.dbEntityMarker(), noUsers(), dictionary, scheduler, mapper);
        TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), accounts, dictionary, noUsers(), mapper);
        otherRepo = new OtherTaskRepo(db.genericDao(), tasks, noUsers(), scheduler);
        fieldRepo = new FieldRepositoryImpl(db.databaseMarker(), geo, dictionary, noUsers(), indexImages, scheduler);
    }

    @After
    public void tearDown() {
        ((WorkManagerImpl) workManager).getWorkDatabase().close();
        db.close();
        server.stop();
    }

    /** Signs in as the seed user; the tokens are where the app's interceptor reads them. */
    public static OkHttpClient signIn(Application app, StubServer server, NetworkModule network) throws java.io.IOException {
        AccountManager accountManager = AccountManager.get(app);
        OkHttpClient client = network.createOkHttpClient(network.createRequestInterceptor(app, accountManager),
                network.createRefreshTokenAuthenticator(app, accountManager));
        // A password-grant form for the server's seed user and the app's client id.
        Map<String, String> form = new HashMap<>();
        form.put("username", server.seedUserEmail());
        form.put("password", server.seedUserPassword());
        form.put("client_id", app.getString(R.string.client_id));
        form.put("grant_type", "password");
        // If the token request fails, body() is null and the test stops with a
        // NullPointerException at setAuthToken.
        AuthResponse tokens = network.createAuthService(network.createSsoRetrofit(client, app))
                .requestToken("agrodigital", form).execute().body();
        Account account = new Account(server.seedUserEmail(), app.getString(R.string.account_type));
        // The account is added with no password and no extras. Only the two stored auth tokens
        // matter to the network layer.
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", tokens.getAccess_token());
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", tokens.getRefresh_token());
        return client;
    }

    @Test
    public void aCompletedTaskSendsItsReport() throws Exception {
        // A PLANNED task of type OTHER under the seed account. The view model loads it by id.
        db.taskDao().insertTask(new Task("t-other", accountGuid, "Weeding", TaskType.OTHER, TaskStatus.PLANNED, "", null,
                1L, 2L, 0L, 1L, null, "e", "a", false, 1L));

        OtherCompletionViewModel viewModel = new OtherCompletionViewModel(new OtherLookupTask(otherRepo), new OtherCheckTask(otherRepo));
        viewModel.setTaskId("t-other");
        // Completion runs asynchronously. The result LiveData is set once the report is stored and
        // its sending is enqueued.
        viewModel.completeTask();
        // Waiting on the LiveData guarantees the local report exists before it is read below.
        await(() -> viewModel.getResultLiveData().getValue() != null);
        OtherReport local = db.genericDao().getByOtherId("t-other");
        assertNotNull(local);

        // Waits until the work tagged with SendOtherReportWorker's class name reaches a finished
        // state, then checks that it succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(SendOtherReportWorker.class));
        List<JsonObject> reports = server.reports("other");
        assertEquals(1, reports.size());
        JsonObject sent = reports.get(0);
        // The report reaches the server under the same id it has locally, nested as common.id.
        assertEquals(local.getId(), sent.getAsJsonObject("common").get("id").getAsString());
        assertEquals("t-other", sent.getAsJsonObject("task").getAsJsonObject("common").get("id").getAsString());
        // the server marked its task completed, and the server's send date is kept locally
        assertEquals("COMPLETED", server.tasks("other").get(0).getAsJsonObject("common").get("status").getAsString());
        assertNotNull(db.genericDao().getByOtherId("t-other").getSendDate());
    }

    @Test
    public void aCreatedFieldIsSentAndReplacedByTheServersCopy() throws Exception {
        // The seed account may already have fields on the server, so the test checks growth by one
        // rather than an absolute count.
        int before = server.fields(accountGuid).size();
        FieldDomain created = createField();

        assertEquals(WorkInfo.State.SUCCEEDED, finished(SendFieldWorker.class));
        List<JsonObject> fields = server.fields(accountGuid);
        assertEquals(before + 1, fields.size());
        // The server lists fields in insertion order, so the newest field is last.
        JsonObject sent = fields.get(fields.size() - 1);
        assertEquals("North meadow", sent.get("name").getAsString());
        long serverId = sent.get("id").getAsLong();
        // the local draft gave way to the server's field, which keeps the id the app sent
        assertEquals(created.getId(), serverId);
        assertEquals("North meadow", fieldRepo.getField(serverId).getName());
        // and the dates of its NDVI images were asked for
        assertEquals(WorkInfo.State.SUCCEEDED, finished(LoadIndexImageDatesWorker.class));
        // The dates worker stored index-image rows keyed by account guid, object type "field" and
        // the field id as a string.
        assertFalse(db.indexImageDao().findByObject(accountGuid, "field", String.valueOf(serverId)).isEmpty());
    }

    @Test
    public void anNdviImageIsDownloadedIntoTheFieldsIndexDirectory() throws Exception {
        createField();
        // The image id below comes from the rows the dates worker writes, so the test must wait
        // for that worker first.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(LoadIndexImageDatesWorker.class));
        List<JsonObject> fields = server.fields(accountGuid);
        long fieldId = fields.get(fields.size() - 1).get("id").getAsLong();
        long imageId = db.indexImageDao().findLatest(accountGuid, "field", String.valueOf(fieldId)).getId();

        UseCaseRunner.run(new StartIndexImageLoadingUseCase(scheduler), new StartIndexImageLoadingUseCase.Params(accountGuid, imageId));
        // The worker only enqueues the download. The file itself is handled by the steps below and
        // the completion receiver.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(LoadIndexImageWorker.class));

        // DownloadManager's part: fetch what the worker asked for into the app's Downloads folder
        Intent started = broadcast("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOAD_STARTED");
        assertEquals(imageId, started.getLongExtra("INDEX_IMAGE_ID", 0));
        long downloadId = started.getLongExtra("DOWNLOAD_ID", -1);
        // The recorded request gives both the URL and the destination name. The test fetches the
        // URL with a plain client and writes the bytes where DownloadManager would put them.
        DownloadManager.Request request = shadowOf(app.getSystemService(DownloadManager.class)).getRequest(downloadId);
        String fileName = shadowOf(request).getDestination().getLastPathSegment();
        byte[] png;
        try (okhttp3.Response response = new OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute()) {
            assertTrue(response.isSuccessful());
            png = response.body().bytes();
        }
        File downloaded = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        Files.write(downloaded.toPath(), png);
        // Simulates the system's completion broadcast. Idling the main looper then runs the app's
        // receiver for it.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
        shadowOf(Looper.getMainLooper()).idle();

        // the image lies in the field's index folder, the download copy is gone, and the map is told
        File stored = new File(IndexDirectory.INSTANCE.getIndexDirectory(app, accountGuid, fieldId), fileName);
        assertTrue(Arrays.equals(png, Files.readAllBytes(stored.toPath())));
        assertFalse(downloaded.exists());
        Intent done = broadcast("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED");
        assertEquals(imageId, done.getLongExtra("INDEX_IMAGE_ID", 0));
        assertEquals(fileName, done.getStringExtra("INDEX_IMAGE_FILE_NAME"));
    }

    /** The field creation screen's save: CreateFieldUseCase stores the draft and schedules its sending. */
    private FieldDomain createField() {
        PolygonDomain outline = new PolygonDomain(Arrays.asList(new ArrayCoordinatesDomain(Arrays.asList(
                new CoordinatesDomain(55.0, 37.0), new CoordinatesDomain(55.0, 37.01), new CoordinatesDomain(55.01, 37.01),
                new CoordinatesDomain(55.0, 37.0)))), null, 2);
        return UseCaseRunner.run(new CreateFieldUseCase(fieldRepo, scheduler),
                new FieldDomain(0L, "North meadow", 64.0, outline, null, null, accountGuid, null, null, null, null, true, new Date()));
    }

    /**
     * Returns the first recorded broadcast with the given action. Throws AssertionError if there
     * is none, which makes the calling test fail.
     */
    private Intent broadcast(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no broadcast " + action);
    }

    /**
     * Looks work up by the worker class's name, so it only finds requests tagged that way. With
     * several matches it uses the first WorkInfo. The returned state is terminal: SUCCEEDED,
     * FAILED or CANCELLED.
     */
    private WorkInfo.State finished(Class<?> worker) throws Exception {
        await(() -> {
            try {
                List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
                return !infos.isEmpty() && infos.get(0).getState().isFinished();
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so failures from the future are
                // rethrown as AssertionError.
                throw new AssertionError(e);
            }
        });
        return workManager.getWorkInfosByTag(worker.getName()).get().get(0).getState();
    }

    /**
     * A dynamic proxy that returns null from every call. A method with a primitive return type
     * would throw NullPointerException when called through it.
     */
    private static UserRepository noUsers() {
        return (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> null);
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep, at least about 10 s in all. Each round idles the
     * main looper so posted LiveData values and main-thread callbacks can run.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One final check after the loop, so a condition that becomes true on the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
