/*
 * Runs SyncUserWorker once, outside WorkManager. The worker is created through
 * ProvidedWorkerFactory.createWorker with hand-built WorkerParameters and awaited synchronously
 * through startWork().get(). One local server on port 18080 serves the whole class, while each
 * test signs in again and builds its own database. The test then reads the user and the
 * activity-type option back from the DAO.
 */
package ru.ralvovia.digitalagro.core.data.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.core.module.DatabaseModule;
import app.core.module.NetworkModule;
import app.network.AuthTokenApi;
import app.network.UserApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;
import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse;

import stubserver.StubServer;

/**
 * The user sync worker, created by the app's worker factory (ProvidedWorkerFactory with the
 * worker's factory provider), loads the signed-in user and the activity-type option from the
 * stand-in server into the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncUserWorkerTest {
    private static StubServer server;
    private Application app;
    private AppDatabase db;
    private NetworkModule network;
    private OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh named database for each test, closed in close().
        db = new DatabaseModule().buildDatabase("sync-user-test.db", app);
        AccountManager accountManager = AccountManager.get(app);
        network = new NetworkModule();
        client = network.createOkHttpClient(network.createRequestInterceptor(app, accountManager),
                network.createRefreshTokenAuthenticator(app, accountManager));
        // sign in as the seed user and keep the tokens where the interceptor reads them
        AuthTokenApi auth = network.createAuthService(network.createSsoRetrofit(client, app));
        Map<String, String> form = new HashMap<>();
        form.put("username", server.seedUserEmail());
        form.put("password", server.seedUserPassword());
        form.put("client_id", app.getString(R.string.client_id));
        form.put("grant_type", "password");
        // A failed token request leaves body() null, and the test stops at setAuthToken.
        AuthResponse tokens = auth.requestToken("agrodigital", form).execute().body();
        Account account = new Account(server.seedUserEmail(), app.getString(R.string.account_type));
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", tokens.getAccess_token());
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", tokens.getRefresh_token());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void userAndActivityTypeReachTheDatabase() throws Exception {
        UserApi userApi = network.createUserService(network.createRetrofit(client, network.getBackendUrl(app)));
        Provider<UserApi> apiProvider = () -> userApi;
        // Each call reads the DAO from the current test's database.
        Provider<NorroriaDataMarker> daoProvider = () -> db.norroriaDataMarker();
        SyncUserWorkerFactoryProvider factoryProvider = new SyncUserWorkerFactoryProvider(apiProvider, daoProvider);
        Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorkerFactory>> factories = new HashMap<>();
        // Cast to fit the map's value type.
        factories.put(SyncUserWorker.class, () -> (CoroutineWorkerFactory) factoryProvider.get());
        ProvidedWorkerFactory workerFactory = new ProvidedWorkerFactory(factories);

        // Random id, empty input, no tags, and zero for both attempt counters. The progress and
        // foreground updaters are null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), workerFactory, null, null);
        // The factory looks the worker up by class name and builds it with the providers
        // registered above.
        ListenableWorker worker = workerFactory.createWorker(app, SyncUserWorker.class.getName(), params);
        // Blocks the test thread until the worker's result is ready.
        ListenableWorker.Result result = worker.startWork().get();

        // Result equality compares output data, so this only passes if the worker succeeds with
        // empty output.
        assertEquals(ListenableWorker.Result.success(), result);
        User user = db.norroriaDataMarker().getPrimaryUser();
        assertNotNull(user);
        assertEquals(server.seedUserEmail(), user.getEmail());
        // The option is stored under the key type.activity with the value the server returns for
        // the seed user.
        assertEquals("farmer", db.norroriaDataMarker().getOptionByKey("type.activity").getValue());
    }
}
