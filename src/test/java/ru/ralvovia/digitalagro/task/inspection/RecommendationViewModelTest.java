/*
 * Drives the recommendation view model over a real database from DatabaseModule. Before each test,
 * the database is seeded with two dictionaries, a method entry and a unit entry, which reach the
 * view model through DictionaryRepositoryImpl and three use cases. Loading and validation run off
 * the test's thread, so each of the first three tests polls a LiveData value before asserting. The
 * last test runs under the full application: it opens the recommendations list and the editor,
 * puts one fertilizer into the editor's view model, shows the fertilizers page, lays it out, and
 * searches every TextView for that fertilizer's name and rate.
 */
package ru.ralvovia.digitalagro.task.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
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
import app.dictionary.DictionaryBatchUseCase;
import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;
import app.fertilization.FertilizationEntry2;
import app.fertilization.domain.ValidationResultDomain;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.DigitalAgroApplication;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationFormFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsFragment;

/**
 * The recommendation editor: the fertilizer dictionaries to choose from and the default unit come
 * from the local dictionaries; a fertilizer needs a rate, and without a method it gets the default
 * one (top dressing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationViewModelTest {
    /**
     * Rebuilt before each test, and closed after it, so the seeded rows never carry over between
     * tests.
     */
    private AppDatabase db;
    private RecommendationViewModel viewModel;

    @Before
    public void open() {
        db = new DatabaseModule().buildDatabase("recommendation-test.db", RuntimeEnvironment.getApplication());
        DictionaryDaoImpl dao = (DictionaryDaoImpl) db.dbTypeMarker();
        // Both dictionaries are expected back as fertilizer types, so the loading test asserts
        // exactly these two names.
        dao.insertDictionary(new DictionaryEntry(1, new Dictionary(), "account", "fertilizer", "Fertilizers", null));
        dao.insertDictionary(new DictionaryEntry(2, new Dictionary(), "account", "plantProtectionProducts", "Plant protection", null));
        // Entry 90, "Top dressing", filed under "waysToMake". validate fills this method into a
        // fertilizer that has none, which is why the method test expects id 90 and this name.
        dao.insertEntry(new DictionaryItem(90, 1, "waysToMake", new DictionaryEntryFull(), "Top dressing", "podkormka"));
        // Entry 5, "l/ha", filed under "units". It is the unit the loading test expects as the
        // default.
        dao.insertEntry(new DictionaryItem(5, 1, "units", new DictionaryEntryFull(), "l/ha", "l"));
        DictionaryRepositoryImpl repository = new DictionaryRepositoryImpl(dao);
        // All three use cases share the one repository over the seeded DAO.
        viewModel = new RecommendationViewModel(new DictionaryBatchUseCase(repository), new DictionaryLookupUseCase(repository),
                new FertilizationFormUseCase(repository));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Up to 200 rounds of a 10 ms sleep followed by a main-looper idle. When the rounds run out,
     * it returns without failing, so a timeout surfaces in the assertions after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Only the rate varies between callers. A null rate gives the entry that validation refuses.
     */
    private static FertilizationEntry2 fertilizer(Double rate) {
        // Mask 0xE7D: the rate, the fertilizer's id and name only.
        return new FertilizationEntry2(null, rate, null, null, null, null, null, 31, "Nitroammophoska", null, null, false, 0xE7D);
    }

    @Test
    public void theFertilizerDictionariesAndTheDefaultUnitAreLoaded() throws InterruptedException {
        viewModel.loadDetails();
        // Both values are set separately, so the wait holds until each of them is present.
        await(() -> viewModel.getFertilizerTypes().getValue() != null && viewModel.getDefaultUnit().getValue() != null);

        List<String> names = new ArrayList<>();
        for (app.model.entity.Dictionary type : viewModel.getFertilizerTypes().getValue()) {
            names.add(type.getName());
        }
        // Sorted, so the assertion does not depend on the order in which the types are returned.
        Collections.sort(names);
        assertEquals(List.of("Fertilizers", "Plant protection"), names);
        assertEquals("l/ha", viewModel.getDefaultUnit().getValue().getName());
    }

    @Test
    public void aFertilizerWithARateGetsTheDefaultMethod() throws InterruptedException {
        // 2.5 is a valid rate and no method is given, so validation succeeds and the current entry
        // picks up method 90.
        viewModel.validate(fertilizer(2.5));
        await(() -> viewModel.getValidationLiveData().getValue() != null);

        ValidationResultDomain result = viewModel.getValidationLiveData().getValue();
        assertTrue(result.isSuccess());
        // The expected id is boxed, so the comparison is between Integer objects, matching what
        // getMethodId returns.
        assertEquals(Integer.valueOf(90), viewModel.getCurrentEntry().getMethodId());
        assertEquals("Top dressing", viewModel.getCurrentEntry().getMethodName());
    }

    @Test
    public void aFertilizerWithoutARateIsRefused() throws InterruptedException {
        // A null rate fails validation, and the result flags the rate as the invalid part.
        viewModel.validate(fertilizer(null));
        await(() -> viewModel.getValidationLiveData().getValue() != null);

        ValidationResultDomain result = viewModel.getValidationLiveData().getValue();
        assertFalse(result.isSuccess());
        assertTrue(result.isRateInvalid());
    }

    /** The recommendations list opens, and a new recommendation opens its editor. */
    @Test
    @Config(application = DigitalAgroApplication.class)
    public void theRecommendationScreensOpen() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The list is opened through its contract's intent, for inspection "insp-1".
        RecommendationsActivity list = Robolectric.buildActivity(RecommendationsActivity.class,
                new RecommendationsActivity.RecommendationsContract().createIntent(app, "insp-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecommendationsFragment);

        RecommendationActivity editor = Robolectric.buildActivity(RecommendationActivity.class,
                new RecommendationActivity.StartContract().createIntent(app, kotlin.Unit.INSTANCE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecommendationFormFragment);

        // The fertilizers page lists the recommendation's fertilizer with its rate.
        RecommendationViewModel vm = new androidx.lifecycle.ViewModelProvider(editor).get(RecommendationViewModel.class);
        // The fertilizer has rate 2.5 and unit "kg/ha", so the page is expected to show "2.5
        // kg/ha" next to its name.
        vm.getFertilizers().setValue(new ArrayList<>(List.of(new FertilizationEntry2(null, 2.5, null, null, "kg/ha", null, null, 31,
                "Nitroammophoska", null, null, false, 0xE6D))));
        // Switches the container to the fertilizers page, which reads the fertilizers set just
        // above.
        editor.showMainFragment();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View page = editor.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The raw ints are used as MeasureSpecs, so their mode bits are zero: UNSPECIFIED, with
        // sizes 1080 and 1920. The layout pass is what makes lists bind their rows, so the texts
        // exist before they are collected.
        page.measure(1080, 1920);
        page.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(page, texts);
        // On a failure, the message lists every text that was found.
        assertTrue(texts.toString(), texts.contains("Nitroammophoska"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("2.5 kg/ha")));
    }

    /**
     * Walks the view tree depth first and adds the text of every TextView, a class that buttons
     * and edit fields also extend. Any ViewGroup is descended into whether or not it shows text.
     */
    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            // String.valueOf turns the CharSequence, which may be styled, into a plain string, so
            // contains() can match it.
            texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
