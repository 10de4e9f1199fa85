/*
 * Stores one field through the application's component, opens task creation for an OTHER task,
 * moves the map's centre inside that field's polygon, presses the picker sheet's button and checks
 * that the container then holds the types form. The steps depend on each other: the polygon must
 * be drawn before the camera move counts, and the account must reach the picker's view model
 * before the sheet's button leads on. The await helper polls these points, which are reached off
 * the test thread, while running the main looper.
 */
package ru.ralvovia.digitalagro.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.otherinfo.OtherInfoFragment;
import app.task.TaskType;
import ru.ralvovia.agro.nsi.Field;
import kotlinx.serialization.json.Json;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldBottomSheetDialog;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel;

/**
 * The task screens on the app's own component (DaggerTaskComponent over the application's
 * component and database), under the app's application.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * A triangle of three vertices. The camera target (45.35, 39.90) lies inside it: at latitude
     * 45.35 the triangle spans longitudes from 39.89 to about 39.905.
     */
    private static final String FIELD = "{\"id\":42,\"account\":{\"id\":7,\"code\":\"a1\"},\"name\":\"North\","
            + "\"polygon\":{\"coordinates\":[{\"coordinates\":[{\"latitude\":45.35,\"longitude\":39.89},"
            + "{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
            + "\"passportArea\":600000.0,\"geoHash\":\"ucfu4sz\",\"v\":1,\"creationDate\":1727740800000}";

    @Test
    public void creatingATaskPicksTheFieldOnTheMapAndOpensTheTypesForm() {
        Application app = RuntimeEnvironment.getApplication();
        ((app.di2.AppComponentImpl) BaseApplication.getAppComponent()).getFieldRepository()
                .saveField(Json.Default.decodeFromString(Field.Companion.serializer(), FIELD));

        // setup() takes the activity through create, start and resume, so the picker fragment is
        // already in the container.
        TaskCreationActivity activity = Robolectric.buildActivity(TaskCreationActivity.class,
                TaskCreationActivity.Companion.createIntent(app, TaskType.OTHER)).setup().get();
        TaskFieldFragment picker = (TaskFieldFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.ralvovia.digitalagro.R.id.container);
        // ViewModelProvider returns the instance already held in the fragment's store under this
        // class. The factory only builds one if the store has none.
        TaskFieldViewModel viewModel = new ViewModelProvider(picker.getViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(TaskFieldViewModel.class);
        GoogleMap map = viewModel.getMap().getGoogleMap();
        // Polygons appear only after the map is ready and the stored field is drawn.
        await(() -> !map.getPolygons().isEmpty());

        // The map's centre is moved inside the field: the sheet offers the field with its account.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.35, 39.90), 15.0F));
        // The account being set is the sign that the spot at the map's centre resolved to the
        // stored field.
        await(() -> viewModel.getAccountLiveData().getValue() != null);
        TaskFieldBottomSheetDialog sheet = picker.requireView().findViewById(ru.ralvovia.digitalagro.R.id.bottomShieldDialog);
        sheet.findViewById(ru.ralvovia.digitalagro.R.id.button).performClick();
        // Runs the fragment transaction posted by the click, so the container holds the next
        // screen.
        ShadowLooper.idleMainLooper();

        Fragment form = activity.getSupportFragmentManager().findFragmentById(ru.ralvovia.digitalagro.R.id.container);
        assertEquals(OtherInfoFragment.class, form.getClass());
    }

    /**
     * Polls for up to 5000 ms and idles the main looper before each 20 ms sleep. If the condition
     * already holds, it returns without idling. Otherwise it fails with "timed out" once the
     * deadline has passed.
     */
    static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the checked interruption into a test failure, so callers need no throws
                // clause.
                throw new AssertionError(e);
            }
        }
    }
}
