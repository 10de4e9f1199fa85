/*
 * Drives FieldDrawer on a Robolectric map. Each step moves the camera, idles the main looper so
 * the camera events reach the drawer, then calls addPoint, making every vertex the camera target
 * at that moment. The drawer's two callbacks append to lists, and the tests read the last entry of
 * each to see the latest state.
 */
package app.map.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tracing a new field's outline point by point at the camera target. */
@RunWith(RobolectricTestRunner.class)
public class FieldDrawerTest {
    /**
     * A to D go counter-clockwise round a box about 1.25 km by 1.11 km at this latitude, roughly
     * 139 ha, well under the thousand hectares of the last test.
     */
    private static final LatLng A = new LatLng(55.750, 37.600);
    private static final LatLng B = new LatLng(55.750, 37.620);
    private static final LatLng C = new LatLng(55.760, 37.620);
    private static final LatLng D = new LatLng(55.760, 37.600);

    private GoogleMap map;
    private FieldDrawer drawer;
    private final List<Boolean> toggles = new ArrayList<>();
    private final List<Object> warnings = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(context);
        // A non-zero view size lets the projection convert between LatLng and screen pixels, which
        // the snap check further down needs.
        view.layout(0, 0, 1080, 1920);
        map = new GoogleMap(view);
        drawer = new FieldDrawer(context, map);
        IdleListenerList idle = new IdleListenerList();
        MoveListenerList move = new MoveListenerList();
        ReasonListenerList started = new ReasonListenerList();
        idle.addListener(drawer);
        move.addListener(drawer);
        started.addListener(drawer);
        map.setOnCameraIdleListener(idle);
        map.setOnCameraMoveListener(move);
        map.setOnCameraMoveStartedListener(started);
        drawer.setToggleListener(on -> { toggles.add(on); return Unit.INSTANCE; });
        drawer.setStateListener((inProgress, warning) -> { warnings.add(warning); return Unit.INSTANCE; });
    }

    private void moveTo(LatLng point) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14.0F));
        // Camera events are posted to the main looper; idling it delivers them to the drawer
        // before addPoint reads the camera target.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tracingPointByPointClosesThePolygon() {
        for (LatLng point : Arrays.asList(A, B, C, D)) {
            moveTo(point);
            drawer.addPoint();
        }
        assertNull(drawer.getPoints());

        // Bring the camera a few pixels from the first point: the drawer snaps to it and offers closing.
        Point start = map.getProjection().toScreenLocation(A);
        // An offset of 6 pixels on each axis, about 8.5 pixels diagonally, falls within the
        // drawer's snap distance, so the drawer moves the camera back onto A and turns the close
        // action on.
        moveTo(map.getProjection().fromScreenLocation(new Point(start.x + 6, start.y + 6)));
        assertEquals(Boolean.TRUE, toggles.get(toggles.size() - 1));
        assertEquals(A, map.getCameraPosition().target);

        drawer.closeField();

        assertEquals(Arrays.asList(A, B, C, D), drawer.getPoints());
        assertNull(warnings.get(warnings.size() - 1));
        assertEquals(4, map.getMarkers().size());
    }

    @Test
    public void crossingEdgesAreReportedAndUndoReopens() {
        // A, C, B, D is a bow tie: its edges A-C and B-D cross.
        for (LatLng point : Arrays.asList(A, C, B, D)) {
            moveTo(point);
            drawer.addPoint();
        }

        drawer.closeField();
        assertSame(EmptyOverlay.INSTANCE, warnings.get(warnings.size() - 1));

        // Undo on a closed outline only reopens it: the points go back to null, the warning
        // clears, and all four markers stay on the map.
        drawer.undoLastPoint();
        assertNull(drawer.getPoints());
        assertNull(warnings.get(warnings.size() - 1));
        assertEquals(4, map.getMarkers().size());
    }

    @Test
    public void outlineOverThousandHectaresIsReported() {
        // This triangle spans about 38 km east to west by 44 km north to south, near 85,000 ha,
        // far above a thousand.
        for (LatLng point : Arrays.asList(new LatLng(55.0, 37.0), new LatLng(55.0, 37.6), new LatLng(55.4, 37.3))) {
            moveTo(point);
            drawer.addPoint();
        }

        drawer.closeField();

        assertSame(AreaWarning.instance, warnings.get(warnings.size() - 1));
        assertTrue(map.getPolylines().size() >= 2);
    }
}
