package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvovia.digitalagro.R;

/** Where the launcher leads: sign-in without an account, the main screen with one. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void forgetWorkManager() {
        StartScreens.forgetWorkManager();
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
}
