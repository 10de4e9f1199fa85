/*
 * Tests the dictionary picker against the app's real database. Each test first stores a dictionary
 * header and its entries through the dictionary DAO, then starts the screen with the intent its
 * result contract builds. It waits for the list to fill on background threads, then taps a row or
 * scrolls, and checks what the contract parses back or how many rows the list holds. The database
 * opened in setup is closed after each test.
 */
package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

/**
 * Picking a dictionary entry: the screen (through the app's pickers component) lists the entries
 * the device stores for the dictionary, titled with its name, and returns the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionarySelectionActivityTest {

    /**
     * Opened per test in setup and closed in close(); stays null when the start-up assumption
     * skips the test.
     */
    private AppDatabase db;
    /**
     * DAO over db, kept so a test can store a second dictionary of its own.
     */
    private DbTypeMarker dao;

    @Before
    public void storeDictionary() throws Exception {
        // Must run first: it skips the test when the app's Application class does not run, before
        // any database is built.
        PickerTestSupport.assumeAppStarted();
        Application app = RuntimeEnvironment.getApplication();
        // the app's database, as dictionary sync leaves it
        DatabaseModule module = new DatabaseModule();
        // Opens the database under the app's own name, so the screen reads the same rows the test
        // writes.
        db = module.buildDatabase(app.getString(R.string.database_name), app);
        dao = module.provideDictionaryDao(db);
        // Dictionary code "cultures" links the header to the entries below, and its name
        // "Cultures" is the subtitle the first test waits for.
        dao.insertDictionary(new DictionaryEntry(7, new Dictionary(), "acc", "cultures", "Cultures", null));
        String[] names = {"Wheat", "Barley", "Oats"};
        for (int i = 0; i < names.length; i++) {
            // Entry ids run 100, 101, 102 for Wheat, Barley, Oats, with codes c0, c1, c2.
            dao.insertEntry(new DictionaryItem(100 + i, i, "cultures", new DictionaryEntryFull(), names[i], "c" + i));
        }
    }

    @After
    public void close() {
        // db stays null when setup was skipped or failed before building it.
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void theTappedEntryIsReturned() throws Exception {
        DictionarySelectionActivity.DictionaryResultContract contract = new DictionarySelectionActivity.DictionaryResultContract();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(),
                new DictionarySelectionActivity.Input("cultures", null));
        // Returns only after the activity is set up and the main looper has idled.
        DictionarySelectionActivity activity = PickerTestSupport.start(DictionarySelectionActivity.class, intent);

        // Rows arrive after the background load, so the count is polled rather than read once.
        PickerTestSupport.await(() -> PickerTestSupport.list(activity).getAdapter().getItemCount() == 3);
        PickerTestSupport.await(() -> "Cultures".equals(((TextView) activity.findViewById(R.id.subtitle_text)).getText().toString()));
        // entries come in name order
        assertEquals("Oats", ((LabeledValueView) PickerTestSupport.row(activity, 1)).getValue());

        // Position 2 is Wheat, which was stored with id 100.
        PickerTestSupport.row(activity, 2).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        app.model.entity.DictionaryEntry picked = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // Wheat's id 100 shows the result is the tapped row, not the row at the same index in
        // insertion order.
        assertEquals(100, picked.getIntId());
        assertEquals("Wheat", picked.getName3());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // A second dictionary with code "pests", added only for this test.
        dao.insertDictionary(new DictionaryEntry(8, new Dictionary(), "acc", "pests", "Pests", null));
        for (int i = 0; i < 60; i++) {
            // The %02d padding makes name order match index order ("Pest 09" sorts before "Pest
            // 10"), and the ids run 200 to 259.
            dao.insertEntry(new DictionaryItem(200 + i, i, "pests", new DictionaryEntryFull(), String.format("Pest %02d", i), "p" + i));
        }
        Intent intent = new DictionarySelectionActivity.DictionaryResultContract().createIntent(RuntimeEnvironment.getApplication(),
                new DictionarySelectionActivity.Input("pests", "Pick a pest"));
        DictionarySelectionActivity activity = PickerTestSupport.start(DictionarySelectionActivity.class, intent);
        // the first page holds 50 entries
        PickerTestSupport.await(() -> PickerTestSupport.list(activity).getAdapter().getItemCount() == 50);

        // Climbs the view parents from the list until it reaches the enclosing NestedScrollView,
        // which is where the scroll has to happen.
        View parent = PickerTestSupport.list(activity);
        while (!(parent instanceof NestedScrollView)) {
            parent = (View) parent.getParent();
        }
        NestedScrollView scroll = (NestedScrollView) parent;
        // Scrolling by the content's full measured height reaches the end of the list, which is
        // what asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());

        // the rest follows, after the 50 already shown
        PickerTestSupport.await(() -> PickerTestSupport.list(activity).getAdapter().getItemCount() == 60);
        // With names in index order, the last of the 60 rows is "Pest 59".
        assertEquals("Pest 59", ((LabeledValueView) PickerTestSupport.row(activity, 59)).getValue());
    }
}
