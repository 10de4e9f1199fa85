/*
 * Covers release notes at two levels. The first tests store the notes of version 42 in a test
 * database, load them through ReleaseNotesViewModel and ReleaseNotesUseCase, and render them with
 * ReleaseNotesAdapter. The later tests run the whole app against a stub server, with
 * AppUpdateManagerFactory shadowed by PlayStore so that the app gets a FakeAppUpdateManager the
 * test drives. Version 43's notes arrive as a push during the first sync, and the tests follow the
 * main screen's update prompt into ReleaseNotesActivity. playStore must run before the app starts,
 * because it replaces the shared fake that the app's own create call returns.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.ReleaseNotesRepository;
import app.domain.model.ReleaseNoteDomainModel;
import app.domain.model.ReleaseNotesDomainModel;
import app.usecase.ReleaseNotesUseCase;
import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;

/**
 * The notes stored for the installed version are loaded by the release-notes view model
 * (ReleaseNotesUseCase over the app's database) and shown as rows with a title and, when it has
 * one, a description; a version without notes gives nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseNotesJobTest {

    private Application app;
    private AppDatabase db;
    /**
     * The view model reaches the stored rows only through this repository and its mapper.
     */
    private ReleaseNotesRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("release-notes-job-test.db", app);
        repository = new ReleaseNotesRepository(db.releaseNoteDao(), new ModelMapper(db.dbTypeMarker(), app));
        // Version 42 with two notes, the second with an empty description, which lets the adapter
        // test check how a missing description is shown.
        ReleaseNotes notes = Json.Default.decodeFromString(ReleaseNotes.Companion.serializer(),
                "{\"version\":42,\"notes\":[{\"name\":\"Field map\",\"description\":\"Vegetation index on every field\"},"
                        + "{\"name\":\"Faster sync\",\"description\":\"\"}]}");
        // One row holding the decoded notes; loading 42 returns them, and loading 43 returns
        // nothing.
        db.releaseNoteDao().insert(new ReleaseNote(1, 42, notes));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private ReleaseNotesViewModel load(int versionCode) throws InterruptedException {
        ReleaseNotesViewModel viewModel = new ReleaseNotesViewModel(new ReleaseNotesUseCase(repository));
        viewModel.loadReleaseNotes(versionCode);
        // Polls up to 300 times with 10 ms sleeps, about three seconds, and returns without
        // asserting; aVersionWithoutNotesShowsNothing relies on this, since its value stays null
        // for the whole wait.
        for (int i = 0; i < 300 && viewModel.getReleaseNotesLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel;
    }

    @Test
    public void theNotesOfTheVersionAreShown() throws Exception {
        ReleaseNotesDomainModel notes = load(42).getReleaseNotesLiveData().getValue();
        List<ReleaseNoteDomainModel> items = notes.getNotes();
        assertEquals(2, items.size());

        ReleaseNotesAdapter adapter = new ReleaseNotesAdapter(app, items);
        FrameLayout parent = new FrameLayout(app);
        // A null convertView makes the adapter build a fresh row view for the position.
        View first = adapter.getView(0, null, parent);
        assertEquals("Field map", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Vegetation index on every field", ((TextView) first.findViewById(R.id.description)).getText().toString());
        View second = adapter.getView(1, null, parent);
        assertEquals("Faster sync", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // The second note's description is empty, and its description view is GONE instead of
        // showing an empty line.
        assertEquals(View.GONE, second.findViewById(R.id.description).getVisibility());
    }

    @Test
    public void aVersionWithoutNotesShowsNothing() throws Exception {
        ReleaseNotesViewModel viewModel = load(43);
        // Holds only once load has used its whole wait, since the value is still null at its end.
        assertNull(viewModel.getReleaseNotesLiveData().getValue());
    }

    /** The Play Store, as the Play library's own fake: the app's DI gets it from AppUpdateManagerFactory.create. */
    @org.robolectric.annotation.Implements(value = com.google.android.play.core.appupdate.AppUpdateManagerFactory.class, isInAndroidSdk = false)
    public static class PlayStore {
        /**
         * Static, so the app's create calls and the test's own reference share one instance;
         * playStore clears it for each test.
         */
        static com.google.android.play.core.appupdate.testing.FakeAppUpdateManager fake;

        @org.robolectric.annotation.Implementation
        protected static com.google.android.play.core.appupdate.AppUpdateManager create(android.content.Context context) {
            // Made on the first create call with the context given, then returned to every later
            // caller.
            if (fake == null) {
                fake = new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(context);
            }
            return fake;
        }
    }

    /**
     * The notes of version 43 come by push while the first sync runs and the Play Store
     * finishes downloading that version; the main screen's update prompt then opens them, and Close
     * completes the update.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = PlayStore.class)
    public void aDownloadedUpdatesInstallOpensItsReleaseNotes() throws Exception {
        // The stub backend runs only for this test and is stopped in finally, even when an
        // assertion fails.
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store = playStore();
            // The download of 43 is already complete in the fake before the app starts.
            downloaded(store, 43);
            android.app.Activity notes = installOpensTheNotes(mainAfterFirstSync());
            // The notes screen's button finishes the activity, and the fake's install splash shows
            // that the update was completed.
            notes.findViewById(R.id.button).performClick();
            org.junit.Assert.assertTrue(notes.isFinishing());
            org.junit.Assert.assertTrue(store.isInstallSplashScreenVisible());
        } finally {
            server.stop();
        }
    }

    /**
     * The Play Store offers version 43; the main screen starts its flexible flow, and when the
     * download completes while the app is open, Install opens the notes of 43.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = PlayStore.class)
    public void anOfferedUpdateIsStartedAndItsInstallOpensItsReleaseNotes() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store = playStore();
            // Only offered, not downloaded, so the app itself has to start the flow.
            store.setUpdateAvailable(43, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE);
            android.app.Activity main = mainAfterFirstSync();
            // The fake shows its confirmation dialog once a flow is started, so this waits for the
            // main screen to start one; the next line checks that it asked for the flexible type.
            ru.ralvovia.digitalagro.app.StartScreens.await(store::isConfirmationDialogVisible);
            assertEquals(Integer.valueOf(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE), store.getTypeForUpdateInProgress());
            // Stand for the user accepting and the download finishing while the main screen is
            // open.
            store.userAcceptsUpdate();
            store.downloadStarts();
            store.downloadCompletes();
            installOpensTheNotes(main);
        } finally {
            server.stop();
        }
    }

    /** A downloaded update of a version with no notes stored (44; only 43's came by push) is installed by Install. */
    @Test
    @org.robolectric.annotation.Config(shadows = PlayStore.class)
    public void installWithoutStoredNotesCompletesTheUpdate() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(18080);
        try {
            com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store = playStore();
            // No notes are stored for 44; the push brings only 43's.
            downloaded(store, 44);
            android.app.Activity main = mainAfterFirstSync();
            String install = app.getString(R.string.app_update_action);
            ru.ralvovia.digitalagro.app.StartScreens.await(() -> ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(main).contains(install));
            ru.ralvovia.digitalagro.app.StartScreens.shownText(main, install).performClick();
            // Install completes the update directly, shown by the fake's install splash.
            ru.ralvovia.digitalagro.app.StartScreens.await(store::isInstallSplashScreenVisible);
            // No activity was started, so Install does not open ReleaseNotesActivity for a version
            // without stored notes.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** The user took the flexible update of the version earlier; the Play Store has now downloaded it. */
    private static void downloaded(com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store, int version) {
        store.setUpdateAvailable(version, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE);
        // The fake's accept and download steps act on a flow in progress, so one is started here;
        // the fake accepts it without an activity.
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(),
                com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE, (android.app.Activity) null, 0);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
    }

    private com.google.android.play.core.appupdate.testing.FakeAppUpdateManager playStore() {
        // Cleared first, so the call below makes a new fake for this test instead of returning an
        // earlier test's; the app's later create calls get this same one.
        PlayStore.fake = null;
        return (com.google.android.play.core.appupdate.testing.FakeAppUpdateManager)
                com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(app);
    }

    /** Signs in from the launcher; the notes of 43 come by push while the first sync runs. */
    private android.app.Activity mainAfterFirstSync() throws Exception {
        ru.ralvovia.digitalagro.app.StartScreens.networkUp(app);
        android.app.Activity firstSync = ru.ralvovia.digitalagro.app.StartScreens.start(
                ru.ralvovia.digitalagro.app.LauncherTest.signIn("executor@stub.local", "Exec-2024"), 1).get(0);
        // The push comes through MessageService as a release_note data entry holding version 43's
        // notes, whose two titles installOpensTheNotes later looks for.
        org.robolectric.Robolectric.setupService(ru.ralvovia.digitalagro.core.data.message.MessageService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(
                java.util.Map.of("release_note", "{\"version\":43,\"notes\":[{\"name\":\"Field map\",\"description\":\"Index\"},"
                        + "{\"name\":\"Faster sync\",\"description\":\"\"}]}")));
        // Runs the queued background work, so the first sync can finish and its screen can close.
        ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest.drainWork(app);
        ru.ralvovia.digitalagro.app.StartScreens.await(firstSync::isFinishing);
        // The main screen is the activity that the finished sync screen started next.
        return ru.ralvovia.digitalagro.app.StartScreens.start(shadowOf(firstSync).getNextStartedActivity(), 1).get(0);
    }

    /** The main screen's update prompt: its Install opens the release notes, which list the notes of 43. */
    private android.app.Activity installOpensTheNotes(android.app.Activity main) throws Exception {
        String install = app.getString(R.string.app_update_action);
        java.util.ArrayList<View> action = new java.util.ArrayList<>();
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> {
            action.clear();
            // findViewsWithText appends to the list, so it is cleared on every poll; a match
            // counts only once it is shown on screen.
            main.getWindow().getDecorView().findViewsWithText(action, install, View.FIND_VIEWS_WITH_TEXT);
            return !action.isEmpty() && action.get(0).isShown();
        });
        action.get(0).performClick();
        // peek leaves the intent in place for the next line, which takes it off.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent notesIntent = shadowOf(main).getNextStartedActivity();
        // Install must lead to ReleaseNotesActivity and not to another screen.
        assertEquals(ReleaseNotesActivity.class.getName(), notesIntent.getComponent().getClassName());
        android.app.Activity notes = ru.ralvovia.digitalagro.app.StartScreens.start(notesIntent, 1).get(0);
        // Both titles of 43's notes must be visible, so the screen shows what the push stored.
        ru.ralvovia.digitalagro.app.StartScreens.await(() -> ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(notes).contains("Field map")
                && ru.ralvovia.digitalagro.app.StartScreens.visibleTexts(notes).contains("Faster sync"));
        return notes;
    }
}
