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
import android.view.View;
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
        // the screen's first load of the stored settings has landed (a later one could undo a change)
        String cloud = (int) (100 * graph().getSettingsRepository().getSettings().getCloud()) + "%";
        StartScreens.await(() -> StartScreens.visibleTexts(main).contains(cloud));
        // what that load sets off ends before the user acts: its switches' listeners save the values
        // they are set to, and a save still running would write over the user's change
        StartScreens.await(() -> screenIdle(main));
        return main;
    }

    /** No use case of the settings screen is running (each save or load it started has delivered). */
    private static boolean screenIdle(FragmentActivity main) {
        try {
            java.lang.reflect.Field model = SettingsFragment.class.getDeclaredField("viewModel");
            model.setAccessible(true);
            Object viewModel = model.get(main.getSupportFragmentManager().findFragmentById(R.id.main_container));
            java.lang.reflect.Field job = app.usecase.BaseUseCase.class.getDeclaredField("job");
            job.setAccessible(true);
            for (java.lang.reflect.Field field : viewModel.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(viewModel) instanceof app.usecase.BaseUseCase) {
                    kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) job.get(field.get(viewModel));
                    for (kotlinx.coroutines.Job child : kotlin.sequences.SequencesKt.asIterable(running.getChildren())) {
                        if (child.isActive()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsAreSavedFromTheSettingsTab() throws Exception {
        FragmentActivity main = openSettings();
        main.findViewById(R.id.cloudLabeledView).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals("ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity",
                picker.getComponent().getClassName());
        // not the default 30%: the wait below then waits for the save (it reads and writes back the whole row)
        ArrayList<SimpleSelectionItem> chosen = new ArrayList<>(Collections.singletonList(new SimpleSelectionItem("50", "50%")));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        StartScreens.await(() -> Math.abs(graph().getSettingsRepository().getSettings().getCloud() - 0.5) < 1e-9);

        SwitchCompat notifications = main.findViewById(R.id.notificationsSwitchView);
        boolean wanted = !graph().getSettingsRepository().getSettings().getNotifications();
        // the screen shows the stored values first (the cloud threshold's save posts them again)
        StartScreens.await(() -> notifications.isChecked() != wanted && StartScreens.visibleTexts(main).contains("50%"));
        notifications.setChecked(wanted);
        StartScreens.await(() -> graph().getSettingsRepository().getSettings().getNotifications() == wanted);
    }

    @Test
    public void logOutClearsTheAccountAndReturnsToTheLauncher() throws Exception {
        ru.ralvovia.digitalagro.core.data.db.AppDatabase db = database();
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification("n1", "Report created",
                "Field 1", false, System.currentTimeMillis(), "t1",
                ru.ralvovia.digitalagro.core.data.db.model.NotificationType.REPORT_CREATED));
        FragmentActivity main = openSettings();
        androidx.work.WorkManager.getInstance(context).enqueue(
                new androidx.work.OneTimeWorkRequest.Builder(ru.ralvovia.digitalagro.core.data.work.SendHelpWorker.class)
                        .setInitialDelay(1, java.util.concurrent.TimeUnit.HOURS).build());
        main.findViewById(R.id.logoutInfoBlockView).performClick();
        StartScreens.await(main::isFinishing);
        assertEquals(0, db.notificationDao().getAll().size());
        db.close();
        List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(context)
                .getWorkInfosByTag(ru.ralvovia.digitalagro.core.data.work.SendHelpWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(androidx.work.WorkInfo.State.CANCELLED, work.get(0).getState());
        assertEquals(0, AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type)).length);
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second handle on the app's database file, for what the server's pushes would have stored. */
    private ru.ralvovia.digitalagro.core.data.db.AppDatabase database() {
        return new app.core.module.DatabaseModule().buildDatabase(context.getString(R.string.database_name),
                (android.app.Application) context);
    }

    @Test
    public void theBellShowsUnreadNotificationsAndOpensTheirList() throws Exception {
        ru.ralvovia.digitalagro.core.data.db.AppDatabase db = database();
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification("n1", "Report created",
                "Field 1", false, System.currentTimeMillis(), "t1",
                ru.ralvovia.digitalagro.core.data.db.model.NotificationType.REPORT_CREATED));
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification("n2", "New task",
                "Field 2", false, System.currentTimeMillis() - 86_400_000L, "t2",
                ru.ralvovia.digitalagro.core.data.db.model.NotificationType.REPORT_NEW_INSPECTION_TASK));
        db.close();
        FragmentActivity main = openSettings();
        android.view.MenuItem bell = shadowOf(main).getOptionsMenu().findItem(R.id.notification_icon);
        StartScreens.await(() -> shadowOf(bell.getIcon()).getCreatedFromResId() == R.drawable.ic_notification_alarm_badge);

        shadowOf(main).clickMenuItem(R.id.notification_icon);
        Intent list = shadowOf(main).getNextStartedActivity();
        Activity notifications = StartScreens.start(list, 1).get(0);
        androidx.recyclerview.widget.RecyclerView rows = notifications.findViewById(R.id.notificationRecyclerView);
        StartScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aHelpRequestFromTheSettingsReachesTheServer() throws Exception {
        FragmentActivity main = openSettings();
        main.findViewById(R.id.helpLabeledValueView).performClick();
        Intent topics = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(topics, Activity.RESULT_OK, new Intent());
        Intent helpIntent = shadowOf(main).getNextStartedActivity();
        Activity help = StartScreens.start(helpIntent, 1).get(0);

        java.io.File image = new java.io.File(context.getCacheDir(), "picked.jpg");
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        java.util.ArrayList<View> label = new java.util.ArrayList<>();
        help.findViewById(R.id.photoListView).findViewsWithText(label, "Photos", View.FIND_VIEWS_WITH_TEXT);
        label.get(0).performClick();
        shadowOf(help).receiveResult(shadowOf(help).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        ((TextView) help.findViewById(R.id.messageTextView)).setText("The map does not open");
        help.findViewById(R.id.helpSendButton).performClick();
        StartScreens.await(() -> runEnqueuedWork() && help.isFinishing());

        assertEquals("ru.ralvovia.digitalagro.app.presentation.settings.help.SuccessHelpRequestActivity",
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.supportMessages().size());
        assertEquals("The map does not open", server.supportMessages().get(0).get("content").getAsString());
        assertEquals(1, server.uploadedFiles().size());
    }

    private final java.util.Set<String> startedWork = new java.util.HashSet<>();

    /**
     * Robolectric's process is not WorkManager's default one, so its scheduler ignores the work:
     * starts each request once it is runnable, as the scheduler would. Always true.
     */
    private boolean runEnqueuedWork() {
        androidx.work.impl.WorkManagerImpl work = androidx.work.impl.WorkManagerImpl.getInstance(context);
        try {
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                for (String id : work.getWorkDatabase().workSpecDao().getAllWorkSpecIds()) {
                    androidx.work.impl.model.WorkSpec spec = work.getWorkDatabase().workSpecDao().getWorkSpec(id);
                    if (spec.state == androidx.work.WorkInfo.State.ENQUEUED && startedWork.add(id)) {
                        work.startWork(new androidx.work.impl.StartStopToken(androidx.work.impl.model.WorkSpecKt.generationalId(spec)));
                    }
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** Job 34: Русский picked on the settings page puts the app's own words in Russian; English brings them back. */
    @Test
    public void pickingRussianShowsTheScreensInRussian() throws Exception {
        AccountManager.get(context).removeAccountExplicitly(account); // a new user, who signs in on the screens
        Activity[] shown = {null};
        ((android.app.Application) context).registerActivityLifecycleCallbacks(new ShownActivity(shown));
        FragmentActivity main = ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest.mainScreen((android.app.Application) context, server);
        pickLanguage(settingsTab(main), "Русский");
        // the main screen starts again; its settings page, opened again, is in Russian
        StartScreens.await(() -> shown[0] != main && shown[0] instanceof MainActivity);
        FragmentActivity russian = settingsTab((FragmentActivity) shown[0]);
        assertTrue(StartScreens.visibleTexts(russian).toString(), StartScreens.visibleTexts(russian).containsAll(
                List.of("Настройки", "Качество фото", "Язык", "Русский", "Снимки из всех источников", "Выйти")));
        // and so is another screen: the notifications list behind the bell
        shadowOf(russian).clickMenuItem(R.id.notification_icon);
        Activity notifications = StartScreens.start(shadowOf(russian).getNextStartedActivity(), 1).get(0);
        assertTrue(StartScreens.visibleTexts(notifications).toString(), StartScreens.visibleTexts(notifications).contains("Уведомления"));
        notifications.onBackPressed();

        pickLanguage(russian, "English");
        StartScreens.await(() -> shown[0] != russian && shown[0] instanceof MainActivity);
        FragmentActivity english = settingsTab((FragmentActivity) shown[0]);
        assertTrue(StartScreens.visibleTexts(english).toString(), StartScreens.visibleTexts(english).containsAll(
                List.of("Settings", "Photo quality", "Language", "English", "Images from all sources", "Log out")));
    }

    /** Taps the settings tab of the bottom navigation. */
    private static FragmentActivity settingsTab(FragmentActivity main) throws Exception {
        StartScreens.await(() -> main.findViewById(R.id.bottom_nav_menu_settings) != null);
        main.findViewById(R.id.bottom_nav_menu_settings).performClick();
        StartScreens.await(() -> main.findViewById(R.id.langLabeledView) != null);
        return main;
    }

    /** Taps the settings page's language, and the language's row on the picker it opens. */
    private static void pickLanguage(FragmentActivity main, String language) throws Exception {
        main.findViewById(R.id.langLabeledView).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity picker = StartScreens.start(pick, 1).get(0);
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        View row = StartScreens.shownText(picker, language);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Keeps the activity last resumed: the one a recreate puts on screen. */
    private static final class ShownActivity implements android.app.Application.ActivityLifecycleCallbacks {
        private final Activity[] shown;

        ShownActivity(Activity[] shown) {
            this.shown = shown;
        }

        @Override public void onActivityResumed(Activity activity) { shown[0] = activity; }
        @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    @Test
    public void theStoredReleaseNotesOfTheVersionAreShownAndClosed() throws Exception {
        ru.ralvovia.digitalagro.core.data.db.AppDatabase db = database();
        ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes notes = kotlinx.serialization.json.Json.Default.decodeFromString(
                ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes.Companion.serializer(),
                "{\"version\":42,\"notes\":[{\"name\":\"Field map\",\"description\":\"Index\"},"
                        + "{\"name\":\"Faster sync\",\"description\":\"\"}]}");
        db.releaseNoteDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote(1, 42, notes));
        db.close();

        Activity screen = StartScreens.start(ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesActivity.Companion
                .createIntent(context, 42, null), 1).get(0);
        android.widget.ListView list = screen.findViewById(R.id.list);
        StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        screen.findViewById(R.id.button).performClick();
        assertTrue(screen.isFinishing());
    }
}
