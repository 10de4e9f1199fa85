package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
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
import stubserver.StubServer;

import app.core.BaseApplication;
import app.di2.AppComponentImpl;
import app.model.entity.SimpleSelectionItem;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.install.SettingsFragment;

/**
 * Jobs 34-38 on the real screens under the running app: a signed-in user (account and tokens from
 * StubServer on the device) opens the settings tab of MainActivity and the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private Context context;
    private StubServer server;
    private Account account;

    @Before
    public void signIn() throws Exception {
        StartScreens.assumeAppBuilt();
        context = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(context);
        server = StubServer.start(Uri.parse(context.getString(R.string.backend_url)).getPort());
        Request tokenRequest = new Request.Builder()
                .url(server.baseUrl() + context.getString(R.string.token_path))
                .post(new FormBody.Builder().add("grant_type", "password").add("client_id", context.getString(R.string.client_id))
                        .add("username", server.seedUserEmail()).add("password", server.seedUserPassword()).build())
                .build();
        JSONObject tokens;
        try (Response response = new OkHttpClient().newCall(tokenRequest).execute()) {
            tokens = new JSONObject(response.body().string());
        }
        AccountManager accounts = AccountManager.get(context);
        account = new Account(server.seedUserEmail(), context.getString(R.string.account_type));
        accounts.addAccountExplicitly(account, null, null);
        accounts.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", tokens.getString("access_token"));
        accounts.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", tokens.getString("refresh_token"));
        // what the first sync leaves: the default settings
        new app.usecase.ApplyDefaultSettingsUseCase((app.norroria.marker.UserRepository) graph().getUserRepository())
                .executeOnBackground(null, null);
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        StartScreens.forgetWorkManager();
        StartScreens.forgetScreensComponent();
    }

    private static AppComponentImpl graph() {
        return (AppComponentImpl) BaseApplication.getAppComponent();
    }

    /** MainActivity with its settings tab open. */
    private FragmentActivity openSettings() throws Exception {
        FragmentActivity main = (FragmentActivity) StartScreens.start(MainActivity.Companion.createIntent(context, false), 1).get(0);
        BottomNavigationView navigation = main.findViewById(R.id.main_bottom_navigation);
        navigation.setSelectedItemId(R.id.bottom_nav_menu_settings);
        StartScreens.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment
                && main.findViewById(R.id.cloudLabeledView) != null);
        return main;
    }

    @Test
    public void settingsAreSavedFromTheSettingsTab() throws Exception {
        FragmentActivity main = openSettings();
        main.findViewById(R.id.cloudLabeledView).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals("ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity",
                picker.getComponent().getClassName());
        ArrayList<SimpleSelectionItem> chosen = new ArrayList<>(Collections.singletonList(new SimpleSelectionItem("30", "30%")));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        StartScreens.await(() -> Math.abs(graph().getSettingsRepository().getSettings().getCloud() - 0.3) < 1e-9);

        SwitchCompat notifications = main.findViewById(R.id.notificationsSwitchView);
        boolean wanted = !graph().getSettingsRepository().getSettings().getNotifications();
        notifications.setChecked(wanted);
        StartScreens.await(() -> graph().getSettingsRepository().getSettings().getNotifications() == wanted);
    }

    @Test
    public void logOutClearsTheAccountAndReturnsToTheLauncher() throws Exception {
        FragmentActivity main = openSettings();
        main.findViewById(R.id.logoutInfoBlockView).performClick();
        StartScreens.await(main::isFinishing);
        assertEquals(0, AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type)).length);
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
