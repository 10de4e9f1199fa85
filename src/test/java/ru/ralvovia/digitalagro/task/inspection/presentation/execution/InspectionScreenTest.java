package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.google.android.gms.maps.model.Marker;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportFragment;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportViewModel;
import android.app.Application;
import android.hardware.camera2.CameraManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import ru.ralvovia.digitalagro.camera.presentation.Camera2Activity;
import ru.ralvovia.digitalagro.camera.presentation.CameraScreenTest;
import ru.ralvovia.digitalagro.common.widget.ViewPager;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import app.inspection.InspectionTemplateQuestion;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ItemListAdapter;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.common.widget.photos.PhotosListView;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationViewModel;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsActivity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

import app.task.TaskType;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.LauncherTest;
import ru.ralvovia.digitalagro.app.NewTaskNotificationTest;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import ru.ralvovia.digitalagro.task.TaskJobsTest;
import ru.ralvovia.digitalagro.task.TaskSaveTest;
import ru.ralvovia.digitalagro.task.creation.presentation.CreationNavigator;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.FieldPointsMapPresenter;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.InspectionCreationPointsFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsFragment;

/** Inspecting a field now opens the map of points; its status bar leads to the field status. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = FieldScreensTest.PHONE) // a phone's screen: the map's padding of 200 px leaves room
public class InspectionScreenTest {

    @Test
    public void inspectingNowOpensTheMapAndThenTheFieldStatus() {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("the application is not built yet",
                app.getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
        InspectionActivity activity = Robolectric.buildActivity(InspectionActivity.class,
                InspectionActivity.Companion.createIntent(app, "5f1c2a9e-3b7d-4c1e-9a2f-6d8e0b4c7a11", 1L)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof InspectionMapFragment);

        activity.showFieldStatus();
        ShadowLooper.idleMainLooper();
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof InspectionStatusFragment);
    }

    /**
     * An inspection started on the creation screen, carried out and finished; its report reaches the
     * server (points numbered 1, 2, the status comment, both pests, both recommendations, the camera's photo) and
     * the completed inspection's row opens its report.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInspectionCarriedOutOnTheScreensReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(18080);
        try {
            InspectionActivity inspection = startInspection(server);
            InspectionViewModel viewModel = new ViewModelProvider(inspection).get(InspectionViewModel.class);
            // a tap just outside the field adds no point
            FieldScreensTest.tap(inspection, viewModel.getMap().getGoogleMap(), new LatLng(45.348, 39.8962));
            assertEquals("The point must be inside the field", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

            // point 1 (off the field's marker in its middle, which takes a tap there): the farmer's template, a number,
            // a pest with its count, a comment
            InspectionQuestionsActivity questions = addPoint(inspection, new LatLng(45.3505, 39.899));
            assertEquals(List.of("Густота стояния растений", "Высота растений", "Вредители", "Сорняки", "Болезни"), questionNames(questions));
            answer(questions, 0, "120");
            openRow(questions, 2);
            forResult(questions, harmful -> {
                // a pest picked by mistake and deleted: it does not come back with the next one
                forResult((FragmentActivity) harmful, picker -> row(picker.findViewById(R.id.items_recycler_view), 2).performClick());
                answer((FragmentActivity) harmful, 0, "9");
                click(harmful, R.id.saveButton);
                RecyclerView picked = harmful.findViewById(R.id.answersRecyclerView);
                StartScreens.await(() -> picked.getChildCount() == 1);
                TaskJobsTest.tap(harmful, picked.getChildAt(0).findViewById(R.id.deleteIconImage));
                shadowOf(harmful).clickMenuItem(R.id.menu_inspection_template_add_harmful_object);
                forResult((FragmentActivity) harmful, picker -> row(picker.findViewById(R.id.items_recycler_view), 0).performClick());
                answer((FragmentActivity) harmful, 0, "3");
                click(harmful, R.id.saveButton); // the pest's own questions
                StartScreens.await(() -> ((RecyclerView) harmful.findViewById(R.id.answersRecyclerView)).getChildCount() == 1);
                TaskJobsTest.tap(harmful, ((RecyclerView) harmful.findViewById(R.id.answersRecyclerView)).getChildAt(0)); // its count looked at and left
                StartScreens.await(() -> ((FragmentActivity) harmful).getSupportFragmentManager().findFragmentById(R.id.container) instanceof InspectionQuestionsFragment);
                harmful.onBackPressed(); // with Back: the next pick is a pest of its own
                // a second pest, with its count
                shadowOf(harmful).clickMenuItem(R.id.menu_inspection_template_add_harmful_object);
                forResult((FragmentActivity) harmful, picker -> row(picker.findViewById(R.id.items_recycler_view), 1).performClick());
                answer((FragmentActivity) harmful, 0, "5");
                click(harmful, R.id.saveButton);
                click(harmful, R.id.saveButton); // the pests picked
            });
            ((EditText) questions.findViewById(R.id.commentEditText)).setText("Dry patches");
            // a photo from the gallery
            PhotosListView.getEmptyLabel(questions.findViewById(R.id.photosListView)).performClick();
            ShadowLooper.idleMainLooper();
            Fragment form = questions.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("PhotoAttachTypeBottomDialogFragment"))
                    .requireView().findViewById(R.id.gallery).performClick();
            File image = File.createTempFile("field", ".jpg");
            Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            ShadowActivity.IntentForResult gallery = shadowOf(questions).getNextStartedActivityForResult();
            questions.getActivityResultRegistry().dispatchResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            ShadowLooper.idleMainLooper();
            finishPoint(inspection, questions);
            // a new point answered and left with Back: it is not kept, so the next saved one is point 2
            questions = addPoint(inspection, new LatLng(45.3525, 39.905));
            answer(questions, 0, "80");
            questions.onBackPressed();
            StartScreens.await(questions::isFinishing);
            inspection.getActivityResultRegistry().dispatchResult(lastRequest, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());

            // point 2 (far enough from point 1 that the tap does not land on its marker): one number and a photo taken with the camera
            questions = addPoint(inspection, new LatLng(45.347, 39.908));
            answer(questions, 1, "35");
            takePhoto(questions, "North edge");
            finishPoint(inspection, questions);
            assertEquals(2, viewModel.getPoints().getValue().stream().filter(InspectionPoint::isHasReport).count());

            // the field's status: phenophase, crop condition, comment, a recommendation
            click(inspection, R.id.mapStatusBar);
            StartScreens.await(() -> StartScreens.visibleTexts(inspection).contains("Points 1, 2"));
            assertEquals(View.GONE, inspection.findViewById(R.id.emptyPointsLabeledValue).getVisibility()); // every point inspected: no empty row
            click(inspection, R.id.phenophaseLabeledValue);
            forResult(inspection, picker -> row(picker.findViewById(R.id.items_recycler_view), 1).performClick());
            click(inspection, R.id.cropConditionLabeledValue);
            forResult(inspection, input -> type(input, "Good"));
            click(inspection, R.id.commentLabeledValue);
            forResult(inspection, input -> type(input, "Aphids on the north edge"));
            click(inspection, R.id.commentLabeledValue); // opened again only to look and left with Back: the comment is kept
            forResult(inspection, input -> {
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            });
            click(inspection, R.id.cropConditionLabeledValue); // so is the crop condition: the report has it
            forResult(inspection, InspectionScreenTest::back);
            click(inspection, R.id.recommendation_labeled_value);
            forResult(inspection, list -> {
                forResultWhilePaused((FragmentActivity) list, editor -> recommend((FragmentActivity) editor, false));
                RecyclerView rows = list.findViewById(R.id.items_recycler_view);
                String open = String.valueOf(shadowOf(list).peekNextStartedActivityForResult()); // the empty list's form opened once
                assertFalse(open, open.contains("RecommendationActivity"));
                assertEquals(1, rows.getAdapter().getItemCount());
                shadowOf(list).clickMenuItem(R.id.menu_item_recommendation_add); // one added by mistake, dates only
                forResultWhilePaused((FragmentActivity) list, editor -> {
                    click(editor, R.id.dates_labeled_value);
                    TaskJobsTest.pickToday(((FragmentActivity) editor).getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager());
                    click(editor, R.id.save_button);
                });
                shadowOf(list).clickMenuItem(R.id.menu_item_recommendation_add);
                forResultWhilePaused((FragmentActivity) list, editor -> recommend((FragmentActivity) editor, true));
                StartScreens.await(() -> StartScreens.visibleTexts(list).contains("Recommendation 3"));
                TaskJobsTest.tap(list, rows.getChildAt(1).findViewById(R.id.icon_delete_image)); // the mistake goes, the third is the second
                StartScreens.await(() -> StartScreens.visibleTexts(list).containsAll(List.of("Recommendation 1", "Recommendation 2"))
                        && !StartScreens.visibleTexts(list).contains("Recommendation 3"));
                click(list, R.id.save_button);
            });
            // back on the map with Back and to the status again: the used spot is not offered again
            inspection.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            inspection.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            StartScreens.await(() -> StartScreens.visibleTexts(inspection).contains("Points inspected. Finish the inspection"));
            assertFalse(StartScreens.visibleTexts(inspection).toString(), StartScreens.visibleTexts(inspection).contains("Inspect this spot"));
            click(inspection, R.id.mapStatusBar); // and once more: the map keeps no earlier view's markers, one per point, inspected
            back(inspection);
            StartScreens.await(() -> StartScreens.visibleTexts(inspection).contains("Points inspected. Finish the inspection"));
            List<Marker> drawn = viewModel.getMap().getGoogleMap().getMarkers();
            drawn.removeIf(each -> !(each.getTag() instanceof InspectionPoint));
            assertEquals(2, drawn.size());
            for (Marker each : drawn) {
                Integer order = ((InspectionPoint) each.getTag()).getOrder();
                assertTrue("point " + order, shows(each, R.drawable.ic_point_location_3, order, R.color.ColorSunny));
            }
            click(inspection, R.id.mapStatusBar);
            click(inspection, R.id.finishButton);
            StartScreens.await(() -> inspection.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InspectionSuccessFragment);

            InitialSyncJobTest.drainWork(app);
            assertEquals("COMPLETED", server.tasks("inspection").get(0).getAsJsonObject("common").get("status").getAsString());
            JsonObject report = server.reports("inspection").get(0);
            assertEquals("Aphids on the north edge", report.get("comment").getAsString());
            JsonArray points = report.getAsJsonArray("fieldInspectionReports").get(0).getAsJsonObject().getAsJsonArray("points");
            assertEquals(2, points.size());
            assertEquals(2, report.getAsJsonObject("task").getAsJsonArray("fieldInspections").get(0).getAsJsonObject().getAsJsonArray("points").size());
            JsonObject first = points.get(0).getAsJsonObject();
            assertEquals("Dry patches", first.get("description").getAsString());
            JsonArray answers = first.getAsJsonArray("answers");
            assertEquals("120", answers.get(0).getAsJsonObject().get("answer").getAsString());
            // the pest picked, with its count
            assertEquals(2, answers.get(1).getAsJsonObject().getAsJsonArray("answers").size());
            JsonObject pest = answers.get(1).getAsJsonObject().getAsJsonArray("answers").get(0).getAsJsonObject();
            assertEquals(502, pest.getAsJsonObject("dictionaryEntry").get("id").getAsInt());
            assertEquals("3", pest.getAsJsonArray("answers").get(0).getAsJsonObject().get("answer").getAsString());
            JsonObject secondPest = answers.get(1).getAsJsonObject().getAsJsonArray("answers").get(1).getAsJsonObject();
            assertEquals(501, secondPest.getAsJsonObject("dictionaryEntry").get("id").getAsInt());
            assertEquals("5", secondPest.getAsJsonArray("answers").get(0).getAsJsonObject().get("answer").getAsString());
            assertEquals("35", points.get(1).getAsJsonObject().getAsJsonArray("answers").get(0).getAsJsonObject().get("answer").getAsString());
            assertEquals(2, report.getAsJsonArray("recommendations").size());
            JsonObject fertilizer = report.getAsJsonArray("recommendations").get(0).getAsJsonObject().getAsJsonArray("fertilizers").get(0).getAsJsonObject();
            assertEquals(2.5, fertilizer.get("fertilizerRate").getAsDouble(), 0.0);
            assertEquals(150.0, fertilizer.get("consumptionRate").getAsDouble(), 0.0);
            JsonArray kept = report.getAsJsonArray("recommendations").get(1).getAsJsonObject().getAsJsonArray("fertilizers");
            assertEquals(1, kept.size()); // the second's Broadcasting deleted, its Top dressing kept
            assertEquals(801, kept.get(0).getAsJsonObject().getAsJsonObject("method").get("id").getAsInt());
            assertEquals(403, kept.get(0).getAsJsonObject().getAsJsonObject("fertilizerUnit").get("id").getAsInt()); // the default unit, l
            assertEquals(1103, report.getAsJsonObject("phenophase").get("id").getAsInt());
            // the points' photos, uploaded: the gallery's and the camera's with its comment
            assertEquals(2, server.uploadedFiles().size());
            assertTrue(server.uploadedFiles().toString(), server.uploadedFiles().stream().anyMatch(
                    file -> server.fileContent(file.get("guid").getAsString()).length == 5));
            assertTrue(server.uploadedFiles().toString(), server.uploadedFiles().toString().contains("North edge"));

            // the completed inspection's row opens its report: the status bar says what it opens, a marker the point's answers
            Activity reportScreen = StartScreens.start(TaskSaveTest.tapTask(viewModel.inspectionId), 1).get(0);
            StartScreens.await(() -> StartScreens.visibleTexts(reportScreen).contains("Inspection status"));
            InspectionReportFragment reportMap = (InspectionReportFragment) ((FragmentActivity) reportScreen).getSupportFragmentManager().findFragmentById(R.id.container);
            InspectionReportViewModel reportModel = new ViewModelProvider(reportMap).get(InspectionReportViewModel.class);
            StartScreens.await(() -> reportModel.getReportLiveData().getValue() != null && reportModel.getMap() != null && reportModel.getMap().getGoogleMap().getMarkers().size() >= 2);
            click(reportScreen, R.id.inspectionStatusBar);
            StartScreens.await(() -> StartScreens.visibleTexts(reportScreen).containsAll(List.of("Aphids on the north edge", "Good")));
            reportScreen.onBackPressed();
            ShadowLooper.idleMainLooper(); // back on the map page the map is handed over again
            StartScreens.await(() -> reportMap.getView() != null && reportModel.getMap().getGoogleMap().getMarkers().size() >= 2);
            // each point's sheet shows its own comment: none for the blank point 2
            for (int order : new int[]{1, 2, 1}) {
                tapPoint(reportScreen, reportModel, order);
                assertEquals("point " + order, order == 1, StartScreens.visibleTexts(reportScreen).contains("Dry patches"));
            }
            click(reportScreen, R.id.closeIcon);
            StartScreens.await(() -> StartScreens.visibleTexts(reportScreen).containsAll(List.of("Report No. 1", "120")));
            // the pests row opens its harmful objects under the dictionary's name
            row(reportScreen.findViewById(R.id.answersRecyclerView), 2).performClick();
            StartScreens.await(() -> StartScreens.visibleTexts(reportScreen).containsAll(List.of("Вредители", "Cereal aphid")));
            com.google.maps.android.collections.MarkerManager.Collection earlier = reportModel.getMarkersCollection();
            back(reportScreen); // to the point's page and to the map: its marker is drawn selected, another point's opens that point
            back(reportScreen);
            StartScreens.await(() -> reportModel.getMarkersCollection() != earlier && reportModel.getMarkersCollection().getMarkers().size() == 2);
            for (Marker each : reportModel.getMarkersCollection().getMarkers()) {
                Integer order = ((app.inspection.InspectionPoint) each.getTag()).getOrder();
                assertTrue("point " + order, order == 1 ? shows(each, R.drawable.ic_point_location_2, order, R.color.ColorWhite)
                        : shows(each, R.drawable.ic_point_location, order, R.color.ColorDarkSky));
            }
            tapPoint(reportScreen, reportModel, 2);
            assertEquals(2, reportModel.getMap().getGoogleMap().getMarkers().stream() // the earlier views' markers are gone from the kept map
                    .filter(each -> each.getTag() instanceof app.inspection.InspectionPoint).count());
        } finally {
            server.stop();
        }
    }

    /** The phone turned while a recommended fertilizer's rate is typed: the method picked before it stays with the rate. */
    @Test
    public void aFertilizersPicksOutliveTurningThePhone() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            InspectionActivity inspection = inspectOnePointAndOpenTheStatus(server);
            click(inspection, R.id.recommendation_labeled_value);
            Activity list = Robolectric.buildActivity(RecommendationsActivity.class, shadowOf(inspection).getNextStartedActivity()).setup().get();
            StartScreens.await(() -> shadowOf(list).peekNextStartedActivity() != null); // the empty list's form
            ActivityController<RecommendationActivity> editorScreen =
                    Robolectric.buildActivity(RecommendationActivity.class, shadowOf(list).getNextStartedActivity()).setup();
            FragmentActivity editor = editorScreen.get();
            RecommendationViewModel vm = new ViewModelProvider(editor).get(RecommendationViewModel.class);
            StartScreens.await(() -> vm.getFertilizerTypes().getValue() != null && vm.getDefaultUnit().getValue() != null);
            click(editor, R.id.fertilizers_labeled_value);
            forResult(editor, types -> row(types.findViewById(R.id.items_recycler_view), 0).performClick());
            forResult(editor, fertilizers -> row(fertilizers.findViewById(R.id.items_recycler_view), 0).performClick());
            click(editor, R.id.method_labeled_value);
            forResult(editor, methods -> row(methods.findViewById(R.id.items_recycler_view), 1).performClick());
            click(editor, R.id.fertilizer_rate_labeled_value);
            ShadowActivity.IntentForResult rate = shadowOf(editor).getNextStartedActivityForResult();
            FragmentActivity turned = editorScreen.recreate().get();
            ShadowLooper.idleMainLooper();
            Activity input = StartScreens.start(rate.intent, 1).get(0);
            type(input, "2.5");
            turned.getActivityResultRegistry().dispatchResult(rate.requestCode, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
            ShadowLooper.idleMainLooper();
            assertTrue(StartScreens.visibleTexts(turned).toString(),
                    StartScreens.visibleTexts(turned).containsAll(List.of("Method: Broadcasting", "Fertilizer rate: 2.5")));
        } finally {
            server.stop();
        }
    }

    /** The status comment is not required: an inspection finished without one reaches the server. */
    @Test
    public void anInspectionFinishedWithoutACommentReachesTheServer() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            InspectionActivity inspection = inspectOnePointAndOpenTheStatus(server);
            click(inspection, R.id.phenophaseLabeledValue);
            forResult(inspection, picker -> row(picker.findViewById(R.id.items_recycler_view), 1).performClick());
            click(inspection, R.id.cropConditionLabeledValue);
            forResult(inspection, input -> type(input, "Good"));
            click(inspection, R.id.finishButton);
            StartScreens.await(() -> inspection.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InspectionSuccessFragment);
            InitialSyncJobTest.drainWork(RuntimeEnvironment.getApplication());
            assertEquals(1103, server.reports("inspection").get(0).getAsJsonObject("phenophase").get("id").getAsInt());
        } finally {
            server.stop();
        }
    }

    /** An inspection planned on the creation screen, with two points placed on the field, is sent with its points. */
    @Test
    public void aPlannedInspectionWithItsPointsReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(18080);
        try {
            signInAndSync(server);
            TaskCreationActivity creation = TaskSaveTest.pickField(TaskType.INSPECTION, new LatLng(45.349, 39.904));
            ((CreationNavigator) creation.getSupportFragmentManager().getFragments().get(1)).requireView()
                    .findViewById(R.id.inspection_plan_labeled_value).performClick();
            click(creation, R.id.points_labeled_value);
            forResult(creation, screen -> {
                InspectionCreationPointsFragment points = (InspectionCreationPointsFragment)
                        ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
                FieldPointsMapPresenter presenter = InspectionCreationPointsFragment.getViewModel(points);
                StartScreens.await(() -> presenter.getMap() != null && !presenter.getMap().getGoogleMap().getPolygons().isEmpty());
                // the second far enough from the first that the tap does not land on its marker
                for (LatLng spot : List.of(new LatLng(45.3505, 39.899), new LatLng(45.347, 39.908))) {
                    FieldScreensTest.tap(screen, presenter.getMap().getGoogleMap(), spot);
                    click(screen, R.id.add_point_button);
                }
                click(screen, R.id.map_status_bar);
            });
            click(creation, R.id.creation_task_button); // no dates, no executor: the form names both
            StartScreens.await(() -> StartScreens.visibleTexts(creation).containsAll(List.of("Choose the dates", "Choose the executor")));
            click(creation, R.id.executor_labeled_value);
            forResult(creation, users -> row(users.findViewById(R.id.items_recycler_view), 0).performClick());
            Fragment form = creation.getSupportFragmentManager().findFragmentById(R.id.container);
            click(creation, R.id.execution_dates_labeled_value); // the dates, on the range picker: their error goes
            TaskJobsTest.pickToday(form.getChildFragmentManager());
            assertFalse(StartScreens.visibleTexts(creation).toString(), StartScreens.visibleTexts(creation).contains("Choose the dates"));
            click(creation, R.id.creation_task_button);
            StartScreens.await(() -> shadowOf(creation).peekNextStartedActivity() != null);

            InitialSyncJobTest.drainWork(app);
            JsonObject task = server.tasks("inspection").get(0);
            JsonArray sent = task.getAsJsonArray("fieldInspections").get(0).getAsJsonObject().getAsJsonArray("points");
            assertEquals(2, sent.size());
            assertNotEquals(sent.get(0).getAsJsonObject().get("point"), sent.get(1).getAsJsonObject().get("point"));
        } finally {
            server.stop();
        }
    }

    /**
     * On the map of an inspection the server planned on two fields, a tap inside the field drawn first
     * offers the spot (its sheet stays, no "outside" toast) and a point is made there.
     */
    @Test
    public void aTapInTheFieldDrawnFirstOfTwoOffersAPoint() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            InspectionActivity inspection = startInspectionOfTwoFields(server);
            com.google.android.gms.maps.GoogleMap map = new ViewModelProvider(inspection).get(InspectionViewModel.class).getMap().getGoogleMap();
            LatLng spot = new LatLng(45.3505, 39.899); // in field 1, the first drawn
            assertTrue(com.google.maps.android.PolyUtil.containsLocation(spot, map.getPolygons().get(0).getPoints(), true));
            FieldScreensTest.tap(inspection, map, spot);
            assertNotEquals("The point must be inside the field", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(StartScreens.visibleTexts(inspection).toString(), StartScreens.visibleTexts(inspection).contains("Inspect this spot"));
            InspectionQuestionsActivity questions = openQuestions(inspection);
            answer(questions, 0, "120");
            finishPoint(inspection, questions);
            click(inspection, R.id.mapStatusBar);
            StartScreens.await(() -> StartScreens.visibleTexts(inspection).contains("Point 1"));
        } finally {
            server.stop();
        }
    }

    /**
     * Signs in; the server plans an inspection of both seed fields and pushes it to the user; its row in the task list
     * opens its summary, whose button opens its map.
     */
    private static InspectionActivity startInspectionOfTwoFields(StubServer server) throws Exception {
        signInAndSync(server);
        List<JsonObject> fields = server.fields(server.seedAccountGuid());
        NewTaskNotificationTest.pushNewInspection(RuntimeEnvironment.getApplication(), server, "two-fields", System.currentTimeMillis(),
                "[{\"id\":\"fi-1\",\"field\":{\"id\":" + fields.get(0).get("id") + "},\"points\":[]},"
                + "{\"id\":\"fi-2\",\"field\":{\"id\":" + fields.get(1).get("id") + "},\"points\":[]}]");
        InspectionActivity inspection = (InspectionActivity) StartScreens.start(TaskSaveTest.tapTask("two-fields"), 1).get(0);
        StartScreens.await(() -> inspection.findViewById(R.id.startInspectionButton).isEnabled());
        click(inspection, R.id.startInspectionButton);
        InspectionViewModel viewModel = new ViewModelProvider(inspection).get(InspectionViewModel.class);
        StartScreens.await(() -> viewModel.getMap() != null && viewModel.getMap().getGoogleMap().getPolygons().size() == 2);
        return inspection;
    }

    /** A recommendation: its dates, one fertilizer with its rate and consumption (in the rate picker), saved. */
    private static void recommend(FragmentActivity editor, boolean twoFertilizers) throws Exception {
        RecommendationViewModel vm = new ViewModelProvider(editor).get(RecommendationViewModel.class);
        click(editor, R.id.save_button); // no dates yet: the form says so
        assertTrue(StartScreens.visibleTexts(editor).toString(), StartScreens.visibleTexts(editor).contains("Choose the dates"));
        click(editor, R.id.dates_labeled_value); // the dates, on the range picker
        TaskJobsTest.pickToday(editor.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager());
        StartScreens.await(() -> vm.getFertilizerTypes().getValue() != null && vm.getDefaultUnit().getValue() != null);
        click(editor, R.id.fertilizers_labeled_value);
        forResult(editor, types -> row(types.findViewById(R.id.items_recycler_view), 0).performClick());
        forResult(editor, fertilizers -> row(fertilizers.findViewById(R.id.items_recycler_view), 0).performClick());
        click(editor, R.id.method_labeled_value); // a method other than the default (Top dressing): Broadcasting
        forResult(editor, methods -> row(methods.findViewById(R.id.items_recycler_view), 1).performClick());
        click(editor, R.id.save_button); // no rate yet: the form says so
        StartScreens.await(() -> StartScreens.visibleTexts(editor).contains("Enter the rate"));
        click(editor, R.id.fertilizer_rate_labeled_value);
        forResult(editor, input -> type(input, "2.5"));
        assertTrue(StartScreens.visibleTexts(editor).toString(), StartScreens.visibleTexts(editor).contains("Fertilizer rate: 2.5"));
        assertFalse(StartScreens.visibleTexts(editor).toString(), StartScreens.visibleTexts(editor).contains("Enter the rate"));
        click(editor, R.id.consumption_rate_labeled_value);
        forResult(editor, rate -> type(rate, "150"));
        click(editor, R.id.save_button);
        StartScreens.await(() -> editor.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecommendationFragment);
        assertTrue(StartScreens.visibleTexts(editor).toString(), StartScreens.visibleTexts(editor).contains("Method: Broadcasting"));
        if (twoFertilizers) { // a second fertilizer with the default method: both rows show, the first goes by its delete icon
            shadowOf(editor).clickMenuItem(R.id.menu_item_recommendation_fertilizer_add);
            forResult(editor, types -> row(types.findViewById(R.id.items_recycler_view), 0).performClick());
            forResult(editor, fertilizers -> row(fertilizers.findViewById(R.id.items_recycler_view), 1).performClick());
            click(editor, R.id.fertilizer_rate_labeled_value);
            forResult(editor, input -> type(input, "4"));
            click(editor, R.id.save_button); // no consumption rate typed: it is in the default unit
            StartScreens.await(() -> StartScreens.visibleTexts(editor).containsAll(List.of("Method: Broadcasting", "Method: Top dressing")));
            TaskJobsTest.tap(editor, ((RecyclerView) editor.findViewById(R.id.items_recycler_view)).getChildAt(0).findViewById(R.id.icon_delete_image));
        }
        click(editor, R.id.save_button);
        click(editor, R.id.save_button);
    }

    /** Opens the camera from the point's photos, takes a photo (the camera device hands the image reader a frame), comments it and saves. */
    private static void takePhoto(InspectionQuestionsActivity questions, String comment) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhotosListView.getEmptyLabel(questions.findViewById(R.id.photosListView)).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = questions.getSupportFragmentManager().findFragmentById(R.id.container);
        ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("PhotoAttachTypeBottomDialogFragment"))
                .requireView().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult request = shadowOf(questions).getNextStartedActivityForResult();
        // the user allows the camera and the storage; the device has one camera
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Camera2Activity camera = (Camera2Activity) Robolectric.buildActivity(Camera2Activity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = camera.findViewById(R.id.viewPager);
        click(camera, R.id.nextButton);
        assertEquals("Next with no photo taken", 0, pager.getCurrentItem());
        CameraScreenTest.takePhoto(camera); // the preview comes up, the shutter is tapped, the camera hands over a frame
        click(camera, R.id.nextButton);
        assertEquals(1, pager.getCurrentItem());
        ((EditText) camera.findViewById(R.id.commentEditText)).setText(comment);
        click(camera, R.id.saveBtn);
        StartScreens.await(camera::isFinishing);
        questions.getActivityResultRegistry().dispatchResult(request.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the report map's marker of the point with this order, through the window, and waits for its sheet. */
    private static void tapPoint(Activity reportScreen, InspectionReportViewModel reportModel, int order) throws Exception {
        Marker[] marker = new Marker[1];
        StartScreens.await(() -> {
            for (Marker each : reportModel.getMarkersCollection().getMarkers()) { // the markers drawn for this view
                if (each.getTag() instanceof app.inspection.InspectionPoint && Integer.valueOf(order).equals(((app.inspection.InspectionPoint) each.getTag()).getOrder())) {
                    marker[0] = each;
                }
            }
            View map = reportScreen.findViewById(R.id.map);
            return marker[0] != null && map.getWidth() > 0 && !map.isLayoutRequested(); // the screen drawn as it stands
        });
        FieldScreensTest.tap(reportScreen, reportModel.getMap().getGoogleMap(), marker[0].getPosition());
        StartScreens.await(() -> StartScreens.visibleTexts(reportScreen).contains("Report No. " + order));
    }

    /** Whether the marker shows this icon with this label in this colour. */
    private static boolean shows(Marker marker, int icon, Integer label, int colour) {
        return marker.getIcon().getBitmap().sameAs(app.field.thumbnail.FieldMapper.INSTANCE
                .createBitmapDescriptor(RuntimeEnvironment.getApplication(), icon, String.valueOf(label), colour).getBitmap());
    }

    /** Back, as its key events on this screen. */
    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /** Types into an input screen and saves. */
    private static void type(Activity input, String text) throws Exception {
        ((EditText) input.findViewById(R.id.text_input_edit_text)).setText(text);
        click(input, R.id.save_button);
    }

    /** Signs in on the screens and runs the first sync to its end: the seed's fields and dictionaries (the inspection templates too) are stored. */
    public static void signInAndSync(StubServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        Activity sync = StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
        InitialSyncJobTest.drainWork(app);
        StartScreens.await(sync::isFinishing);
    }

    /** Signs in, syncs and starts inspecting the seed's first field now, from the task creation screen. */
    public static InspectionActivity startInspection(StubServer server) throws Exception {
        signInAndSync(server);
        TaskCreationActivity creation = TaskSaveTest.pickField(TaskType.INSPECTION, new LatLng(45.349, 39.904));
        CreationNavigator sheet = (CreationNavigator) creation.getSupportFragmentManager().getFragments().get(1);
        sheet.requireView().findViewById(R.id.inspection_now_labeled_value).performClick();
        InspectionActivity inspection = (InspectionActivity) StartScreens.start(shadowOf(creation).getNextStartedActivity(), 1).get(0);
        InspectionViewModel viewModel = new ViewModelProvider(inspection).get(InspectionViewModel.class);
        StartScreens.await(() -> viewModel.getMarkerState().getValue() != null && !viewModel.getMap().getGoogleMap().getPolygons().isEmpty());
        return inspection;
    }

    /** Starts inspecting now, answers one point and opens the field's status, which lists it. */
    private static InspectionActivity inspectOnePointAndOpenTheStatus(StubServer server) throws Exception {
        InspectionActivity inspection = startInspection(server);
        InspectionQuestionsActivity questions = addPoint(inspection, new LatLng(45.3505, 39.899));
        answer(questions, 0, "120");
        finishPoint(inspection, questions);
        click(inspection, R.id.mapStatusBar);
        StartScreens.await(() -> StartScreens.visibleTexts(inspection).contains("Point 1"));
        return inspection;
    }

    /** The names of the questions the questions screen lists. */
    public static List<String> questionNames(InspectionQuestionsActivity questions) {
        RecyclerView rows = questions.findViewById(R.id.questionsRecyclerView);
        List<String> names = new java.util.ArrayList<>();
        for (Object question : ((ItemListAdapter<?>) rows.getAdapter()).getItems()) {
            names.add(((InspectionTemplateQuestion) question).getName());
        }
        return names;
    }

    /** Taps the map at this spot, through the window, and opens the questions of the new point. */
    public static InspectionQuestionsActivity addPoint(InspectionActivity inspection, LatLng spot) throws Exception {
        FieldScreensTest.tap(inspection, new ViewModelProvider(inspection).get(InspectionViewModel.class).getMap().getGoogleMap(), spot);
        return openQuestions(inspection);
    }

    /** Taps the map's point sheet button and opens the questions of its point. */
    private static InspectionQuestionsActivity openQuestions(InspectionActivity inspection) throws Exception {
        TaskSaveTest.safeClickWindow();
        inspection.findViewById(R.id.bottomShieldDialog).findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(inspection).getNextStartedActivityForResult();
        lastRequest = forResult.requestCode;
        InspectionQuestionsActivity questions = (InspectionQuestionsActivity) StartScreens.start(forResult.intent, 1).get(0);
        StartScreens.await(() -> questions.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InspectionQuestionsFragment);
        return questions;
    }

    /** Saves the point's answers and hands the point back to the map. */
    private static void finishPoint(InspectionActivity inspection, InspectionQuestionsActivity questions) throws Exception {
        click(questions, R.id.saveButton);
        StartScreens.await(questions::isFinishing);
        inspection.getActivityResultRegistry().dispatchResult(lastRequest, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static int lastRequest;

    /** Types this answer to the question in this row of the questions screen shown. */
    public static void answer(FragmentActivity screen, int position, String text) throws Exception {
        openRow(screen, position);
        ((EditText) screen.findViewById(R.id.answerEditText)).setText(text);
        click(screen, R.id.answerDoneButton);
    }

    public static void openRow(FragmentActivity screen, int position) throws Exception {
        row(screen.findViewById(R.id.questionsRecyclerView), position).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity screen, int id) throws Exception {
        StartScreens.await(() -> screen.findViewById(id) != null);
        TaskSaveTest.safeClickWindow();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The laid-out row at this position of a list. */
    public static View row(RecyclerView list, int position) throws Exception {
        StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        TaskSaveTest.safeClickWindow();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * As forResult, with the caller's lifecycle run as Android runs it: paused and stopped while the screen it opened is up,
     * started again when that screen's result comes back.
     */
    static void forResultWhilePaused(FragmentActivity caller, Step step) throws Exception {
        ActivityController<?> callerScreen = controllers.get(caller);
        callerScreen.pause();
        StartScreens.await(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent).setup();
        controllers.put(controller.get(), controller);
        callerScreen.stop();
        ShadowLooper.idleMainLooper();
        Activity screen = controller.get();
        step.on(screen);
        StartScreens.await(screen::isFinishing);
        controller.pause();
        callerScreen.restart().start();
        caller.getActivityResultRegistry().dispatchResult(next.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        callerScreen.resume();
        controller.stop().destroy();
        controllers.remove(screen);
        ShadowLooper.idleMainLooper();
    }

    /** The screens forResult built, to run their lifecycle. */
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    public interface Step {
        void on(Activity screen) throws Exception;
    }

    /** Opens the screen the caller started for a result, acts on it, and hands its result back to the caller. */
    public static void forResult(FragmentActivity caller, Step step) throws Exception {
        StartScreens.await(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent).setup();
        controllers.put(controller.get(), controller);
        Activity screen = controller.get();
        ShadowLooper.idleMainLooper();
        step.on(screen);
        StartScreens.await(screen::isFinishing);
        caller.getActivityResultRegistry().dispatchResult(next.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controllers.remove(screen); // finished: the map no longer keeps it, nor its test's application
        ShadowLooper.idleMainLooper();
    }
}
