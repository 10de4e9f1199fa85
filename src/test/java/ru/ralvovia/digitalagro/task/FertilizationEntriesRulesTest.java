/*
 * Tests the fertilizer entry view model against a real database seeded with two dictionaries, one
 * holding a single application method and one holding a single measure. Before each test the
 * language preference is set, the database is built and seeded, and a new view model is made over
 * one repository. Each test hands the view model an entry, calls saveEntry, waits for the
 * validation result through await, and then reads getNewEntry. The database is closed after each
 * test.
 */
package ru.ralvovia.digitalagro.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.repo.DictionaryRepositoryImpl;
import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;
import app.fertilization.FertilizationEntry2;
import app.fertilization.domain.ValidationResultDomain;
import app.model.entity.DictionaryEntry;
import app.storage.LanguagePreferences;
import kotlinx.serialization.json.Json;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.Translation;
import ru.ralvovia.digitalagro.core.data.db.model.Translations;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesViewModel;
import static ru.ralvovia.digitalagro.TestSupport.await;

/**
 * The detail screen of a fertilizer entry: an entry needs a rate, and without a chosen method it
 * takes the "podkormka" entry of the application methods; the consumption rate is shown in the
 * unit found in the dictionaries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FertilizationEntriesRulesTest {
    private AppDatabase db;
    private FertilizationEntriesViewModel viewModel;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // The static preferences field is replaced on every test run, and commit writes before it
        // returns, so "en" is stored before the database and view model are built below.
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        LanguagePreferences.prefs.edit().putString("language", "en").commit();
        db = new DatabaseModule().buildDatabase("entries-test.db", app);
        DbTypeMarker dao = db.dbTypeMarker();
        // The second test relies on this single method entry, 801 "Top dressing", being filled in
        // when an entry is saved without a method.
        dictionary(dao, 8, "waysToMake", 801, "podkormka", "Top dressing");
        // This is the only measure entry, so its name "l/ha" is what getDictionaryEntry yields in
        // the second test.
        dictionary(dao, 4, "measure", 405, "l_ha", "l/ha");
        DictionaryRepositoryImpl repository = new DictionaryRepositoryImpl(dao);
        viewModel = new FertilizationEntriesViewModel(new DictionaryLookupUseCase(repository),
                new FertilizationFormUseCase(repository));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Inserts a dictionary row and then one item that points back to it by id. The values are
     * spliced into JSON text without escaping, so none may contain a quote or a backslash.
     */
    private static void dictionary(DbTypeMarker dao, int id, String code, int entryId, String entryCode, String entryName) {
        Dictionary dictionary = Json.Default.decodeFromString(Dictionary.Companion.serializer(),
                "{\"id\":" + id + ",\"code\":\"" + code + "\",\"name\":\"" + code + "\"}");
        dao.insertDictionary(new ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry(id, dictionary, "acc", code, code,
                new Translations(Collections.<Translation>emptyList())));
        DictionaryEntryFull entry = Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(),
                "{\"id\":" + entryId + ",\"code\":\"" + entryCode + "\",\"name\":\"" + entryName + "\"}");
        // The item carries the dictionary id and code, which links it to the row inserted above.
        dao.insertEntry(new DictionaryItem(entryId, id, code, entry, entryName, entryCode));
    }

    @Test
    public void entryWithoutRateIsRefused() {
        // Names fertilizer 201 "Ammonium nitrate" and leaves the rate and the method null.
        viewModel.setEntry(new FertilizationEntry2(null, null, null, null, null, null, null, 201, "Ammonium nitrate",
                null, null, false, 3711));
        viewModel.saveEntry();
        ValidationResultDomain result = await(viewModel.getValidationResult());

        assertFalse(result.isSuccess());
        assertTrue(result.isRateInvalid());
        // A refused entry produces no new entry, so callers must check for null.
        assertNull(viewModel.getNewEntry());
    }

    @Test
    public void entryWithRateTakesTheDefaultMethod() {
        // Awaiting the unit first confirms that the seeded measure has been read before the entry
        // is saved.
        assertEquals("l/ha", await(viewModel.getDictionaryEntry()).getName());
        // Copies the bare entry with rate 150.0 and unit 401 "kg", and still gives no method.
        FertilizationEntry2 entry = FertilizationEntry2.copy$default(
                new FertilizationEntry2(null, null, null, null, null, null, null, 201, "Ammonium nitrate", null, null, false, 3711),
                null, 150.0, null, 401, "kg", null, null, 0, null, null, null, false, 4069);
        viewModel.setEntry(entry);
        viewModel.saveEntry();
        ValidationResultDomain result = await(viewModel.getValidationResult());

        assertTrue(result.isSuccess());
        FertilizationEntry2 saved = viewModel.getNewEntry();
        assertNotNull(saved);
        // No method was set, so 801 and its name come from the waysToMake dictionary.
        assertEquals(Integer.valueOf(801), saved.getMethodId());
        assertEquals("Top dressing", saved.getMethodName());
        // The rate, unit and fertilizer given pass through the save unchanged.
        assertEquals(Double.valueOf(150.0), saved.getFertilizerRate());
        assertEquals(Integer.valueOf(401), saved.getFertilizerUnitId());
        assertEquals("Ammonium nitrate", saved.getFertilizerName());
    }
}
