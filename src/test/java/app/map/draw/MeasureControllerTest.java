/*
 * Exercises MeasureController on a Robolectric map whose camera events pass through listener
 * lists. pointAt moves the camera at zoom 15, idles the main looper so the controller sees the
 * camera settle, then adds the target as a point. Three callbacks record distance, area and
 * whether the shape is closed; each test checks the last value reported, cross-checked against
 * SphericalUtil where a number is involved.
 */
package app.map.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ruler: points placed at the camera target, distance and area as SphericalUtil gives them. */
@RunWith(RobolectricTestRunner.class)
public class MeasureControllerTest {
    /**
     * A to B is about 1.25 km east and B to C about 1.28 km north-west; the triangle they form
     * covers roughly 70 ha, which the greater-than-50 check below relies on.
     */
    private static final LatLng A = new LatLng(55.750, 37.600);
    private static final LatLng B = new LatLng(55.750, 37.620);
    private static final LatLng C = new LatLng(55.760, 37.610);

    private GoogleMap map;
    private MeasureController ruler;
    private final List<Double> distances = new ArrayList<>();
    private final List<Double> areas = new ArrayList<>();
    private final List<Boolean> closed = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(context);
        view.layout(0, 0, 1080, 1920);
        map = new GoogleMap(view);
        // Wired as SupportMapFragment wires it: the map's camera events go through the listener lists.
        IdleListenerList idle = new IdleListenerList();
        MoveListenerList move = new MoveListenerList();
        ReasonListenerList started = new ReasonListenerList();
        map.setOnCameraIdleListener(idle);
        map.setOnCameraMoveListener(move);
        map.setOnCameraMoveStartedListener(started);
        // The controller is built after the map's camera listeners are set and is then added to
        // each list, so it receives the start, move and idle events of every camera change.
        ruler = new MeasureController(context, map);
        idle.addListener(ruler);
        move.addListener(ruler);
        started.addListener(ruler);
        ruler.setDistanceListener(d -> { distances.add(d); return Unit.INSTANCE; });
        ruler.setAreaListener(a -> { areas.add(a); return Unit.INSTANCE; });
        ruler.setClosedListener(c -> { closed.add(c); return Unit.INSTANCE; });
    }

    private void pointAt(LatLng point) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15.0F));
        shadowOf(Looper.getMainLooper()).idle();
        ruler.addPoint();
    }

    @Test
    public void threePointsGiveSphericalDistanceAndArea() {
        pointAt(A);
        pointAt(B);
        pointAt(C);
        ruler.finish();

        // The expected length is the open path A-B-C only: finishing the shape does not add the
        // closing side C-A to the reported distance.
        double length = SphericalUtil.computeDistanceBetween(A, B) + SphericalUtil.computeDistanceBetween(B, C);
        assertEquals(length, distances.get(distances.size() - 1), 1e-6);
        // SphericalUtil gives square metres; dividing by 10,000 gives the hectares the area
        // callback reports.
        double hectares = SphericalUtil.computeArea(Arrays.asList(A, B, C)) / 10000;
        assertEquals(hectares, areas.get(areas.size() - 1), 0.01);
        assertTrue(areas.get(areas.size() - 1) > 50);
        assertEquals(Boolean.TRUE, closed.get(closed.size() - 1));
        assertEquals(3, map.getMarkers().size());
    }

    @Test
    public void undoAfterFinishReopensWithoutRemovingAPoint() {
        pointAt(A);
        pointAt(B);
        pointAt(C);
        ruler.finish();

        // Undo right after finish only reopens the shape: the three markers and the path length
        // stay, while closed turns false and the area falls to zero.
        ruler.undoLastPoint();

        assertEquals(3, map.getMarkers().size());
        assertEquals(Boolean.FALSE, closed.get(closed.size() - 1));
        assertEquals(0.0, areas.get(areas.size() - 1), 0.0);
        assertEquals(SphericalUtil.computeDistanceBetween(A, B) + SphericalUtil.computeDistanceBetween(B, C),
                distances.get(distances.size() - 1), 1e-6);
    }

    @Test
    public void resetTakesEverythingOffTheMap() {
        pointAt(A);
        pointAt(B);

        ruler.reset();

        assertTrue(map.getMarkers().isEmpty());
        assertTrue(map.getPolylines().isEmpty());
        assertEquals(0.0, distances.get(distances.size() - 1), 0.0);
        assertFalse(closed.get(closed.size() - 1));
    }
}
