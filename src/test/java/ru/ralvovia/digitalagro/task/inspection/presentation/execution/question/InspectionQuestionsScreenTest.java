/*
 * Drives the inspection point's questions screen under Robolectric against a local stub server:
 * each test starts an inspection, adds a point at the same coordinates and checks what the screen
 * hands back. Results are read from the activity's shadow once it is finishing, so each check
 * waits for finishing first. Child screens are not really launched; the test builds them from the
 * recorded intent and feeds their result back by hand. Each test starts its own server on port
 * 18080 and stops it in a finally block.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import stubserver.StubServer;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.StartScreens;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionScreenTest;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionViewModel;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsSelectionActivity;

/** A new point's questions screen shows the template's questions; a point with nothing filled in is discarded. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = ru.ralvovia.digitalagro.app.presentation.field.FieldScreensTest.PHONE) // a phone's screen: the map's padding of 200 px leaves room
public class InspectionQuestionsScreenTest {

    @Test
    public void aNewPointShowsTheTemplateAndKeepsACommentAlone() throws Exception {
        // The port is shared by all three tests, so the stop in the finally block must run even
        // when an assertion fails.
        StubServer server = StubServer.start(18080);
        try {
            InspectionQuestionsActivity activity = InspectionScreenTest.addPoint(InspectionScreenTest.startInspection(server),
                    new LatLng(45.3505, 39.899));
            // the signed-in farmer's template (seed entry 1001)
            assertEquals(List.of("Густота стояния растений", "Высота растений", "Вредители", "Сорняки", "Болезни"),
                    InspectionScreenTest.questionNames(activity));

            // A comment alone is saved, and the point goes back to the map as inspected.
            ((EditText) activity.findViewById(R.id.commentEditText)).setText("Dry patches");
            // Only the comment is filled in here, so the OK result below shows that a comment
            // alone counts as inspected.
            InspectionScreenTest.click(activity, R.id.saveButton);
            StartScreens.await(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The returned intent is parsed with the screen's own contract, so the point is
            // checked the way a caller would receive it.
            InspectionPoint point = new InspectionQuestionsActivity.InspectionQuestionsContract()
                    .parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
            // String.valueOf gives a readable failure message even when the parsed point is null.
            assertTrue(String.valueOf(point), point.isInspected());
        } finally {
            server.stop();
        }
    }

    /** A new point saved with nothing answered, commented or photographed is not kept. */
    @Test
    public void aNewPointSavedWithoutAnswersIsDiscarded() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            InspectionActivity inspection = InspectionScreenTest.startInspection(server);
            InspectionQuestionsActivity activity = InspectionScreenTest.addPoint(inspection, new LatLng(45.3505, 39.899));
            // Nothing is answered, commented or photographed before saving, which is why the
            // screen cancels rather than returning OK.
            InspectionScreenTest.click(activity, R.id.saveButton);
            StartScreens.await(activity::isFinishing);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

            // the inspection, loaded again, has no point
            InspectionViewModel viewModel = new ViewModelProvider(inspection).get(InspectionViewModel.class);
            // Clearing the value first makes the wait below see only the fresh load, not the
            // points already held.
            viewModel.getPoints().setValue(null);
            viewModel.loadInspectionByTask(viewModel.getInspectionId());
            StartScreens.await(() -> viewModel.getPoints().getValue() != null);
            // An empty list, not null, means the reload finished and found no point.
            assertEquals(List.of(), viewModel.getPoints().getValue());
        } finally {
            server.stop();
        }
    }

    /** Two pests chosen and the phone turned: both stay listed, the picker does not open again, saving returns them. */
    @Test
    public void chosenHarmfulObjectsOutliveTurningThePhone() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            InspectionQuestionsActivity questions = InspectionScreenTest.addPoint(InspectionScreenTest.startInspection(server),
                    new LatLng(45.3505, 39.899));
            // Row 2 is the third question in the template list above, "Вредители".
            InspectionScreenTest.openRow(questions, 2); // pests
            // Robolectric records the start instead of running it; the recorded intent builds the
            // screen, and its request code is reused below to return the result.
            ShadowActivity.IntentForResult request = shadowOf(questions).getNextStartedActivityForResult();
            ActivityController<HarmfulObjectsSelectionActivity> screen =
                    Robolectric.buildActivity(HarmfulObjectsSelectionActivity.class, request.intent).setup();
            // Counts are 3 + pest, so the first pest gets 3 and the second gets 4, matching the
            // texts expected below. Only the second pest is started through the add menu item.
            for (int pest : new int[]{0, 1}) { // each picked, then its count
                if (pest > 0) {
                    shadowOf(screen.get()).clickMenuItem(R.id.menu_inspection_template_add_harmful_object);
                }
                InspectionScreenTest.forResult(screen.get(), picker ->
                        InspectionScreenTest.row(picker.findViewById(R.id.items_recycler_view), pest).performClick());
                InspectionScreenTest.answer(screen.get(), 0, String.valueOf(3 + pest));
                InspectionScreenTest.click(screen.get(), R.id.saveButton);
            }
            List<String> chosen = List.of("Cereal aphid", "Численность, шт/м²: 3", "Sunn pest", "Численность, шт/м²: 4");
            // Two rows in the answers list means both picks were saved before the texts are
            // checked.
            StartScreens.await(() -> ((RecyclerView) screen.get().findViewById(R.id.answersRecyclerView)).getChildCount() == 2);
            assertTrue(StartScreens.visibleTexts(screen.get()).toString(), StartScreens.visibleTexts(screen.get()).containsAll(chosen));

            // Adding the landscape qualifier makes recreate() go through a real configuration
            // change.
            RuntimeEnvironment.setQualifiers("+land"); // the phone turned: Android makes the screen again
            HarmfulObjectsSelectionActivity turned = screen.recreate().get();
            // Running the queued main-thread work lets any restart of the picker be recorded
            // before it is peeked.
            ShadowLooper.idleMainLooper();
            // peek leaves the record in place; with nothing started, String.valueOf gives "null",
            // which passes the check.
            String opened = String.valueOf(shadowOf(turned).peekNextStartedActivityForResult()); // the picker not opened again
            assertFalse(opened, opened.contains("DictionarySelectionActivity"));
            assertTrue(StartScreens.visibleTexts(turned).toString(), StartScreens.visibleTexts(turned).containsAll(chosen));
            InspectionScreenTest.click(turned, R.id.saveButton);
            StartScreens.await(turned::isFinishing);
            // The result reaches the questions screen through its registry under the original
            // request code, as the system would deliver it.
            questions.getActivityResultRegistry().dispatchResult(request.requestCode, shadowOf(turned).getResultCode(), shadowOf(turned).getResultIntent());
            ShadowLooper.idleMainLooper();
            // The pests' row joins each pest as name(count), separated by a comma and a space.
            assertTrue(StartScreens.visibleTexts(questions).toString(), StartScreens.visibleTexts(questions) // the pests' row
                    .contains("Cereal aphid(Численность, шт/м²: 3), Sunn pest(Численность, шт/м²: 4)"));
        } finally {
            server.stop();
        }
    }
}
