/*
 * Sends a help request from HelpRequestViewModel to a stub server over real HTTP, through a
 * WorkManager that belongs to this test. setUp gets an access token from the stub's token endpoint
 * for the seeded user and stores it on a device account. It then builds Retrofit with
 * AuthHeaderInterceptor over that AccountManager, marks the active network as validated Wi-Fi, and
 * gives WorkManager a factory that builds SendHelpWorker with these services. The test writes an
 * image into the app's files, sends the request, waits for the returned work to finish, and reads
 * what the server received. tearDown closes both databases and stops the server.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import retrofit2.Retrofit;
import stubserver.StubServer;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.HelpRequestSenderImpl;
import app.domain.model.HelpRequestDomainModel;
import app.network.AccountApi;
import app.network.AuthHeaderInterceptor;
import app.network.FileUploadApi;
import app.usecase.HelpRequestUseCase;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.work.SendHelpWorker;

/**
 * A help request with an image, handed to the help view model, is stored, queued and sent
 * by SendHelpWorker: the image is uploaded and the support message with it reaches the server
 * (StubServer on the port the app's backend_url names), signed with the account's access token.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpRequestJobTest {

    private Application app;
    private StubServer server;
    private AppDatabase db;
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String backendUrl = app.getString(R.string.backend_url);
        // The stub listens on backend_url's port, so Retrofit, given that URL as its base, reaches
        // it.
        server = StubServer.start(Uri.parse(backendUrl).getPort());
        db = new DatabaseModule().buildDatabase("help-job-test.db", app);

        // The signed-in user's account and access token, as sign-in leaves them on the device.
        OkHttpClient plain = new OkHttpClient();
        // Sent through a plain client without the interceptor, since no token is stored yet; the
        // password grant uses the stub's seeded user and the app's client id.
        Request tokenRequest = new Request.Builder()
                .url(server.baseUrl() + app.getString(R.string.token_path))
                .post(new FormBody.Builder().add("grant_type", "password").add("client_id", app.getString(R.string.client_id))
                        .add("username", server.seedUserEmail()).add("password", server.seedUserPassword()).build())
                .build();
        String accessToken;
        try (Response response = plain.newCall(tokenRequest).execute()) {
            assertTrue(response.isSuccessful());
            // The assert above fails the test on an error response before this line parses the
            // JSON body for access_token.
            accessToken = new JSONObject(response.body().string()).getString("access_token");
        }
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account(server.seedUserEmail(), app.getString(R.string.account_type));
        accounts.addAccountExplicitly(account, null, null);
        // The token is stored under this token type for an account of the app's account type, in
        // the AccountManager the interceptor below is given.
        accounts.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", accessToken);

        // Every Retrofit call goes through AuthHeaderInterceptor and may wait up to 10 seconds for
        // a read.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(app, accounts))
                .readTimeout(10, TimeUnit.SECONDS).build();
        // the backend JSON settings of the app's NetworkModule
        Json json = JsonKt.Json(Json.Default, settings -> {
            // Unknown keys in server JSON are skipped instead of failing decoding, and lenient
            // parsing accepts loosely formed input.
            settings.setIgnoreUnknownKeys(true);
            settings.setLenient(true);
            return kotlin.Unit.INSTANCE;
        });
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(backendUrl)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
        FileUploadApi support = retrofit.create(FileUploadApi.class);
        AccountApi accountApi = retrofit.create(AccountApi.class);
        // The send waits for a validated connection, as WorkManager reads it on API 26 and later.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Wi-Fi transport plus internet and validated capabilities are set on the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The app's worker factory builds SendHelpWorker with its services; here they are made above.
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(@NonNull Context context, @NonNull String workerClassName,
                            @NonNull WorkerParameters parameters) {
                        // Every worker this WorkManager creates is a SendHelpWorker, whatever
                        // class name it is asked for.
                        return new SendHelpWorker(context, parameters, support, db.reportDaoMarker(), accountApi);
                    }
                })
                .build();
        // a WorkManager of this test only, on an in-memory database
        workManager = new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
    }

    @After
    public void tearDown() {
        ((WorkManagerImpl) workManager).getWorkDatabase().close();
        db.close();
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds, since the work includes HTTP calls to the
        // stub.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aHelpRequestWithAnImageReachesTheServer() throws Exception {
        // HelpRequestActivity copies each picked image into the app's private files first.
        File image = new File(app.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Any small byte content will do: the test checks only that one file was uploaded and
            // that it is deleted afterwards.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The sender is given this test's WorkManager, so the work it queues runs with the factory
        // above.
        HelpRequestViewModel viewModel = new HelpRequestViewModel(new HelpRequestUseCase(
                new HelpRequestSenderImpl(workManager, new ModelMapper(db.dbTypeMarker(), app), db.reportDaoMarker())));

        // The image is named relative to the files directory, matching where it was written above.
        viewModel.sendRequest(new HelpRequestDomainModel("The map does not open",
                UUID.randomUUID().toString(), Collections.singletonList("picked.jpg")), true);
        // The view model posts the queued work's id; once it arrives, the request has been stored
        // and queued.
        await(() -> viewModel.getUuidLiveData().getValue() != null);
        UUID work = viewModel.getUuidLiveData().getValue();

        // getWorkInfoById returns a future; its checked exceptions are rethrown as AssertionError,
        // because a BooleanSupplier cannot throw them.
        await(() -> {
            try {
                return workManager.getWorkInfoById(work).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A finished state also covers failed and cancelled, so the result is checked to be
        // SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work).get().getState());

        // The stub records what it received: exactly one support message and one upload, so the
        // worker sent each once.
        List<JsonObject> messages = server.supportMessages();
        assertEquals(1, messages.size());
        JsonObject message = messages.get(0);
        assertEquals("The map does not open", message.get("content").getAsString());
        assertEquals(1, server.uploadedFiles().size());
        assertNotNull(message.get("files"));
        // The message's files array refers to the one uploaded file.
        assertEquals(1, message.getAsJsonArray("files").size());
        // the sent request and its copied image are cleaned up
        assertFalse(image.exists());
    }
}
