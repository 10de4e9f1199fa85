package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import ru.ralvovia.digitalagro.R;

/**
 * Where the launcher leads: sign-in without an account, the main screen with one; signing in on the
 * screens stores the account and goes on to the first sync.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void forgetWorkManager() throws Exception {
        StartScreens.forgetWorkManager();
        StartScreens.forgetScreensComponent();
    }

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
            List<Activity> screens = StartScreens.start(StartScreens.launcherIntent(), 2);
            Activity splash = screens.get(0);
            Activity authenticator = screens.get(1);
            Intent signInIntent = StartScreens.nextIntent;
            assertEquals("ru.ralvovia.digitalagro.app.presentation.auth.AuthActivity",
                    signInIntent.getComponent().getClassName());
            Activity signIn = Robolectric.buildActivity(
                    Class.forName(signInIntent.getComponent().getClassName()).asSubclass(Activity.class), signInIntent)
                    .setup().get();

            ((TextView) signIn.findViewById(R.id.email_input)).setText(server.seedUserEmail());
            signIn.findViewById(R.id.continue_button).performClick();
            StartScreens.await(() -> signIn.findViewById(R.id.password_input) != null);
            ((TextView) signIn.findViewById(R.id.password_input)).setText(server.seedUserPassword());
            signIn.findViewById(R.id.sign_in_button).performClick();
            StartScreens.await(signIn::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());

            // the sign-in result goes back to the authenticator, which stores the account
            shadowOf(authenticator).receiveResult(signInIntent, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
            AccountManager accounts = AccountManager.get(context);
            Account[] stored = accounts.getAccountsByType(context.getString(R.string.account_type));
            assertEquals(1, stored.length);
            assertEquals(server.seedUserEmail(), stored[0].name);
            assertNotNull(accounts.peekAuthToken(stored[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS"));
            assertNotNull(accounts.peekAuthToken(stored[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH"));
            assertTrue(authenticator.isFinishing());

            // and its result to the launcher, which sets the new session up and shows the first sync
            shadowOf(splash).receiveResult(authenticator.getIntent(), Activity.RESULT_OK, shadowOf(authenticator).getResultIntent());
            StartScreens.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals("ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncActivity",
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
