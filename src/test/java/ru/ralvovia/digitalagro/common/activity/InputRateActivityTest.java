/*
 * Tests the rate entry screen, which pairs a typed number with a unit picked from the "measure"
 * dictionary. Setup stores only that dictionary's header, so the unit row can show its name as its
 * label. The first test clicks the unit row, checks the picker intent it launches and feeds a
 * picked unit back. It then saves a typed rate and compares the parsed Result. The second test
 * checks that Save refuses a non-number, and a number with no unit picked.
 */
package ru.ralvovia.digitalagro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.module.DatabaseModule;
import app.model.entity.DictionaryEntry;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;

/**
 * Entering a rate with its unit: the unit row (titled with the units dictionary's name, read
 * through the app's pickers component) opens the dictionary picker, and Save returns the typed
 * rate with the picked unit.
 */
@RunWith(RobolectricTestRunner.class)
public class InputRateActivityTest {

    /**
     * Null when the start-up assumption skips the test, which is why close() checks it.
     */
    private AppDatabase db;

    @Before
    public void storeUnitsDictionary() throws Exception {
        // Skips the test unless the app's Application class runs, before anything is stored.
        PickerTestSupport.assumeAppStarted();
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule module = new DatabaseModule();
        db = module.buildDatabase(app.getString(R.string.database_name), app);
        // Only the header is stored, with no entries: the picked unit is handed back directly, so
        // the picker never has to list entries.
        module.provideDictionaryDao(db).insertDictionary(new ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry(
                9, new Dictionary(), "acc", "measure", "Rate units", null));
    }

    @After
    public void close() {
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void theTypedRateReturnsWithThePickedUnit() throws Exception {
        // Contract is assignable to RateResultContract, so either can build the intent and parse
        // the result.
        InputRateActivity.RateResultContract contract = new InputRateActivity.Contract();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(),
                new InputRateActivity.Input("Nitrogen", null, null, null, null, "l", null));
        InputRateActivity activity = PickerTestSupport.start(InputRateActivity.class, intent);
        LabeledValueView unit = activity.findViewById(R.id.unit_labeled_value);
        // The label is loaded in the background, so the test waits for it before clicking.
        PickerTestSupport.await(() -> "Rate units".equals(unit.getLabel()));

        // the unit comes from the dictionary picker
        unit.performClick();
        // Takes the intent the click launched, which is also the key for handing a result back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DictionarySelectionActivity.class.getName(), picker.getComponent().getClassName());
        // the units are always the "measure" dictionary; the sixth argument is a unit's code, not a dictionary's
        assertEquals("measure", picker.getStringExtra(DictionarySelectionActivity.EXTRA_DICTIONARY_CODE));
        ArrayList<DictionaryEntry> picked = new ArrayList<>();
        picked.add(new DictionaryEntry(5, "kg_ha", "kg/ha", false, 0));
        // The unit travels back as a one-element list under "EXTRA_RESULT"; its id 5 and name
        // "kg/ha" are what the Result must carry.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", picked));
        assertEquals("kg/ha", unit.getValue());

        ((EditText) activity.findViewById(R.id.text_input_edit_text)).setText("12,5");
        activity.findViewById(R.id.save_button).performClick();

        assertTrue(activity.isFinishing());
        InputRateActivity.Result result = contract.parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The whole Result is compared at once: rate 12.5, unit id 5 and unit name "kg/ha".
        assertEquals(new InputRateActivity.Result(12.5, 5, "kg/ha"), result);
    }

    @Test
    public void aRateThatIsNoNumberOrNoUnitIsRefused() throws Exception {
        // Built with RateResultContract directly, where the first test used Contract.
        InputRateActivity.RateResultContract contract = new InputRateActivity.RateResultContract();
        InputRateActivity activity = PickerTestSupport.start(InputRateActivity.class, contract.createIntent(
                RuntimeEnvironment.getApplication(), new InputRateActivity.Input("Seeds", null, null, null, null, null, null)));
        EditText rate = activity.findViewById(R.id.text_input_edit_text);
        View save = activity.findViewById(R.id.save_button);

        // Text that is not a number sets the common input error on the layout.
        rate.setText("a lot");
        save.performClick();
        assertEquals(activity.getString(R.string.common_err_input),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.text_input_layout)).getError()));

        // a number, but no unit picked yet
        rate.setText("3");
        save.performClick();
        // With no unit picked, Save neither finishes the screen nor sets a result intent.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
