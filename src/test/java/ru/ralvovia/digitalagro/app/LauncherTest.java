package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import app.core.BaseApplication;
import app.domain.model.UserDomain;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import ru.ralvovia.digitalagro.core.data.work.RunBackgroundSyncWorker;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionScreenTest;

/**
 * Where the launcher leads: sign-in without an account, the main screen with one; signing in on the
 * screens stores the account and goes on to the first sync, after which an agronomist's main screen
 * lists the accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void withoutAnAccountTheLauncherOpensSignIn() throws Exception {
        StartScreens.assumeLauncherBuilt();
        List<Activity> screens = StartScreens.start(StartScreens.launcherIntent(), 2);
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity", screens.get(0).getClass().getName());
        assertEquals("ru.ralvovia.digitalagro.app.presentation.auth.AuthenticatorActivity", screens.get(1).getClass().getName());
    }

    @Test
    public void withAnAccountTheLauncherOpensTheMainScreen() throws Exception {
        StartScreens.assumeLauncherBuilt();
        Context context = RuntimeEnvironment.getApplication();
        AccountManager.get(context).addAccountExplicitly(
                new Account("agronom@stub.local", context.getString(R.string.account_type)), null, null);
        List<Activity> screens = StartScreens.start(StartScreens.launcherIntent(), 1);
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity", screens.get(0).getClass().getName());
        assertEquals("ru.ralvovia.digitalagro.app.presentation.MainActivity",
                StartScreens.nextIntent.getComponent().getClassName());
    }

    @Test
    public void signingInOnTheScreensStoresTheAccountAndStartsTheFirstSync() throws Exception {
        StartScreens.assumeLauncherBuilt();
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(context.getString(R.string.backend_url)).getPort());
        try {
            Intent firstSync = signIn(server.seedUserEmail(), server.seedUserPassword());
            AccountManager accounts = AccountManager.get(context);
            Account[] stored = accounts.getAccountsByType(context.getString(R.string.account_type));
            assertEquals(1, stored.length);
            assertEquals(server.seedUserEmail(), stored[0].name);
            assertNotNull(accounts.peekAuthToken(stored[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS"));
            assertNotNull(accounts.peekAuthToken(stored[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH"));
            assertEquals("ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncActivity",
                    firstSync.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void afterTheFirstSyncAnAgronomistSeesTheAccountList() throws Exception {
        StartScreens.assumeAppBuilt();
        Context context = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(context);
        StubServer server = StubServer.start(Uri.parse(context.getString(R.string.backend_url)).getPort());
        try {
            // the seed's second user is an agronomist of the seed account, not a farmer
            List<Activity> screens = StartScreens.start(signIn("executor@stub.local", "Exec-2024"), 1);
            Activity firstSync = screens.get(0);
            StartScreens.await(firstSync::isFinishing);
            // when the page opens the main screen, the account's fields are stored (an agronomist's
            // first sync waits for the account's first field), and it opens it once
            ru.ralvovia.digitalagro.core.data.db.AppDatabase db = new app.core.module.DatabaseModule()
                    .buildDatabase(context.getString(R.string.database_name), (Application) context);
            assertFalse("no field stored", java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    db.databaseMarker().getFieldsPageByAccount(server.seedAccountGuid(), 100, 0)).get().isEmpty());
            Intent main = shadowOf(firstSync).getNextStartedActivity();
            assertEquals("ru.ralvovia.digitalagro.app.presentation.MainActivity", main.getComponent().getClassName());
            InitialSyncJobTest.drainWork((Application) context);
            assertNull("the main screen was opened twice", shadowOf(firstSync).getNextStartedActivity());

            Activity mainScreen = StartScreens.start(main, 1).get(0);
            RecyclerView list = mainScreen.findViewById(R.id.accountsRecyclerView);
            assertNotNull("the accounts tab is open", list);
            StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        } finally {
            server.stop();
        }
    }

    /** Whichever of the user's and the accounts' loads ends first, the signed-in user is the main one. */
    @Test
    public void theSignedInUserIsMainAlsoWhenTheAccountsLoadEndsFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            // WorkManager does not see a validated network (no networkUp), so its own scheduler starts
            // none of the sync: the accounts load runs to its end before the user's load starts
            Activity firstSync = StartScreens.start(signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
            InitialSyncJobTest.drainWork(app, "LoadAccountsWorker");
            StartScreens.await(firstSync::isFinishing);
            UserDomain user = ((app.norroria.marker.UserRepository) BaseApplication.getAppComponent().getUserRepository()).getCurrentUser();
            assertEquals(server.seedUserEmail(), user.getEmail());
        } finally {
            server.stop();
        }
    }

    /** After the first sync the background sync is scheduled: periodic, unique, on a network. */
    @Test
    public void theBackgroundSyncIsScheduledAfterTheFirstSync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            InspectionScreenTest.signInAndSync(server);
            List<WorkInfo> background = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SplashScreenActivity.BACKGROUND_SYNC).get();
            assertEquals(1, background.size());
            assertEquals(WorkInfo.State.ENQUEUED, background.get(0).getState());
            WorkSpec spec = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                    .getWorkDatabase().workSpecDao().getWorkSpec(background.get(0).getId().toString())).get();
            assertEquals(RunBackgroundSyncWorker.class.getName(), spec.workerClassName);
            assertTrue(spec.isPeriodic());
            assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        } finally {
            server.stop();
        }
    }

    /** Signing in registers the device's push token with the server, under the device's id. */
    @Test
    public void signingInRegistersTheDeviceToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            InspectionScreenTest.signInAndSync(server);
            assertEquals(1, server.mobileDevices().size());
            JsonObject device = server.mobileDevices().get(0);
            assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), device.get("deviceId").getAsString());
            assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), device.get("token").getAsString());
        } finally {
            server.stop();
        }
    }

    /**
     * From the launcher through sign-in (AuthActivity's e-mail and password steps), the
     * authenticator storing the account and the launcher setting the session up; returns the
     * screen the launcher opens next.
     */
    public static Intent signIn(String email, String password) throws Exception {
        List<Activity> screens = StartScreens.start(StartScreens.launcherIntent(), 2);
        Activity splash = screens.get(0);
        Activity authenticator = screens.get(1);
        Intent signInIntent = StartScreens.nextIntent;
        assertEquals("ru.ralvovia.digitalagro.app.presentation.auth.AuthActivity",
                signInIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> signInScreen = Robolectric.buildActivity(
                Class.forName(signInIntent.getComponent().getClassName()).asSubclass(Activity.class), signInIntent).setup();
        Activity signIn = signInScreen.get();

        ((TextView) signIn.findViewById(R.id.email_input)).setText(email);
        signIn.findViewById(R.id.continue_button).performClick();
        StartScreens.await(() -> signIn.findViewById(R.id.password_input) != null);
        ((TextView) signIn.findViewById(R.id.password_input)).setText(password);
        signIn.findViewById(R.id.sign_in_button).performClick();
        StartScreens.await(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        signInScreen.pause().stop().destroy(); // as Android ends a finished screen (its keyboard detector lets it go)

        // the sign-in result goes back to the authenticator, which stores the account
        shadowOf(authenticator).receiveResult(signInIntent, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
        assertTrue(authenticator.isFinishing());
        // and its result to the launcher, which sets the new session up
        shadowOf(splash).receiveResult(authenticator.getIntent(), Activity.RESULT_OK, shadowOf(authenticator).getResultIntent());
        StartScreens.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
