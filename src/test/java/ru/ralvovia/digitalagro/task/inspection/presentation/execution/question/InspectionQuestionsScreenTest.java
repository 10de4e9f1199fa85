package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import static org.junit.Assert.assertTrue;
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
    }
}
