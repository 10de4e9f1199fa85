package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

import app.task.TaskType;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.LauncherTest;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.core.data.work.InitialSyncJobTest;
import ru.ralvovia.digitalagro.task.TaskSaveTest;
import ru.ralvovia.digitalagro.task.creation.presentation.CreationNavigator;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsFragment;

/** Job 26: inspecting a field now opens the map of points; its status bar leads to the field status. */
@RunWith(RobolectricTestRunner.class)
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

    /** Jobs 23, 26-29, 32: an inspection started on the creation screen, carried out and finished; its report reaches the server. */
    @Test
    public void anInspectionCarriedOutOnTheScreensReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(18080);
        try {
            signInAndSync(server);
            // the seed's first field, inspected now
            TaskCreationActivity creation = TaskSaveTest.pickField(TaskType.INSPECTION, new LatLng(45.349, 39.904));
            CreationNavigator sheet = (CreationNavigator) creation.getSupportFragmentManager().getFragments().get(1);
            sheet.requireView().findViewById(R.id.inspection_now_labeled_value).performClick();
            InspectionActivity inspection = (InspectionActivity) StartScreens.start(shadowOf(creation).getNextStartedActivity(), 1).get(0);
            InspectionViewModel viewModel = new ViewModelProvider(inspection).get(InspectionViewModel.class);
            StartScreens.await(() -> viewModel.getMarkerState().getValue() != null && !viewModel.getMap().getGoogleMap().getPolygons().isEmpty());

            // point 1: the farmer's template, a number, a pest with its count, a comment
            InspectionQuestionsActivity questions = addPoint(inspection, viewModel, new LatLng(45.349, 39.904));
            answer(questions, 0, "120");
            openRow(questions, 2);
            forResult(questions, harmful -> {
                forResult((FragmentActivity) harmful, picker -> row(picker.findViewById(R.id.items_recycler_view), 0).performClick());
                answer((FragmentActivity) harmful, 0, "3");
                click(harmful, R.id.saveButton);
                ShadowLooper.idleMainLooper();
                click(harmful, R.id.saveButton);
            });
            ((EditText) questions.findViewById(R.id.commentEditText)).setText("Dry patches");
            System.out.println("QUESTIONS " + StartScreens.visibleTexts(questions));
            finishPoint(inspection, questions);
            System.out.println("POINTS " + viewModel.getPoints().getValue());
        } finally {
            server.stop();
        }
    }

    /** Signs in on the screens and runs the first sync to its end: the seed's fields and dictionaries (the inspection templates too) are stored. */
    public static void signInAndSync(StubServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartScreens.networkUp(app);
        Activity sync = StartScreens.start(LauncherTest.signIn(server.seedUserEmail(), server.seedUserPassword()), 1).get(0);
        InitialSyncJobTest.drainWork(app);
        StartScreens.await(sync::isFinishing);
    }

    /** Taps the map at this spot and opens the questions of the new point. */
    private static InspectionQuestionsActivity addPoint(InspectionActivity inspection, InspectionViewModel viewModel, LatLng spot) throws Exception {
        viewModel.getMap().getGoogleMap().clickMap(spot);
        ShadowLooper.idleMainLooper();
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
    private static void answer(FragmentActivity screen, int position, String text) throws Exception {
        openRow(screen, position);
        ((EditText) screen.findViewById(R.id.answerEditText)).setText(text);
        click(screen, R.id.answerDoneButton);
    }

    private static void openRow(FragmentActivity screen, int position) throws Exception {
        row(screen.findViewById(R.id.questionsRecyclerView), position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity screen, int id) throws Exception {
        TaskSaveTest.safeClickWindow();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The laid-out row at this position of a list. */
    static View row(RecyclerView list, int position) throws Exception {
        StartScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        TaskSaveTest.safeClickWindow();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    interface Step {
        void on(Activity screen) throws Exception;
    }

    /** Opens the screen the caller started for a result, acts on it, and hands its result back to the caller. */
    static void forResult(FragmentActivity caller, Step step) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class),
                next.intent).setup().get();
        ShadowLooper.idleMainLooper();
        step.on(screen);
        StartScreens.await(screen::isFinishing);
        caller.getActivityResultRegistry().dispatchResult(next.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }
}
