/*
 * Boots the app's own application under Robolectric and seeds its database through the app
 * component. The seed is field 1001, task field tf-1 of task 9b2e, two inspection points, and one
 * report at the first point. Each test then launches a screen, polls the main looper until its
 * Google map has markers, and checks that exactly the reported point is flagged. The field-map
 * test also opens the point's result screen and searches its TextViews for the report description.
 */
package ru.ralvovia.digitalagro.inspection_results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.data.repo.FieldRepositoryImpl;
import app.domain.model.field.InspectionPointResultDomain;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField;
import ru.ralvovia.digitalagro.inspection_results.presentation.field.InspectionFieldMapActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.result.TaskInspectionResultActivity;

/**
 * A field's inspection results in the running app: the field map flags each reported point of the
 * field's inspections, and its info window opens the point's result with the report's description.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionResultsScreensTest {

    @Test
    public void theFieldMapFlagsAReportedPointAndOpensItsResult() throws Exception {
        seed();
        // 1001 is the field id that seed stores.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionFieldMapActivity.class)
                .putExtra("EXTRA_FIELD_ID", 1001L);
        Activity fieldMap = Robolectric.buildActivity(InspectionFieldMapActivity.class, intent).setup().get();
        // A one-element array so the map callback can store the map for the loop to read.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((androidx.fragment.app.FragmentActivity) fieldMap).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMapAsync(googleMap -> map[0] = googleMap);
        // At most 300 rounds of 10 ms. Idling the looper lets the map load and the markers be
        // placed.
        for (int i = 0; i < 300 && (map[0] == null || map[0].getMarkers().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // only the reported point is a result
        List<Marker> flags = map[0].getMarkers();
        assertEquals(1, flags.size());
        // Each marker's tag holds the point result the screen built it from.
        InspectionPointResultDomain result = (InspectionPointResultDomain) flags.get(0).getTag();
        assertEquals("Aphids on the edge", result.getDescription());

        // Robolectric only records the started activity, so the test builds the next screen itself
        // from the recorded intent's component class.
        map[0].clickInfoWindow(flags.get(0));
        Intent pointIntent = shadowOf(fieldMap).getNextStartedActivity();
        Activity point = Robolectric.buildActivity(
                Class.forName(pointIntent.getComponent().getClassName()).asSubclass(Activity.class), pointIntent).setup().get();
        // The description may be filled in asynchronously, so the test polls the collected texts.
        for (int i = 0; i < 300 && !texts(point).contains("Aphids on the edge"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On failure, the message lists every text that was found.
        assertTrue(texts(point).toString(), texts(point).contains("Aphids on the edge"));
    }

    @Test
    public void theTaskResultMapFlagsTheReportedPoint() throws Exception {
        seed();
        // 9b2e is the task id used for the seeded task field, points and report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskInspectionResultActivity.class)
                .putExtra("EXTRA_TASK_ID", "9b2e").putExtra("EXTRA_TASK_NAME", "Winter crops");
        Activity screen = Robolectric.buildActivity(TaskInspectionResultActivity.class, intent).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        // The map fragment is nested as a child of a top-level fragment, so each round searches
        // again until a map is obtained.
        for (int i = 0; i < 300 && (map[0] == null || map[0].getMarkers().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                    // The null check stops further getMapAsync calls once a map has arrived.
                    if (child instanceof SupportMapFragment && map[0] == null) ((SupportMapFragment) child).getMapAsync(m -> map[0] = m);
                }
            }
            Thread.sleep(10);
        }
        // If no map was found within the 300 rounds, map[0] is still null here and the test fails
        // with a NullPointerException.
        List<Marker> flags = map[0].getMarkers();
        assertEquals(1, flags.size());
        assertEquals("Aphids on the edge", ((InspectionPointResultDomain) flags.get(0).getTag()).getDescription());
    }

    /** Field 1001 with an inspection task field, two points and a report at the first. */
    private static void seed() throws Exception {
        app.di2.AppComponent app = BaseApplication.Companion.requireAppComponent();
        ((FieldRepositoryImpl) app.getFieldRepository()).saveField(Json.Default.decodeFromString(Field.Companion.serializer(),
                "{\"id\":1001,\"account\":{\"id\":7,\"code\":\"a1\"},\"name\":\"Field 1\",\"polygon\":{\"coordinates\":[{\"coordinates\":["
                        + "{\"latitude\":45.35,\"longitude\":39.89},{\"latitude\":45.36,\"longitude\":39.90},{\"latitude\":45.34,\"longitude\":39.91}]}]},"
                        + "\"passportArea\":600000.0,\"geoHash\":\"ucfu4sz\",\"v\":1,\"creationDate\":1727740800000}"));
        // taskDao is private, so reflection reads it. The inspection result repository must be a
        // TaskRepositoryImpl, or get throws IllegalArgumentException.
        java.lang.reflect.Field daoField = app.data.repo.TaskRepositoryImpl.class.getDeclaredField("taskDao");
        daoField.setAccessible(true);
        TaskDao tasks = (TaskDao) daoField.get(app.inspectionResultRepository());
        // Links task 9b2e to field 1001 through task field tf-1, which both points below
        // reference.
        tasks.insertTaskField(new TaskField("tf-1", "9b2e", 1001, ""));
        tasks.inspectionDao().insertPoint(new InspectionPoint("p-1", "45.3501", "39.9012", "tf-1", "9b2e", null, 1));
        tasks.inspectionDao().insertPoint(new InspectionPoint("p-2", "45.3478", "39.9066", "tf-1", "9b2e", null, 2));
        // Only p-1 has a report, which is why each map should show exactly one marker.
        tasks.inspectionDao().insertPointReport(new InspectionPointReport("pr-1", "p-1", "9b2e", 0, "Aphids on the edge", 2, false, true, 1745712000000L));

    }

    /**
     * Gathers the text of every TextView in the window's view tree, depth first.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Recurses into every ViewGroup. TextView subclasses such as buttons are included.
     */
    private static void collect(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
