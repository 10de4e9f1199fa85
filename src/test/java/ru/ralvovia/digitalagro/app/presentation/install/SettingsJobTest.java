/*
 * Drives the settings and notifications view models over a real app database, with their use cases
 * and repositories wired by hand. setUp seeds one settings row. It then builds the settings
 * repository and a TaskNotifier on that same database and mapper, so every view model made later
 * sees the stored settings and any inserted notifications. Collaborators that the tested paths
 * should not reach are dynamic proxies that fail on any call. Each check builds a fresh view model
 * whose LiveData starts empty, then polls with await, which keeps the main looper running until
 * the background use case answers.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.SettingsRepository;
import app.data.repo.TaskNotifier;
import app.domain.locale.LocaleEvents;
import app.domain.model.Notification;
import app.domain.model.SettingsDomainModel;
import app.norroria.marker.ClearDataRepository;
import app.usecase.ClearDataUseCase;
import app.usecase.GetAllUsersUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.NotificationsUseCase;
import app.usecase.SetCloudThresholdUseCase;
import app.usecase.SetNotificationsEnabledUseCase;
import app.usecase.SetPhotoQualityUseCase;
import app.usecase.SetVibrationEnabledUseCase;
import app.usecase.UnreadCountUseCase;
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsViewModel;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;

/**
 * Through the settings and notifications view models, their use cases and the
 * settings/notification repositories over the app's database: each saved setting is reported on
 * its own flag and shows again when the settings reload; the bell's badge is on while unread
 * notifications exist and goes off once the list has been opened.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Built in setUp and closed in tearDown; both repositories, and the notification rows the
     * badge test inserts, go through this one database.
     */
    private AppDatabase db;
    private SettingsRepository settings;
    /**
     * Shared by the NotificationsUseCase and UnreadCountUseCase of every view model, so the badge
     * and the notification list read the same notification rows.
     */
    private TaskNotifier notifier;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("settings-job-test.db", app);
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        // Inserted straight through the DAO before the repository exists, so the settings use
        // cases have a stored row to read from the first call.
        db.settingsDao().insert(new Settings("s", 1, 0.3, false, true));
        settings = new SettingsRepository(db.settingsDao(), mapper);
        // Task, inspection and field repositories are proxies from unused; if a notification path
        // ever calls one, the test fails with UnsupportedOperationException naming the method.
        notifier = new TaskNotifier(app, unused(app.domain.repository.task.TaskRepository.class),
                unused(app.domain.repository.task.InspectionRepository.class),
                unused(app.domain.repository.FieldRepository.class),
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE),
                db.notificationDao(), settings, mapper);
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** A repository the tested path never calls. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods still answer, so equals, hashCode and toString on a proxy do not
                // throw: equals is identity, and the rest run on the interface's name string, so
                // toString gives that name.
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(type.getName(), args);
            }
            // Any method of the interface itself fails with its own name, so an unexpected call
            // shows up as an error rather than a silent null.
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private SettingsViewModel settingsViewModel() {
        // Only the four setting use cases, GetSettingsUseCase and the two notifier use cases are
        // real; user listing, data clearing and locale events are proxies, and a path that touches
        // them fails the test.
        return new SettingsViewModel(new GetAllUsersUseCase(unused(app.domain.repository.UserRepository.class)),
                new GetSettingsUseCase(settings), new SetPhotoQualityUseCase(settings),
                new SetCloudThresholdUseCase(settings), new SetNotificationsEnabledUseCase(settings),
                new SetVibrationEnabledUseCase(settings), new ClearDataUseCase(unused(ClearDataRepository.class)),
                unused(LocaleEvents.class), new NotificationsUseCase(notifier), new UnreadCountUseCase(notifier));
    }

    /** The use cases work on a background thread and answer on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
        // all; idling delivers values the background work posted to the main thread, and the
        // assert below fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the use case", done.getAsBoolean());
    }

    @Test
    public void eachSavedSettingIsReportedOnItsOwnFlagAndShownAgain() throws Exception {
        SettingsViewModel viewModel = settingsViewModel();

        viewModel.savePhotoQuality(3);
        // The flag is null on a fresh view model, so waiting for non-null waits for this save's
        // own answer; each save reports on a separate LiveData.
        await(() -> viewModel.getPhotoQualityFlag().getValue() != null);
        assertTrue(viewModel.getPhotoQualityFlag().getValue());

        viewModel.saveFieldIndexThreshold(0.6);
        await(() -> viewModel.getCloudSettingEnabled().getValue() != null);
        assertTrue(viewModel.getCloudSettingEnabled().getValue());

        viewModel.saveNotifications(false);
        await(() -> viewModel.getNotificationsEnabled().getValue() != null);
        // The saved value was false, yet the flag is true, so the flag reports that the save went
        // through, not the value saved.
        assertTrue(viewModel.getNotificationsEnabled().getValue());

        viewModel.saveSources(true);
        await(() -> viewModel.getSourcesEnabled().getValue() != null);
        assertTrue(viewModel.getSourcesEnabled().getValue());

        // the screen reloads after a save: the values come back from the database
        SettingsViewModel reopened = settingsViewModel();
        // A second view model starts empty, so its settings can only come from this load, which
        // reads back the stored row: 3, 0.6, false and true, as saved above.
        reopened.loadNotificationSettings();
        await(() -> reopened.getSettings().getValue() != null);
        SettingsDomainModel shown = reopened.getSettings().getValue();
        assertEquals(3, shown.getPhotoQuality());
        assertEquals(0.6, shown.getCloud(), 1e-9);
        assertFalse(shown.getNotifications());
        assertTrue(shown.getAllSources());
    }

    @Test
    public void theBadgeShowsUnreadNotificationsUntilTheListIsOpened() throws Exception {
        SettingsViewModel viewModel = settingsViewModel();
        // With only the seeded settings row and no notifications stored, the badge state comes
        // back false.
        viewModel.loadNotificationSettings();
        await(() -> viewModel.getAvailableNotificationsState().getValue() != null);
        assertFalse(viewModel.getAvailableNotificationsState().getValue());

        // Both rows go in through the DAO, bypassing the notifier, before any view model asks for
        // the badge again.
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification("n1", "Report created",
                "Field 1", false, System.currentTimeMillis(), "t1", NotificationType.REPORT_CREATED));
        db.notificationDao().insert(new ru.ralvovia.digitalagro.core.data.db.model.Notification("n2", "New task",
                "Field 2", false, System.currentTimeMillis(), "t2", NotificationType.REPORT_NEW_INSPECTION_TASK));
        // A new view model is needed, because the first already holds false and await would return
        // at once.
        SettingsViewModel withUnread = settingsViewModel();
        withUnread.loadNotificationSettings();
        await(() -> withUnread.getAvailableNotificationsState().getValue() != null);
        assertTrue(withUnread.getAvailableNotificationsState().getValue());

        NotificationsViewModel list = new NotificationsViewModel(new NotificationsUseCase(notifier));
        // Loading the list is the only step between the true and the false badge below, so it is
        // what turns the badge off.
        list.loadNotifications();
        // Waiting for a non-empty list means the wait passes only once the inserted rows have been
        // read.
        await(() -> list.getNotifications().getValue() != null && !list.getNotifications().getValue().isEmpty());
        List<Notification> shown = list.getNotifications().getValue();
        assertEquals(2, shown.size());

        SettingsViewModel afterReading = settingsViewModel();
        afterReading.loadNotificationSettings();
        await(() -> afterReading.getAvailableNotificationsState().getValue() != null);
        assertFalse(afterReading.getAvailableNotificationsState().getValue());
    }
}
