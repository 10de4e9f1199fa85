package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assume.assumeTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;

/** Job 27: a new point's questions screen opens the questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class InspectionQuestionsScreenTest {

    @Test
    public void aNewPointOpensTheQuestions() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("the application is not built yet",
                app.getClass().getName().equals("ru.ralvovia.digitalagro.app.DigitalAgroApplication"));
        InspectionQuestionsActivity activity = Robolectric.buildActivity(InspectionQuestionsActivity.class,
                new InspectionQuestionsActivity.InspectionQuestionsContract().createIntent(app,
                        new InspectionQuestionsActivity.InspectionQuestionsInput("insp-1", 1L, null, null, 55.75, 37.61))).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 200 && !(shown instanceof InspectionQuestionsFragment); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        }
        assertTrue(String.valueOf(shown), shown instanceof InspectionQuestionsFragment);

        // A comment alone is saved, and the point goes back to the map as inspected.
        android.os.Bundle answers = new android.os.Bundle();
        answers.putParcelableArrayList("RESULT_KEY_QUESTIONS", new java.util.ArrayList<>());
        answers.putString("RESULT_KEY_COMMENT", "Dry patches");
        activity.getSupportFragmentManager().setFragmentResult("REQUEST_KEY_QUESTIONS_INSPECTION_QUESTIONS", answers);
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(-1, shadowOf(activity).getResultCode());
        InspectionPoint point = new InspectionQuestionsActivity.InspectionQuestionsContract()
                .parseResult(-1, shadowOf(activity).getResultIntent());
        assertTrue(String.valueOf(point), point.isInspected());
    }
}
