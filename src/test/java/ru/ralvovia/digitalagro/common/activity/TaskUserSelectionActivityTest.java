/*
 * Tests the task-executor picker against a stub backend. Setup starts the stub server on the port
 * of the app's backend URL and signs in as the seed user through the app's own network module. It
 * stores the tokens on an account, then runs the app's account-sync worker so the account's users
 * are stored. The test opens the picker for the seed account, finds the executor's row by name,
 * taps it and checks the returned user's email.
 */
package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import app.core.module.NetworkModule;
import app.model.entity.User;
import app.network.AuthTokenApi;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse;
import ru.ralvovia.digitalagro.core.data.work.LoadAccountsWorker;

/**
 * Picking a task's executor: the account's users, loaded from the server by the app's account
 * sync, are listed by the screen (through the app's pickers component) and the tapped one returns.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskUserSelectionActivityTest {

    /**
     * Stays null when the start-up assumption skips the test, so stop() checks it.
     */
    private StubServer server;

    @Before
    public void signInAndSyncAccounts() throws Exception {
        PickerTestSupport.assumeAppStarted();
        Application app = RuntimeEnvironment.getApplication();
        // Listens on the port of the app's backend URL, so the app's clients reach the stub
        // without any change of configuration.
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());

        // sign in as the seed user; the tokens go where the app's interceptor reads them
        AccountManager accountManager = AccountManager.get(app);
        NetworkModule network = new NetworkModule();
        // The client carries the app's request interceptor and refresh authenticator, both reading
        // tokens from this AccountManager.
        OkHttpClient client = network.createOkHttpClient(network.createRequestInterceptor(app, accountManager),
                network.createRefreshTokenAuthenticator(app, accountManager));
        AuthTokenApi auth = network.createAuthService(network.createSsoRetrofit(client, app));
        Map<String, String> form = new HashMap<>();
        form.put("username", server.seedUserEmail());
        form.put("password", server.seedUserPassword());
        form.put("client_id", app.getString(R.string.client_id));
        form.put("grant_type", "password");
        // Password grant for the seed user; execute() runs the call synchronously, so the tokens
        // are there before the account is made.
        AuthResponse tokens = auth.requestToken("agrodigital", form).execute().body();
        // The account is named by the seed email and typed with the app's account type, so the
        // app's account code finds it.
        Account account = new Account(server.seedUserEmail(), app.getString(R.string.account_type));
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", tokens.getAccess_token());
        // Both tokens are set under the app's token-type keys: the access token for requests, the
        // refresh token for the authenticator.
        accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", tokens.getRefresh_token());

        // the app's account sync, made by the app's worker factory, stores each account's task users
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), LoadAccountsWorker.Companion.createInputData("s1", true),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
        // Falls back to creating the class by reflection if the configured factory does not make
        // this worker.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, LoadAccountsWorker.class.getName(), params);
        // get() blocks until the sync ends, so the users are stored before any test starts the
        // screen; any result but Success fails the setup.
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Success);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theTappedUserIsTheExecutor() throws Exception {
        TaskUserSelectionActivity.TaskUserSelectionContract contract = new TaskUserSelectionActivity.TaskUserSelectionContract();
        // The picker's input is the seed account's guid.
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), server.seedAccountGuid());
        TaskUserSelectionActivity activity = PickerTestSupport.start(TaskUserSelectionActivity.class, intent);

        // The account's users load in the background; two are expected.
        PickerTestSupport.await(() -> PickerTestSupport.list(activity).getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        int executor = -1;
        // Row order is not assumed: the executor is found by a substring of its name.
        for (int i = 0; i < 2; i++) {
            String name = ((LabeledValueView) PickerTestSupport.row(activity, i)).getValue();
            shown.add(name);
            if (name.contains("Межев")) {
                executor = i;
            }
        }
        // On failure the message lists the names that were shown.
        assertTrue(String.valueOf(shown), executor >= 0);

        PickerTestSupport.row(activity, executor).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        User picked = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The email shows the returned user is the one behind the tapped row.
        assertEquals("executor@stub.local", picked.getEmail());
    }
}
