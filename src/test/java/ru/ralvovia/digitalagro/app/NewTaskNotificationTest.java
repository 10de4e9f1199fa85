/*
 * Before each test, the user signs in through the launcher screens against a stub server, and the
 * first sync runs with the network up until its screen finishes. pushNewInspection posts an
 * inspection task to the server under the user's access token. It then hands a push message naming
 * that task straight to MessageService and drains WorkManager, so the task is loaded and any
 * notification posted before it returns. The tests then read what was posted through Robolectric's
 * shadow of the NotificationManager.
 */
package ru.ralvovia.digitalagro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import stubserver.StubServer;

import app.agro.task.impl.TaskRepositoryImpl;
import app.core.BaseApplication;
import app.di2.AppComponentImpl;
import app.usecase.SetNotificationsEnabledUseCase;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.message.MessageService;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;

/**
 * After sign-in and the first sync, the server pushes a new inspection task
 * for the user's account; MessageService loads it and TaskNotifier posts a system notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTaskNotificationTest {
    private Application app;
    /**
     * Stays null when the assumption skips the test before the server starts, hence the null check
     * in stop.
     */
    private StubServer server;

    @Before
    public void signInAndSync() throws Exception {
        StartScreens.assumeLauncherBuilt();
        app = RuntimeEnvironment.getApplication();
        // Without a network, WorkManager's scheduler starts none of the network-bound sync work.
        StartScreens.networkUp(app);
        // Listens on the port taken from backend_url, so the app's requests reach it.
        server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        // signIn returns the screen the launcher opens after sign-in, here the first sync, and
        // start opens that one screen.
        Activity firstSync = StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
        InitialSyncJobTest.drainWork(app);
        StartScreens.await(firstSync::isFinishing);
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** The server gets a new planned inspection (id) of the field for the user and pushes it. */
    static void pushNewInspection(Application app, StubServer server, String id, JsonObject field, long start) throws Exception {
        // One fieldInspections entry whose id is fi- followed by the task id, holding the given
        // field's numeric id and no planned points; for id task-0 that is fi-task-0.
        pushNewInspection(app, server, id, start,
                "[{\"id\":\"fi-" + id + "\",\"field\":{\"id\":" + field.get("id").getAsLong() + "},\"points\":[]}]");
    }

    /** As above, with the task's fieldInspections (its fields and planned points) as the server has them. */
    public static void pushNewInspection(Application app, StubServer server, String id, long start, String fieldInspections) throws Exception {
        String account = server.seedAccountGuid();
        // The first account of the app's type, which is the one sign-in stored.
        Account user = AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type))[0];
        String token = AccountManager.get(app).peekAuthToken(user, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS");
        // The company code is the seed account and the executor is the seed user's e-mail, so the
        // task belongs to the signed-in user on that account; creationDate is now and startDate is
        // the given start.
        String task = "{\"common\":{\"id\":\"" + id + "\",\"name\":\"Spring check\",\"type\":\"INSPECTION\",\"status\":\"PLANNED\","
                + "\"company\":{\"code\":\"" + account + "\"},\"executor\":{\"email\":\"" + server.seedUserEmail() + "\"},"
                + "\"creationDate\":" + System.currentTimeMillis() + ",\"startDate\":" + start + ",\"v\":1},"
                + "\"fieldInspections\":" + fieldInspections + "}";
        Request post = new Request.Builder().url(app.getString(R.string.backend_url) + "/api/nsi/v1/task/inspection/" + account)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(task, MediaType.get("application/json"))).build();
        // Runs synchronously, so the server holds the task before the push names it.
        new OkHttpClient().newCall(post).execute().close();

        // The push is simulated by calling the service directly, with the task id, its type and
        // the account as message data.
        new MessageService().onMessageReceived(new RemoteMessage(Map.of("MESSAGE_DATA_KEY_TASK_ID", id,
                "MESSAGE_DATA_KEY_TASK_TYPE", "INSPECTION", "MESSAGE_DATA_KEY_ACCOUNT", account)));
        // Drains the work the message queued, so loading and notifying finish before any assertion
        // runs.
        InitialSyncJobTest.drainWork(app);
    }

    @Test
    public void aPushedNewInspectionIsPostedAsASystemNotification() throws Exception {
        JsonObject field = server.fields(server.seedAccountGuid()).get(0);
        // One day ahead: 86_400_000 ms is 24 hours.
        long start = System.currentTimeMillis() + 86_400_000L;
        pushNewInspection(app, server, "task-new", field, start);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("NOTIFICATION_CHANNEL_TASKS"));
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.notification_title_1), shown.extras.getString(Notification.EXTRA_TITLE));
        // The expected big text holds the field's name and the start date as day, month and
        // four-digit year, separated by dots.
        assertEquals(app.getString(R.string.notification_text_1, field.get("name").getAsString(),
                        new SimpleDateFormat("dd.MM.yyyy").format(new Date(start))),
                shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    /** With two inspections pushed (two fields), each notification opens its own field's inspection. */
    @Test
    public void eachNotificationOpensItsOwnInspection() throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        long start = System.currentTimeMillis() + 86_400_000L;
        // Pushes one task per field with ids task-0, task-1 and so on, each id taken from the
        // count of names gathered so far; the assertion below expects exactly two fields.
        for (JsonObject field : server.fields(server.seedAccountGuid())) {
            pushNewInspection(app, server, "task-" + names.size(), field, start);
            names.add(field.get("name").getAsString());
        }
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(2, notifications.size());
        for (Notification shown : notifications.getAllNotifications()) {
            // the user taps the notification: its intent opens the inspection, whose summary names the field
            shown.contentIntent.send();
            Activity inspection = StartScreens.start(shadowOf(app).getNextStartedActivity(), 1).get(0);
            String[] field = {null};
            // Waits until the inspection shows one of the pushed fields' names. Comparing that
            // name with this notification's text ties each notification to its own field.
            StartScreens.await(() -> (field[0] = StartScreens.visibleTexts(inspection).stream().filter(names::contains).findFirst().orElse(null)) != null);
            assertEquals(app.getString(R.string.notification_text_1, field[0], new SimpleDateFormat("dd.MM.yyyy").format(new Date(start))),
                    shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        }
    }

    @Test
    public void noNotificationWhenTheSettingsSwitchedThemOff() throws Exception {
        // as the settings tab's notifications switch does
        new SetNotificationsEnabledUseCase(((AppComponentImpl) BaseApplication.getAppComponent())
                .getSettingsRepository()).executeOnBackground(new SetNotificationsEnabledUseCase.Params(false), null);
        pushNewInspection(app, server, "task-new", server.fields(server.seedAccountGuid()).get(0), System.currentTimeMillis());

        TaskRepositoryImpl tasks = (TaskRepositoryImpl) BaseApplication.getAppComponent().getTaskRepository();
        // The loaded task shows the push was handled, so zero notifications comes from the setting
        // and not from a failed load.
        assertNotNull("the task was loaded", Executors.newSingleThreadExecutor().submit(() -> tasks.findTask("task-new")).get());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
