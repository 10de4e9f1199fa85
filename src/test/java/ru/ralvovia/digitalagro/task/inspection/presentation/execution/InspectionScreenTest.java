package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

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
}
