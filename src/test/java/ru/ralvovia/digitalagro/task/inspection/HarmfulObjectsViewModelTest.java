/*
 * Drives the harmful-objects view model over a real database from DatabaseModule. Before each
 * test, the database is seeded with one "pests" dictionary and two of its entries, which reach the
 * view model through DictionaryRepositoryImpl and two use cases. It is closed after each test. The
 * loading test polls the view model's LiveData while idling the main looper. The saving test works
 * only on the answers the view model keeps. The last test runs under the full application and
 * opens the selection screen with a question that already has one answer, then reads the question
 * back from the screen's result.
 */
package ru.ralvovia.digitalagro.task.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.module.DatabaseModule;
import app.data.repo.DictionaryRepositoryImpl;
import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.inspection.HarmfulObjectAnswer;
import app.inspection.InspectionQuestionAnswer;
import app.model.entity.DictionaryEntry;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.DigitalAgroApplication;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsSelectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsViewModel;
import app.inspection.InspectionTemplateQuestion;
import androidx.fragment.app.Fragment;

/**
 * Harmful objects of a pests question: the dictionary and its entries come from the local
 * dictionaries; picked objects are kept in order, an edited one replaces itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HarmfulObjectsViewModelTest {
    /**
     * A fresh database for each test, opened in open() and closed in close().
     */
    private AppDatabase db;
    private HarmfulObjectsViewModel viewModel;

    @Before
    public void open() {
        db = new DatabaseModule().buildDatabase("harmful-objects-test.db", RuntimeEnvironment.getApplication());
        // The DAO is reached by casting what dbTypeMarker returns. The inserts below go straight
        // into its tables.
        DictionaryDaoImpl dao = (DictionaryDaoImpl) db.dbTypeMarker();
        // Dictionary 7, code "pests" and name "Pests": loadDictionary("pests") finds it, and
        // getName() must return "Pests".
        dao.insertDictionary(new ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry(
                7, new Dictionary(), "account", "pests", "Pests", null));
        // Aphid (71) and Beetle (72) are filed under "pests", so they make up the list that the
        // loading test expects in this order.
        dao.insertEntry(new DictionaryItem(71, 1, "pests", new DictionaryEntryFull(), "Aphid", "aphid"));
        dao.insertEntry(new DictionaryItem(72, 2, "pests", new DictionaryEntryFull(), "Beetle", "beetle"));
        DictionaryRepositoryImpl repository = new DictionaryRepositoryImpl(dao);
        // Both use cases share the one repository, so they read and write the same seeded tables.
        viewModel = new HarmfulObjectsViewModel(new DictionaryByCodeUseCase(repository), new DictionaryRemoveUseCase(repository));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Up to 200 rounds of a 10 ms sleep followed by a main-looper idle, about 2 s in all. When the
     * rounds run out, it returns without failing, so a timeout surfaces in the assertions that
     * follow.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDictionaryAndItsEntriesAreLoaded() throws InterruptedException {
        viewModel.loadDictionary("pests");
        // Loading completes off the test's thread, so the entries are polled rather than read at
        // once.
        await(() -> viewModel.getDictionaryEntries().getValue() != null);

        assertEquals("Pests", viewModel.getDictionary().getValue().getName());
        List<DictionaryEntry> entries = viewModel.getDictionaryEntries().getValue();
        // The two names are compared as lists, so both the entries' order and their count of at
        // least two are checked.
        assertEquals(Arrays.asList("Aphid", "Beetle"), Arrays.asList(entries.get(0).getName(), entries.get(1).getName()));
    }

    @Test
    public void aNewObjectIsAddedAndAnEditedOneReplacedInPlace() {
        DictionaryEntry aphid = new DictionaryEntry(71, "aphid", "Aphid", false, 0);
        DictionaryEntry beetle = new DictionaryEntry(72, "beetle", "Beetle", false, 0);
        // With no index selected, each save appends, which gives [Aphid, Beetle].
        viewModel.saveAnswer(new InspectionQuestionAnswer(null, aphid, Collections.emptyList()));
        viewModel.saveAnswer(new InspectionQuestionAnswer(null, beetle, Collections.emptyList()));

        // Editing the first one (index 0) with an answer to a child question keeps the order.
        viewModel.setSelectedIndex(0);
        // With index 0 selected, the save replaces the answer at 0 instead of appending. The list
        // stays at two, and Aphid now carries one child answer, "12".
        viewModel.saveAnswer(new InspectionQuestionAnswer(null, aphid, Collections.singletonList(new HarmfulObjectAnswer(5, "12"))));

        List<InspectionQuestionAnswer> answers = viewModel.getAnswers().getValue();
        assertEquals(2, answers.size());
        assertEquals("Aphid", answers.get(0).getDictionaryEntry().getName());
        assertEquals("12", answers.get(0).getHarmfulObjectAnswers().get(0).getAnswer());
        assertEquals("Beetle", answers.get(1).getDictionaryEntry().getName());
        // The selection is spent by the save.
        assertNull(viewModel.getSelectedAnswer());
    }

    /** A pests question answered before reopens with its objects listed. */
    @Test
    @Config(application = DigitalAgroApplication.class)
    public void theSelectionScreenShowsTheQuestionsAnswers() {
        DictionaryEntry aphid = new DictionaryEntry(71, "aphid", "Aphid", false, 0);
        // A mutable list, passed as the question's answers, so the screen starts with one listed
        // object.
        List<InspectionQuestionAnswer> answers = new java.util.ArrayList<>();
        answers.add(new InspectionQuestionAnswer(null, aphid, Collections.emptyList()));
        InspectionTemplateQuestion question = new InspectionTemplateQuestion(3, "Pests", null, null, null, null, null,
                "pests", "Pests", null, answers, 0x27C);
        // The intent from createIntent carries the question to the selection activity.
        HarmfulObjectsSelectionActivity activity = Robolectric.buildActivity(HarmfulObjectsSelectionActivity.class,
                HarmfulObjectsSelectionActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), question)).setup().get();
        // Runs the posted fragment work, so the container and its list are in place.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(HarmfulObjectsFragment.class, shown.getClass());
        // One row, for the single answer the question came with.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) shown.getView().findViewById(R.id.answersRecyclerView)).getAdapter().getItemCount());

        // Saving returns the question with its answers.
        shown.getView().findViewById(R.id.saveButton).performClick();
        assertTrue(activity.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        // The question comes back under "EXTRA_QUESTION", with its answers, including Aphid.
        InspectionTemplateQuestion result = shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_QUESTION");
        assertEquals("Aphid", result.getAnswers().get(0).getDictionaryEntry().getName());
    }
}
