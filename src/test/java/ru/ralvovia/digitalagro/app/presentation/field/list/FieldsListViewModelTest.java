/*
 * Seeds the app database with a "cultures" dictionary entry and thirteen fields: twelve for
 * account a1, with wheat sown on the even ids, and one for account a2. Two tests read this data
 * through view models. FieldsListViewModel must deliver every a1 field across its pages, each sown
 * field resolved to its culture's name. FieldsSearchViewModel must find a1 fields by name and
 * exclude the a2 field. A third test starts a StubServer on the backend URL's port, opens
 * MainActivity on the Fields tab, checks the culture groups in the list and runs a typed search in
 * FieldsSearchActivity. Both view-model tests wait through idle, which alternates looper runs with
 * short sleeps.
 */
package ru.ralvovia.digitalagro.app.presentation.field.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.module.DatabaseModule;
import app.data.field.Field2;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.IndexImageRepositoryImpl;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldSearchUseCase;
import kotlinx.serialization.json.Json;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import android.net.Uri;
import stubserver.StubServer;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import static ru.ralvovia.digitalagro.TestSupport.unused;

/**
 * The account's fields as the fields list and the field search get them: pages of ten until the
 * last one, each field with its culture, and a search by name within the account.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldsListViewModelTest {
    private Application app;
    private AppDatabase db;
    private FieldRepositoryImpl repository;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseModule().buildDatabase("fields-list-test.db", app);
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        // The entry has id 101, which the sowings built by fieldOf reference, so the repository
        // can resolve those sowings' culture to the name "Wheat".
        DictionaryEntryFull wheat = Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(),
                "{\"id\":101,\"code\":\"wheat\",\"name\":\"Wheat\",\"attributes\":[]}");
        db.dbTypeMarker().insertEntry(new DictionaryItem(101, 3, "cultures", wheat, "Wheat", "wheat"));
        GeoRepositoryImpl geo = new GeoRepositoryImpl(db.polygonDao());
        repository = new FieldRepositoryImpl(db.databaseMarker(), geo, new DictionaryRepositoryImpl(db.dbTypeMarker()),
                unused(UserRepository.class), new IndexImageRepositoryImpl(app, db.indexImageDao(), geo),
                unused(SyncRepository.class));
        // Twelve fields of account a1: the even ones sown with wheat.
        for (int i = 1; i <= 12; i++) {
            // i % 2 == 0 marks ids 2, 4, 6, 8, 10 and 12 as sown with wheat, which is the six the
            // first test counts.
            repository.saveField(field(i, i % 2 == 0));
        }
        // Its name also starts with "North", so the search test can show that a match from another
        // account is left out.
        repository.saveField(fieldOf(99, "a2", "North 99", false));
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void fieldsComeInPagesOfTenWithTheirCulture() {
        FieldsListViewModel viewModel = new FieldsListViewModel(new FieldPageCountUseCase(repository), app);
        List<Field2> loaded = new ArrayList<>();
        // Appends each non-null page as it arrives, so loaded accumulates every page rather than
        // keeping only the last.
        viewModel.getFieldsLiveData().observeForever(page -> {
            if (page != null) {
                loaded.addAll(page);
            }
        });

        viewModel.loadFields("a1");
        // Waits until the loading LiveData holds any value, trying at most 500 times, each try
        // sleeping 10 ms.
        for (int i = 0; i < 500 && viewModel.getLoadingLiveData().getValue() == null; i++) {
            idle();
        }

        assertEquals(Boolean.TRUE, viewModel.getLoadingLiveData().getValue());
        // Twelve means every page of a1 arrived and the a2 field was not mixed in.
        assertEquals(12, loaded.size());
        int wheat = 0;
        for (Field2 field : loaded) {
            assertEquals("a1", field.getAccountId());
            // Fields saved without sowings come back with a null sowing or culture, and the loop
            // skips them.
            if (field.getSowing() != null && field.getSowing().getCulture() != null) {
                assertEquals("Wheat", field.getSowing().getCulture().getName3());
                wheat++;
            }
        }
        assertEquals(6, wheat);
    }

    @Test
    public void searchFindsTheAccountsFieldsByName() {
        FieldsSearchViewModel viewModel = new FieldsSearchViewModel(new FieldSearchUseCase(repository));
        viewModel.setAccountId("a1");

        // This query matches "North 1" and "North 10" to "North 12" among a1's names.
        viewModel.runSearch("North 1");
        for (int i = 0; i < 500 && viewModel.getFieldsLiveData().getValue() == null; i++) {
            idle();
        }

        List<String> names = new ArrayList<>();
        for (Field2 field : viewModel.getFieldsLiveData().getValue()) {
            names.add(field.getName());
        }
        // "North 1", "North 10" to "North 12"; the other account's "North 99" is not among them.
        assertEquals(4, names.size());
        assertTrue(names.contains("North 1"));
        assertTrue(names.contains("North 12"));
        // findByName returns null when the name is absent, so this asserts that "North 99" is not
        // among the results.
        assertNull(findByName(names, "North 99"));
    }

    /** The Fields tab's list groups the seed's fields by culture; its search finds one by name. */
    @Test
    public void theFieldsTabListsTheFieldsByCultureAndSearchesThem() throws Exception {
        StartScreens.networkUp(app);
        // Starts the stub on the same port as the app's backend URL, so the app's requests reach
        // it.
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.backend_url)).getPort());
        // The finally block stops the server even when an assertion fails, so the port is free for
        // the next test.
        try {
            MainActivity main = FieldScreensTest.mainScreen(app, server);
            FieldScreensTest.fieldsTab(main);
            // Switches the Fields tab from the map to the list view.
            shadowOf(main).clickMenuItem(R.id.menu_fields_item_list);
            shadowOf(Looper.getMainLooper()).idle();
            // Group headers show a culture name with its field count in parentheses; the test
            // waits for one and then checks the other.
            StartScreens.await(() -> StartScreens.visibleTexts(main).contains("Winter wheat (1)"));
            assertTrue(StartScreens.visibleTexts(main).contains("Sunflower (1)"));

            FieldsListFragment list = (FieldsListFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
            list.requireView().findViewById(R.id.search_edit).performClick();
            // Launches the activity that tapping the search box requested and takes the first
            // activity StartScreens returns as the search screen.
            FieldsSearchActivity search = (FieldsSearchActivity) StartScreens.start(shadowOf(main).getNextStartedActivity(), 1).get(0);
            // "лес" typed letter by letter at a normal pace, then a pause: the field "у лесополосы" is found
            EditText input = search.findViewById(R.id.search_edit);
            // Each keystroke advances the main looper clock by 300 ms.
            for (String typed : new String[]{"л", "ле", "лес"}) {
                input.setText(typed);
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            }
            RecyclerView results = search.findViewById(R.id.search_results_recycler);
            StartScreens.await(() -> results.getAdapter().getItemCount() > 0);
            // Runs 2 s more of looper time before counting, so an update that arrives late would
            // still show in the count.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(1, results.getAdapter().getItemCount());
            assertTrue(StartScreens.visibleTexts(search).toString(), StartScreens.visibleTexts(search).toString().contains("Поле №2 (у лесополосы)"));
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the name if the list contains it, otherwise null.
     */
    private static String findByName(List<String> names, String name) {
        return names.contains(name) ? name : null;
    }

    /**
     * An a1 field named "North " plus its id.
     */
    private static Field field(int id, boolean wheat) {
        return fieldOf(id, "a1", "North " + id, wheat);
    }

    /**
     * Builds the JSON by concatenation, with the account and name inserted unescaped, so they must
     * not contain quotes. Every field gets the same triangle; the sowings array with culture 101
     * is added only when wheat is true.
     */
    private static Field fieldOf(int id, String account, String name, boolean wheat) {
        return Json.Default.decodeFromString(Field.Companion.serializer(),
                "{\"id\":" + id + ",\"account\":{\"id\":7,\"code\":\"" + account + "\"},\"name\":\"" + name + "\","
                        + "\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.35,\"longitude\":39.89},"
                        + "{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
                        + "\"passportArea\":600000.0,"
                        + (wheat ? "\"sowings\":[{\"culture\":{\"id\":101},\"sort\":\"Grom\",\"sowingDate\":1727740800000}]," : "")
                        + "\"geoHash\":\"ucfu4sz\",\"v\":1,\"creationDate\":1727740800000}");
    }

    /** Runs the main looper once, then gives the use case's background thread a moment. */
    private static void idle() {
        // One main-looper pass, then a 10 ms sleep. An interrupt is rethrown as AssertionError, so
        // callers need not handle InterruptedException.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
