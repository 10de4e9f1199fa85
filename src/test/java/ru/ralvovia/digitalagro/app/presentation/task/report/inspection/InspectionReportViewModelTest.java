/*
 * Tests the inspection report view model and screen against a real AppDatabase and the
 * repositories built on it. Before each test, a per-test database file is built and seeded. The
 * seed holds a pests dictionary, a small question template, a task decoded from TASK, a report
 * with its comment, and point p-1's answers. The database is closed after each test. One test
 * wires the view model to a map fragment and checks points, comment, items, marker selection and
 * the harmful-object answers of a tapped point. The other runs the whole app signed in to a stub
 * server. The helpers build dictionary JSON, create collaborators that answer null, and idle the
 * main looper until a LiveData has a value.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.agro.task.impl.TaskRepositoryImpl;
import app.core.module.DatabaseModule;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.DictionaryRepositoryImpl;
import app.core.BaseApplication;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.field.HarmfulObjectAnswerDomain;
import app.domain.model.field.CompletedTaskDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionTemplateDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.inspection.InspectionPoint;
import app.inspection.usecase.GetInspectionUseCase;
import app.inspection.usecase.InspectionPointUseCase;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase.TaskLookupUseCase;
import app.norroria.marker.PhotoRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.storage.LanguagePreferences;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.task.inspection.Inspection;
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport;
import ru.ralvovia.digitalagro.app.LauncherTest;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import stubserver.StubServer;

/**
 * The inspection report of a task: its points are drawn on the map, the report's comment and the
 * points' reports are loaded, and a tapped point shows the harmful objects found there with their
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InspectionReportViewModelTest {
    /**
     * Task 9b2e covers one field, 1001, with two points, p-1 and p-2, ordered 1 and 2, and uses
     * template 5. The full-app test swaps the company code a1 for the seed account's guid.
     */
    private static final String TASK = "{\"common\":{\"id\":\"9b2e\",\"name\":\"Winter crops\",\"type\":\"INSPECTION\","
            + "\"status\":\"COMPLETED\",\"company\":{\"id\":7,\"code\":\"a1\",\"name\":\"Farm\"},\"creationDate\":1745539200000,"
            + "\"startDate\":1745625600000,\"fields\":[{\"id\":1001,\"name\":\"Field 1\"}],\"v\":2},"
            + "\"fieldInspections\":[{\"id\":\"fi-1\",\"field\":{\"id\":1001,\"name\":\"Field 1\"},\"points\":["
            + "{\"id\":\"p-1\",\"point\":{\"coordinates\":{\"latitude\":45.3501,\"longitude\":39.9012}},\"order\":1},"
            + "{\"id\":\"p-2\",\"point\":{\"coordinates\":{\"latitude\":45.3478,\"longitude\":39.9066}},\"order\":2}]}],"
            + "\"inspectionTemplate\":{\"id\":5,\"code\":\"winter\",\"name\":\"Winter crops in spring\"}}";

    /**
     * Opened in open and closed in close, so each test starts from the same freshly seeded file.
     */
    private AppDatabase db;
    /**
     * Assigned in seed and shared by the use cases of the view-model test.
     */
    private InspectionRepositoryImpl inspections;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        LanguagePreferences.prefs = app.getSharedPreferences("language", Context.MODE_PRIVATE);
        // The database is built under a fixed file name, so the seed at the next line writes into
        // the file the test then reads.
        db = new DatabaseModule().buildDatabase("inspection-report-test.db", app);
        seed(app);
    }

    /** The seed below, written into db. */
    private void seed(Application app) {
        ModelMapper mapper = new ModelMapper(db.dbTypeMarker(), app);
        // The cast requires dbTypeMarker to return a DictionaryDaoImpl; the same DAO serves both
        // the mapper and the inserts below.
        DictionaryDaoImpl dictionaryDao = (DictionaryDaoImpl) db.dbTypeMarker();
        // The template (5) asks which pests were found (51) and, for each, how many per square metre (53).
        dictionaryDao.insertDictionary(new ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry(
                7, new Dictionary(), "account", "pests", "Pests", null));
        dictionaryDao.insertEntry(new DictionaryItem(71, 1, "pests", new DictionaryEntryFull(), "Aphid", "aphid"));
        dictionaryDao.insertEntry(entry(5, null, "[" + attribute("questionsInspectionTemplates", null, 51) + "]", "Winter crops in spring"));
        // Question 51 gets two attributes: a SELECT answer type and the reference code pests,
        // which names the dictionary its answers come from.
        dictionaryDao.insertEntry(entry(51, null, "[" + attribute("answerTypeQuestions", "SELECT", null) + ","
                + attribute("selectReferenceCode", "pests", null) + "]", "Pests found"));
        // Question 53 has 51 as its parent, with a NUMBER answer, so it is asked for each pest
        // picked at 51.
        dictionaryDao.insertEntry(entry(53, 51, "[" + attribute("answerTypeQuestions", "NUMBER", null) + "]", "Per square metre"));
        DictionaryRepositoryImpl dictionary = new DictionaryRepositoryImpl(dictionaryDao);
        // The proxy returns null for every call; the test relies on these calls never being needed
        // for a value.
        UserRepository users = nothing(UserRepository.class);
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(db.dbEntityMarker(), users, dictionary,
                nothing(SyncRepository.class), mapper);
        TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), accounts, dictionary, users, mapper);
        inspections = new InspectionRepositoryImpl(dictionaryDao, db.baseDao(), tasks, users, dictionary,
                nothing(PhotoRepository.class), nothing(SyncRepository.class), mapper);

        // The task as the server sends it, then the agronomist's report and the answers at point 1.
        inspections.saveInspectionTask(Json.Default.decodeFromString(Inspection.Companion.serializer(), TASK));
        // Report r-1 belongs to task 9b2e and carries the comment After the frost, which both
        // tests look for.
        db.baseDao().insertReport(new InspectionReport("r-1", "9b2e", new Date(1745712000000L), null,
                "After the frost", null, "good"));
        // The point must exist before its template questions are loaded and replaced below.
        inspections.getOrCreateInspectionPoint("p-1");
        InspectionTemplateDomain template = (InspectionTemplateDomain) inspections.loadTemplateQuestions("9b2e", "p-1", null);
        InspectionTemplateQuestionDomain pests = template.getQuestions().get(0);
        // One answer to the pests question: dictionary entry 71 with the child question 53
        // answered 12. The point view-model test expects these values.
        pests.getAnswers().add(new InspectionQuestionAnswerDomain(null, dictionary.getEntryById(71),
                Collections.singletonList(new HarmfulObjectAnswerDomain(53, "12"))));
        // Stores the edited question list as p-1's answers, so later loads of that point return
        // them.
        inspections.replaceQuestions("p-1", template.getQuestions());
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Signed in as the seed's farmer after the first sync: an inspection carried out at point 1
     * (plant density, cereal aphids with their count) and completed with a comment; the report
     * screen shows the status, and point 1's report its question rows with the answers and the
     * harmful objects found.
     */
    @Test
    @Config(application = ru.ralvovia.digitalagro.app.DigitalAgroApplication.class)
    public void theReportScreenShowsPointsAnswersAndStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        // The server listens on the port taken from the backend_url resource, so the app's own
        // requests reach it.
        StubServer server = StubServer.start(android.net.Uri.parse(app.getString(R.string.backend_url)).getPort());
        try {
            StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1);
            // Draining the work runs the first sync, which supplies the dictionary entries (502,
            // 1020) and the template used below.
            InitialSyncJobTest.drainWork(app);
            InspectionRepositoryImpl inspections = (InspectionRepositoryImpl) BaseApplication.getAppComponent().inspectionRepository();
            // The company code is replaced by the seed account's guid, so the task is stored under
            // the signed-in account.
            inspections.saveInspectionTask(Json.Default.decodeFromString(Inspection.Companion.serializer(),
                    TASK.replace("\"a1\"", "\"" + server.seedAccountGuid() + "\"")));
            // plant density as the server may ask it: several counts (NUMBERS), averaged
            java.lang.reflect.Field daoField = DictionaryRepositoryImpl.class.getDeclaredField("dictionaryDao");
            // The private dictionaryDao field is read by reflection to insert question 1010, with
            // a NUMBERS answer type and calcAverage set to true.
            daoField.setAccessible(true);
            ((DictionaryDaoImpl) daoField.get(BaseApplication.getAppComponent().getDictionaryRepository())).insertEntry(entry(1010, null,
                    "[" + attribute("answerTypeQuestions", "NUMBERS", null) + "," + attribute("calcAverage", "true", null) + "]", "Plant density"));
            // what the questions screen and the completion save: the farmer's template comes from the sync
            inspections.getOrCreateInspectionPoint("p-1");
            InspectionTemplateDomain template = (InspectionTemplateDomain) inspections.loadTemplateQuestions("9b2e", "p-1", null);
            // Index 0 is taken as the density question and index 2 as the pests question, so this
            // depends on the synced template's order.
            InspectionTemplateQuestionDomain density = template.getQuestions().get(0), pests = template.getQuestions().get(2);
            density.getAnswers().add(new InspectionQuestionAnswerDomain("42", null, Collections.emptyList()));
            // Two counts, 42 and 45; with calcAverage the report should show (42 + 45) / 2 = 43.5,
            // as awaited further down.
            density.getAnswers().add(new InspectionQuestionAnswerDomain("45", null, Collections.emptyList()));
            DictionaryItemDomain aphid = ((DictionaryRepositoryImpl) BaseApplication.getAppComponent().getDictionaryRepository()).getEntryById(502);
            pests.getAnswers().add(new InspectionQuestionAnswerDomain(null, aphid,
                    Collections.singletonList(new HarmfulObjectAnswerDomain(1020, "12"))));
            inspections.replaceQuestions("p-1", template.getQuestions());
            // Completes the task with the same comment the status view is later expected to show.
            inspections.handle(new CompletedTaskDomain("9b2e", new Date(), "After the frost", null, "good", false));

            InspectionReportActivity screen = Robolectric.buildActivity(InspectionReportActivity.class,
                    InspectionReportActivity.Companion.createIntent(app, "9b2e")).setup().get();
            InspectionReportFragment report = (InspectionReportFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
            // The view model is obtained with the fragment as its owner, and its map and LiveData
            // are then polled.
            InspectionReportViewModel viewModel = new androidx.lifecycle.ViewModelProvider(report).get(InspectionReportViewModel.class);
            // Waits until the map is attached, both points have markers and the report has loaded;
            // the clicks below need all three.
            StartScreens.await(() -> viewModel.getMap() != null && viewModel.getMap().getGoogleMap().getMarkers().size() >= 2
                    && viewModel.getReportLiveData().getValue() != null);
            report.requireView().findViewById(R.id.inspectionStatusBar).performClick();
            StartScreens.await(() -> StartScreens.visibleTexts(screen).contains("After the frost"));
            screen.onBackPressed();

            // point 1 tapped on the map; its sheet opens the point's report
            StartScreens.await(() -> report.getView() != null && viewModel.getMap().getGoogleMap().getMarkers().size() >= 2);
            for (Marker marker : viewModel.getMap().getGoogleMap().getMarkers()) {
                // Only a marker whose tag is an InspectionPoint with id p-1 is clicked; markers
                // with other tags are skipped.
                if (marker.getTag() instanceof InspectionPoint && "p-1".equals(((InspectionPoint) marker.getTag()).getId())) viewModel.getMap().getGoogleMap().clickMarker(marker);
            }
            report.requireView().findViewById(R.id.closeIcon).performClick();
            StartScreens.await(() -> StartScreens.visibleTexts(screen).containsAll(java.util.Arrays.asList(
                    "Report No. 1", density.getName(), "43.5"))); // the average of the two counts
            // further down, the pests row names the aphids and lists them with their count
            androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.answersRecyclerView);
            // Scrolling makes the RecyclerView bind row 2, so that its view holder exists for the
            // click below.
            rows.scrollToPosition(2);
            StartScreens.await(() -> StartScreens.visibleTexts(screen).containsAll(java.util.Arrays.asList(pests.getName(), aphid.getCode())));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // a tap is taken 2 s after the last one
            // findViewHolderForAdapterPosition returns null for a row that is not bound, which is
            // why the scroll and the wait come first.
            rows.findViewHolderForAdapterPosition(2).itemView.performClick();
            // The child question and its answer are expected as one text, joined by a colon and a
            // space, such as Per square metre: 12.
            StartScreens.await(() -> StartScreens.visibleTexts(screen).containsAll(java.util.Arrays.asList(
                    aphid.getName(), pests.getChildrenQuestions().get(0).getName() + ": 12")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pointsReportAndAnswersOfATappedPoint() {
        // The field-page, field-list and image-index use cases get null-answering collaborators;
        // only the three inspection use cases reach the seeded repository.
        InspectionReportViewModel viewModel = new InspectionReportViewModel(RuntimeEnvironment.getApplication(),
                new FieldPageUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new FieldPageCountUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new FieldPageSizeUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new GetFieldsUseCase(nothing(app.norroria.marker.TaskMarkerD.class)),
                new ImageIndexResetUseCase(nothing(app.norroria.marker.TaskMarkerG.class)),
                new LoadInspectionUseCase(inspections), new TaskLookupUseCase(inspections),
                new GetInspectionUseCase(inspections));
        viewModel.setInspectionId("9b2e");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = new SupportMapFragment();
        // The fragment hands its map to setMap through this callback, which is how getMap becomes
        // non-null.
        fragment.setCallback(viewModel::setMap, new SupportMapFragment.ViewOptions());
        // commitNow adds the fragment synchronously, so the map can be delivered while the awaits
        // below idle the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(2, await(viewModel::getInspectionLiveData).getPoints().size());
        assertEquals("After the frost", await(viewModel::getReportLiveData).getComment());
        // Exactly one item is expected for the report.
        assertEquals(1, await(() -> InspectionReportViewModel.getItemsLd(viewModel)).size());
        List<Marker> markers = viewModel.getMap().getGoogleMap().getMarkers();
        assertEquals(2, markers.size());

        Marker first = null;
        for (Marker marker : markers) {
            // The tag is cast without a check, so every marker on the map must carry an
            // InspectionPoint tag.
            if ("p-1".equals(((InspectionPoint) marker.getTag()).getId())) {
                first = marker;
            }
        }
        viewModel.getMap().getGoogleMap().clickMarker(first);
        // The selection is read straight after the click, with no looper idle in between.
        InspectionReportPoint selected = viewModel.getSelectedPointLiveData().getValue();
        assertEquals("p-1", selected.getPoint().getId());
        assertNotNull("the tapped point's report", selected.getPointReport());

        // A separate point view model over the same repository loads p-1's saved answers.
        InspectionPointViewModel point = new InspectionPointViewModel(RuntimeEnvironment.getApplication(),
                new InspectionPointUseCase(inspections));
        point.loadInspectionPoint("9b2e", "p-1");
        InspectionTemplateQuestionDomain pests = await(point::getResultLiveData).getQuestions().get(0);
        // The pests answers are mapped per harmful object: here one object, Aphid, whose only
        // answer pairs question 53's name with 12.
        List<HarmfulObjectAnswers> found = point.mapAnswers(pests);
        assertEquals(1, found.size());
        assertEquals("Aphid", found.get(0).getHarmfulObjectName());
        QuestionAnswerPresentationModel count = found.get(0).getAnswers().get(0);
        assertEquals("Per square metre", count.getQuestion());
        assertEquals("12", count.getAnswer());
    }

    private static DictionaryItem entry(int id, Integer parent, String attributes, String name) {
        // For entry(53, 51, ...) this builds an object with id 53, code q53, the given name, a
        // parent with id 51, code q51 and an empty name, and the attributes array. The parent part
        // is left out when parent is null.
        String json = "{\"id\":" + id + ",\"code\":\"q" + id + "\",\"name\":\"" + name + "\","
                + (parent != null ? "\"parent\":{\"id\":" + parent + ",\"code\":\"q" + parent + "\",\"name\":\"\"}," : "")
                + "\"attributes\":" + attributes + "}";
        // Every entry is stored in the questionsTemplates dictionary, with the entry id repeated
        // as the second argument and the code q followed by the id.
        return new DictionaryItem(id, id, "questionsTemplates",
                Json.Default.decodeFromString(DictionaryEntryFull.Companion.serializer(), json), name, "q" + id);
    }

    private static String attribute(String code, String value, Integer ref) {
        // Every attribute gets id 1, and its attribute descriptor gets id 2. For example,
        // attribute("answerTypeQuestions", "NUMBER", null) gives id 1, value NUMBER, and a
        // descriptor with code and name answerTypeQuestions. value and refDictionaryEntryId appear
        // only when they are non-null.
        return "{\"id\":1" + (value != null ? ",\"value\":\"" + value + "\"" : "")
                + ",\"attribute\":{\"id\":2,\"code\":\"" + code + "\",\"name\":\"" + code + "\"}"
                + (ref != null ? ",\"refDictionaryEntryId\":" + ref : "") + "}";
    }

    /** Collaborators the report never reaches with anything to answer: every call gives null. */
    @SuppressWarnings("unchecked")
    private static <T> T nothing(Class<T> type) {
        // The handler ignores the method and its arguments and returns null, so any interface call
        // on the proxy yields null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private static <T> T await(Supplier<? extends LiveData<T>> liveData) {
        // The supplier is called again on every check, so a LiveData replaced during loading is
        // still seen. The loop runs at most 500 rounds of idling with a 10 ms sleep, about five
        // seconds in all.
        for (int i = 0; i < 500 && liveData.get().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (liveData.get().getValue() == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        T value = liveData.get().getValue();
        // The test fails here when the LiveData still holds null after the last round.
        assertNotNull("no result", value);
        return value;
    }
}
