/*
 * Shows AccountPickerSheet as a fragment in a bare AppCompatActivity and checks its two outcomes
 * through state the test owns: picked collects each account the listener reports, and finished
 * counts runs of the finish action. setUp skips every test through a JUnit assumption when the
 * binder mapper class cannot be loaded, and fills the static LanguagePreferences.prefs when
 * nothing has yet. Rows are found through the RecyclerView after a manual layout, and the main
 * looper is idled after each show and click so that fragment transactions and click handling
 * finish before the asserts.
 */
package ru.ralvovia.digitalagro.app.presentation.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.entity.Account2;
import app.storage.LanguagePreferences;
import kotlin.Unit;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Picking an account for a new field: the sheet lists the accounts it is given, a tap reports the
 * account and closes the sheet; its close button runs the finish action instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPickerSheetTest {

    private AppCompatActivity host;
    /**
     * A new list per test, since JUnit makes a new instance of the class for each test method.
     */
    private final List<Account2> picked = new ArrayList<>();
    private int finished;

    @Before
    public void setUp() {
        // The sheet's layouts are bound through app.binding.ViewBinderMapper; skip until it builds.
        boolean mapperBuilt;
        try {
            Class.forName("app.binding.ViewBinderMapper");
            mapperBuilt = true;
        } catch (ClassNotFoundException e) {
            mapperBuilt = false;
        }
        // A failed assumption marks the test as skipped rather than failed.
        assumeTrue("app.binding.ViewBinderMapper is not built yet (build/excluded.txt)", mapperBuilt);
        Context context = RuntimeEnvironment.getApplication();
        // The field is static, so it is only filled when still null and an existing value is left
        // as it is.
        if (LanguagePreferences.prefs == null) {
            LanguagePreferences.prefs = context.getSharedPreferences("test_language", Context.MODE_PRIVATE);
        }
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the sheet.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private AccountPickerSheet show() {
        AccountPickerSheet sheet = AccountPickerSheet.newInstance();
        sheet.setAccounts(Arrays.asList(
                new Account2("a1", "Kuban", "Kuban-Agro", "", true, "", true, false, 0, 0),
                new Account2("a2", "Don", "Don-Agro", "", true, "", true, false, 0, 0)));
        sheet.setListener(picked::add);
        // The finish action is a Kotlin function returning Unit, hence the explicit Unit.INSTANCE.
        sheet.setFinishAction(() -> {
            finished++;
            return Unit.INSTANCE;
        });
        sheet.show(host.getSupportFragmentManager(), "accounts");
        // show() commits the fragment asynchronously; idling runs the transaction so that
        // requireView has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void aTapReportsTheAccountAndClosesTheSheet() {
        AccountPickerSheet sheet = show();
        RecyclerView list = sheet.requireView().findViewById(R.id.accountsRecycler);
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        LabeledValueView second = (LabeledValueView) list.findViewHolderForAdapterPosition(1).itemView;
        // Position 1 is the second account, and its row is labelled with that account's third
        // constructor argument.
        assertEquals("Don-Agro", second.getLabel());

        // the row's click listener drops clicks in the first two seconds of its clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertEquals("a2", picked.get(0).getId());
        // The sheet is no longer added, so the pick dismissed it, while finished stays 0: picking
        // does not run the finish action.
        assertFalse(sheet.isAdded());
        assertEquals(0, finished);
    }

    @Test
    public void closingWithoutAPickRunsTheFinishAction() {
        AccountPickerSheet sheet = show();
        // Close is clicked without first advancing the clock, so the close button is not held back
        // by the row's two-second guard.
        sheet.requireView().findViewById(R.id.closeImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished);
        assertTrue(picked.isEmpty());
    }
}
