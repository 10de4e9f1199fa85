/*
 * Drives the settings tab of the signed-in main screen under Robolectric against a StubServer, and
 * checks what each action leaves in the stored settings, the database, WorkManager, AccountManager
 * and the server. Each test gets its main screen from FieldScreensTest.mainScreen. It then goes
 * through settingsTab, or through openSettings, which also waits until the stored settings are
 * shown and no settings use case is still running. pick drives the picker activity that a settings
 * row opens and hands the picker's result back to the main screen by hand. The app and server
 * fields are set in the @Before method, the app's settings are read through graph(), and every
 * wait is StartScreens.await, which gives up after about 30 s.
 */
package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import app.core.BaseApplication;
import app.di2.AppComponentImpl;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import ru.ralvovia.digitalagro.app.presentation.install.SettingsFragment;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;

/**
 * On the real screens under the running app: the seed user signs in from the launcher,
 * taps the settings tab of the main screen and the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private Application app;
    private StubServer server;

    @Before
    public void startServer() {
        // Ends the test as skipped before anything starts when the application or its launcher
        // activity is not built; server then stays null.
        StartScreens.assumeLauncherBuilt();
        app = RuntimeEnvironment.getApplication();
        // Marks the network connected and validated so that WorkManager runs network-constrained
        // work such as the first sync.
        StartScreens.networkUp(app);
        // The stub listens on the port taken from the app's own backend_url resource, so the app's
        // requests reach it with no other set-up.
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
    }

    @After
    public void stop() throws Exception {
        // Null when the assumption in startServer skipped the test before the server was started.
        if (server != null) {
            server.stop();
        }
    }

    private static AppComponentImpl graph() {
        // The application's component is cast to AppComponentImpl to reach getSettingsRepository,
        // which the waits below read directly.
        return (AppComponentImpl) BaseApplication.getAppComponent();
    }

    /** The main screen with its settings tab tapped, once the tab's first load of the stored settings has ended. */
    private static FragmentActivity openSettings(FragmentActivity main) throws Exception {
        settingsTab(main);
        // The cloud threshold is stored as a fraction and shown as a whole percent: a stored 0.5
        // gives (int) (100 * 0.5) = 50 and the text "50%".
        String cloud = (int) (100 * graph().getSettingsRepository().getSettings().getCloud()) + "%";
        // Once that text is on screen, the tab's load of the stored settings has reached the
        // views.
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
            // The fragment in main_container is taken to be the SettingsFragment; its private
            // viewModel field is read.
            Object viewModel = model.get(main.getSupportFragmentManager().findFragmentById(R.id.main_container));
            // BaseUseCase's private job is the parent Job; the calls a use case has started run as
            // its children.
            java.lang.reflect.Field job = app.usecase.BaseUseCase.class.getDeclaredField("job");
            job.setAccessible(true);
            // Checks every field of the view model that holds a BaseUseCase; fields of any other
            // type are passed over.
            for (java.lang.reflect.Field field : viewModel.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(viewModel) instanceof app.usecase.BaseUseCase) {
                    kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) job.get(field.get(viewModel));
                    // getChildren gives a Kotlin Sequence, which is turned into an Iterable so
                    // that it can be looped over.
                    for (kotlinx.coroutines.Job child : kotlin.sequences.SequencesKt.asIterable(running.getChildren())) {
                        // A single active child means that a save or a load has not delivered yet,
                        // so the screen is not idle.
                        if (child.isActive()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            // A field that is renamed or removed makes the test fail rather than wait.
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsAreSavedFromTheSettingsTab() throws Exception {
        FragmentActivity main = openSettings(FieldScreensTest.mainScreen(app, server));
        // not the default 30%: the wait below then waits for the save (it reads and writes back the whole row)
        pick(main, R.id.cloudLabeledView, "50%");
        // The stored value is a double, so it is compared to 0.5 within 1e-9 rather than exactly.
        StartScreens.await(() -> Math.abs(graph().getSettingsRepository().getSettings().getCloud() - 0.5) < 1e-9);

        SwitchCompat notifications = main.findViewById(R.id.notificationsSwitchView);
        // The target is the opposite of the stored flag, so the click has to change the stored
        // value whichever way it started.
        boolean wanted = !graph().getSettingsRepository().getSettings().getNotifications();
        // the screen shows the stored values first (the cloud threshold's save posts them again)
        StartScreens.await(() -> notifications.isChecked() != wanted && StartScreens.visibleTexts(main).contains("50%"));
        // The click toggles the switch, and the switch's listener saves the new value that the
        // next wait looks for.
        notifications.performClick();
        StartScreens.await(() -> graph().getSettingsRepository().getSettings().getNotifications() == wanted);
    }

    @Test
    public void logOutClearsTheAccountAndReturnsToTheLauncher() throws Exception {
        MainActivity main = FieldScreensTest.mainScreen(app, server);
        // Pushes one inspection task for the seed account's first field, which gives exactly one
        // stored notification.
        NewTaskNotificationTest.pushNewInspection(app, server, "task-1", server.fields(server.seedAccountGuid()).get(0),
                System.currentTimeMillis());
        // A second connection to the app's database file; it is closed once the notification count
        // has been read again.
        ru.ralvovia.digitalagro.core.data.db.AppDatabase db = database();
        assertEquals(1, db.notificationDao().getAll().size());
        openSettings(main).findViewById(R.id.logoutInfoBlockView).performClick();
        // The main screen finishing marks the end of log-out.
        StartScreens.await(main::isFinishing);
        assertEquals(0, db.notificationDao().getAll().size());
        db.close();
        // the hourly sync that sign-in scheduled
        List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity.BACKGROUND_SYNC).get();
        // Exactly one work entry exists under the unique name BACKGROUND_SYNC, and log-out has
        // cancelled it.
        assertEquals(1, work.size());
        assertEquals(androidx.work.WorkInfo.State.CANCELLED, work.get(0).getState());
        // No account of the app's account type is left in AccountManager.
        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).length);
        assertEquals("ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second handle on the app's database file, to read what the app stored. */
    private ru.ralvovia.digitalagro.core.data.db.AppDatabase database() {
        // Builds a new AppDatabase on the file named by the database_name resource; the caller
        // owns it and must close it.
        return new app.core.module.DatabaseModule().buildDatabase(app.getString(R.string.database_name), app);
    }

    @Test
    public void theBellShowsUnreadNotificationsAndOpensTheirList() throws Exception {
        MainActivity main = FieldScreensTest.mainScreen(app, server);
        List<JsonObject> fields = server.fields(server.seedAccountGuid());
        NewTaskNotificationTest.pushNewInspection(app, server, "task-1", fields.get(0), System.currentTimeMillis());
        // The second task's time is 86_400_000 ms, that is 24 h, after the first's; both tasks
        // count as unread.
        NewTaskNotificationTest.pushNewInspection(app, server, "task-2", fields.get(1), System.currentTimeMillis() + 86_400_000L);
        openSettings(main);
        android.view.MenuItem bell = shadowOf(main).getOptionsMenu().findItem(R.id.notification_icon);
        // The bell's icon switches to the badge drawable once the unread notifications have been
        // counted.
        StartScreens.await(() -> shadowOf(bell.getIcon()).getCreatedFromResId() == R.drawable.ic_notification_alarm_badge);

        shadowOf(main).clickMenuItem(R.id.notification_icon);
        // Clicking the bell starts one activity, which is built and run here as the notifications
        // list.
        Activity notifications = StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);
        androidx.recyclerview.widget.RecyclerView rows = notifications.findViewById(R.id.notificationRecyclerView);
        // The list holds both pushed notifications.
        StartScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aHelpRequestFromTheSettingsReachesTheServer() throws Exception {
        FragmentActivity main = openSettings(FieldScreensTest.mainScreen(app, server));
        // The help row's picker offers "Write to support", which opens the help request screen.
        pick(main, R.id.helpLabeledValueView, "Write to support");
        Activity help = StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);

        java.io.File image = new java.io.File(app.getCacheDir(), "picked.jpg");
        // Six bytes that begin with the JPEG start marker FF D8 and end with the end marker FF D9,
        // written to the cache directory.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // Gives the image GET_CONTENT intent an activity to resolve to, so that a PackageManager
        // query for it finds one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        java.util.ArrayList<View> label = new java.util.ArrayList<>();
        // The "Photos" label inside photoListView is the view whose click opens the image picker.
        help.findViewById(R.id.photoListView).findViewsWithText(label, "Photos", View.FIND_VIEWS_WITH_TEXT);
        label.get(0).performClick();
        // Hands the file's Uri back to the help screen as the picked image, with RESULT_OK.
        shadowOf(help).receiveResult(shadowOf(help).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        ((TextView) help.findViewById(R.id.messageTextView)).setText("The map does not open");
        help.findViewById(R.id.helpSendButton).performClick();
        // Runs the queued WorkManager work, so that the request and its file reach the server
        // before the checks.
        InitialSyncJobTest.drainWork(app);
        StartScreens.await(help::isFinishing);

        assertEquals("ru.ralvovia.digitalagro.app.presentation.settings.help.SuccessHelpRequestActivity",
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        // The server has received exactly one support message, carrying the typed text, and
        // exactly one file.
        assertEquals(1, server.supportMessages().size());
        assertEquals("The map does not open", server.supportMessages().get(0).get("content").getAsString());
        assertEquals(1, server.uploadedFiles().size());
    }

    /** Русский picked on the settings page puts the app's own words in Russian; English brings them back. */
    @Test
    public void pickingRussianShowsTheScreensInRussian() throws Exception {
        // One-element array, so that the lifecycle callback can replace the activity while the
        // lambdas below read it.
        Activity[] shown = {null};
        // Registered before the main screen starts, so that every later resume is recorded,
        // including the one that follows a recreate.
        app.registerActivityLifecycleCallbacks(new ShownActivity(shown));
        FragmentActivity main = FieldScreensTest.mainScreen(app, server);
        pick(settingsTab(main), R.id.langLabeledView, "Русский");
        // the main screen starts again; its settings page, opened again, is in Russian
        StartScreens.await(() -> shown[0] != main && shown[0] instanceof MainActivity);
        FragmentActivity russian = settingsTab((FragmentActivity) shown[0]);
        assertTrue(StartScreens.visibleTexts(russian).toString(), StartScreens.visibleTexts(russian).containsAll(
                List.of("Настройки", "Качество фото", "Язык", "Русский", "Снимки из всех источников", "Выйти")));
        // and so is another screen: the notifications list behind the bell
        shadowOf(russian).clickMenuItem(R.id.notification_icon);
        Activity notifications = StartScreens.start(shadowOf(russian).getNextStartedActivity(), 1).get(0);
        assertTrue(StartScreens.visibleTexts(notifications).toString(), StartScreens.visibleTexts(notifications).contains("Уведомления"));
        // Leaves the notifications list so that the Russian main screen is in front again.
        notifications.onBackPressed();

        pick(russian, R.id.langLabeledView, "English");
        // Switching back to English again recreates the main screen; the instance that resumes
        // after that is the one checked.
        StartScreens.await(() -> shown[0] != russian && shown[0] instanceof MainActivity);
        FragmentActivity english = settingsTab((FragmentActivity) shown[0]);
        assertTrue(StartScreens.visibleTexts(english).toString(), StartScreens.visibleTexts(english).containsAll(
                List.of("Settings", "Photo quality", "Language", "English", "Images from all sources", "Log out")));
    }

    /** Taps the settings tab of the bottom navigation. */
    private static FragmentActivity settingsTab(FragmentActivity main) throws Exception {
        // Waits until the bottom navigation has been inflated before tapping it.
        StartScreens.await(() -> main.findViewById(R.id.bottom_nav_menu_settings) != null);
        main.findViewById(R.id.bottom_nav_menu_settings).performClick();
        // langLabeledView being present marks the settings page as shown.
        StartScreens.await(() -> main.findViewById(R.id.langLabeledView) != null);
        return main;
    }

    /** Taps the settings page's row, and the row reading this text on the picker it opens. */
    private static void pick(FragmentActivity main, int setting, String text) throws Exception {
        main.findViewById(setting).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Builds and starts only the picker (at most 1 screen), from the intent that the row's
        // click started.
        Activity picker = StartScreens.start(pick, 1).get(0);
        ru.ralvovia.digitalagro.task.TaskSaveTest.safeClickWindow();
        View row = StartScreens.shownText(picker, text);
        // The matched text is a view inside a list item; this climbs to the item view that is the
        // RecyclerView's direct child, and the tap is sent to that item. The text must lie inside
        // a RecyclerView.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The picker was built on its own, so its finishing returns nothing to main; its result
        // code and intent are handed over by hand.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Keeps the activity last resumed: the one a recreate puts on screen. */
    private static final class ShownActivity implements android.app.Application.ActivityLifecycleCallbacks {
        /**
         * The array is owned by the test; only index 0 is written.
         */
        private final Activity[] shown;

        ShownActivity(Activity[] shown) {
            this.shown = shown;
        }

        /**
         * Only resumes are recorded, so after a recreate the array holds the newly resumed
         * activity; every other callback does nothing.
         */
        @Override public void onActivityResumed(Activity activity) { shown[0] = activity; }
        @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
