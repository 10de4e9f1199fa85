/*
 * Measures distance and area on a Google map, using the camera's centre target as the cursor.
 * addPoint drops a marker at the target, freezes the current live segment into the committed list
 * and starts a new live segment, which onCameraMove stretches to follow the target. With at least
 * three points, onCameraIdle snaps the camera onto the first marker when the target stops within
 * 22 pixels of it. finish then commits the segment to the target, removes the live line and
 * reports the area. undoLastPoint and reset roll this state back, and every change is pushed to
 * whichever optional Kotlin callbacks were registered.
 */
package app.map.draw;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.SphericalUtil;

import app.attrs.MapperKt;
import app.data.mapper.DataMappersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;

public final class MeasureController implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener {
    /**
     * Markers in the order the points were added. The first is the start marker that the closing
     * test measures against and the camera snaps to, and the list size is the count sent to the
     * point-count callback.
     */
    private final List<Marker> markers;
    /**
     * Committed segments, one for each frozen live segment, each holding the two points the live
     * line had. computeTotalLength sums them and undoLastPoint drops the newest.
     */
    private final List<Polyline> polylines;
    /**
     * Live segment from the last marker to the camera target; it is null until the first point and
     * after reset.
     */
    private Polyline polyline;
    /**
     * Set by finish and cleared by undoLastPoint and reset. While it is set, onCameraMove leaves
     * the lines alone, undoLastPoint keeps the markers and onCameraMoveStarted skips its icon
     * reset.
     */
    private boolean finished;
    /**
     * Fixed at 3: the fewest markers for which isNearStart and onCameraMoveStarted treat the start
     * marker as a closing target.
     */
    private final int minPoints;

    /**
     * The listener types declare no methods. Each setter stores a wrapper around the given
     * function, and each notification casts the field back to that wrapper type to reach its typed
     * method, so only those wrappers may be assigned to these fields.
     */
    public interface PointCountListener {
    }

    public interface UndoListener {
    }

    public interface ClosedListener {
    }

    public interface DistanceListener {
    }

    public interface AreaListener {
    }

    private PointCountListener pointCountListener;
    private UndoListener undoListener;
    private ClosedListener closedListener;
    private DistanceListener distanceListener;
    private AreaListener areaListener;

    private final Context context;
    private final GoogleMap googleMap;

    /**
     * A null context or map throws at once through the Kotlin parameter checks. The instance
     * starts with no markers, no segments, no live line and no callbacks.
     */
    public MeasureController(Context context, GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        this.context = context;
        this.googleMap = googleMap;
        this.markers = new ArrayList<>();
        this.polylines = new ArrayList<>();
        this.minPoints = 3;
    }

    /**
     * Each setter replaces any callback of the same kind that was set before; the new one is first
     * called at the next state change.
     */
    public final void setPointCountListener(Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.pointCountListener = new PointCountListenerWrapper(block);
    }

    public final void setUndoListener(Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.undoListener = new UndoListenerWrapper(block);
    }

    public final void setClosedListener(Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.closedListener = new ClosedListenerWrapper(block);
    }

    public final void setDistanceListener(Function1<? super Double, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.distanceListener = new DistanceListenerWrapper(block);
    }

    public final void setAreaListener(Function1<? super Double, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.areaListener = new AreaListenerWrapper(block);
    }

    /**
     * The camera target is where the previous live segment currently ends, so commitSegment
     * freezes the segment from the previous marker to this new one before a fresh live segment
     * starts here.
     */
    public final void addPoint() {
        LatLng center = this.googleMap.getCameraPosition().target;

        List<Marker> markerList = this.markers;
        GoogleMap googleMap = this.googleMap;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(center, "point");
        Marker marker = MapperKt.drawMarker$default(googleMap, context, center.latitude, center.longitude, true,
                2.0F, R.drawable.ic_point_location, null, null, 192);
        // Centres the icon on the point instead of leaving the default anchor at the bottom
        // centre.
        marker.setAnchor(0.5F, 0.5F);
        markerList.add(marker);

        // On the first point there is no live segment yet, so nothing is committed and no distance
        // is reported.
        commitSegment();

        // Both ends start at the new point; onCameraMove then moves the second end as the camera
        // pans.
        List<LatLng> points = CollectionsKt.mutableListOf(center, this.googleMap.getCameraPosition().target);

        Polyline oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.remove();
        }
        this.polyline = MapperKt.drawRulePolyline(this.googleMap, this.context, points, true);

        // Reports the number of markers, for example 3 after the third addPoint.
        PointCountListener pl = this.pointCountListener;
        if (pl != null) {
            ((PointCountListenerWrapper) pl).onPointCountChanged(this.markers.size());
        }
    }

    /**
     * Freezes the segment from the last marker to the camera target and ends drawing. If
     * onCameraIdle has snapped the camera onto the start marker, this segment closes the ring.
     */
    public final void finish() {
        commitSegment();

        Polyline oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.remove();
        }

        // From here on, onCameraMove no longer touches the live line, which has just been removed
        // from the map.
        this.finished = true;

        ClosedListener cl = this.closedListener;
        if (cl != null) {
            ((ClosedListenerWrapper) cl).onClosedChanged(true);
        }

        // The polygon is built from the marker positions, not from the committed segments.
        // SphericalUtil.computeArea returns square metres, and the value goes through
        // DataMappersKt.toHectares before it is reported.
        AreaListener al = this.areaListener;
        if (al != null) {
            Iterable<Marker> iterable = this.markers;
            ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Marker item : iterable) {
                arrayList.add(item.getPosition());
            }
            ((AreaListenerWrapper) al).onAreaChanged(DataMappersKt.toHectares(SphericalUtil.computeArea(arrayList)));
        }
    }

    /**
     * Before finish, this removes the newest point: with markers A, B, C it removes C and segment
     * B-C, then restarts the live line from B. After finish (segments A-B, B-C, C-A) it keeps all
     * markers, drops C-A and restarts the live line from C, reopening the shape.
     */
    public final void undoLastPoint() {
        if (!this.finished && (!this.markers.isEmpty())) {
            Marker remove = this.markers.remove(this.markers.size() - 1);
            remove.remove();

            PointCountListener pl = this.pointCountListener;
            if (pl != null) {
                ((PointCountListenerWrapper) pl).onPointCountChanged(this.markers.size());
            }
        }
        // Removing the only marker, or calling this with no markers, falls through to reset, which
        // reports zeros.
        if (this.markers.isEmpty()) {
            reset();
        } else {
            // With one marker left there is no committed segment to drop.
            if (!this.polylines.isEmpty()) {
                Polyline last = this.polylines.remove(this.polylines.size() - 1);
                last.remove();
            }

            // The new live segment runs from the last remaining marker to the current camera
            // target.
            List points = CollectionsKt.mutableListOf(CollectionsKt.last(this.markers).getPosition(), this.googleMap.getCameraPosition().target);

            Polyline oldPolyline = this.polyline;
            if (oldPolyline != null) {
                oldPolyline.remove();
            }
            this.polyline = MapperKt.drawRulePolyline(this.googleMap, this.context, points, true);

            this.finished = false;

            UndoListener ul = this.undoListener;
            if (ul != null) {
                ((UndoListenerWrapper) ul).onUndoStateChanged(false);
            }

            ClosedListener cl = this.closedListener;
            if (cl != null) {
                ((ClosedListenerWrapper) cl).onClosedChanged(false);
            }

            // Distance is recomputed from the segments that remain; area is reported as 0 because
            // the shape is open again.
            DistanceListener dl = this.distanceListener;
            if (dl != null) {
                ((DistanceListenerWrapper) dl).onDistanceChanged(computeTotalLength());
            }

            AreaListener al = this.areaListener;
            if (al != null) {
                ((AreaListenerWrapper) al).onAreaChanged(0);
            }

        }
    }

    /**
     * Removes every marker and segment from the map and clears both lists. It reports a zero
     * count, distance and area with false flags, and keeps the registered callbacks.
     */
    public final void reset() {
        List<Marker> markerList = this.markers;
        for (Marker item : markerList) {
            item.remove();
        }
        markerList.clear();

        List<Polyline> polylineList = this.polylines;
        for (Polyline it : polylineList) {
            it.remove();
        }
        polylineList.clear();

        Polyline oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.remove();
        }
        this.polyline = null;
        this.finished = false;

        PointCountListener pl = this.pointCountListener;
        if (pl != null) {
            ((PointCountListenerWrapper) pl).onPointCountChanged(0);
        }
        UndoListener ul = this.undoListener;
        if (ul != null) {
            ((UndoListenerWrapper) ul).onUndoStateChanged(false);
        }
        ClosedListener cl = this.closedListener;
        if (cl != null) {
            ((ClosedListenerWrapper) cl).onClosedChanged(false);
        }
        DistanceListener dl = this.distanceListener;
        if (dl != null) {
            ((DistanceListenerWrapper) dl).onDistanceChanged(0);
        }
        AreaListener al = this.areaListener;
        if (al != null) {
            ((AreaListenerWrapper) al).onAreaChanged(0);
        }
    }

    /**
     * Sums the great-circle distance in metres between the first and last point of each committed
     * segment; for example, segments of 120 m and 80 m give 200 m. The live segment is not
     * included, and with no segments the result is 0.
     */
    private final double computeTotalLength() {
        double total = 0;
        Iterator<Polyline> iterator = this.polylines.iterator();
        while (iterator.hasNext()) {
            Polyline it = iterator.next();
            List<LatLng> points = it.getPoints();
            Intrinsics.checkNotNullExpressionValue(points, "it.points");
            LatLng first = CollectionsKt.first(points);
            List<LatLng> samePoints = it.getPoints();
            Intrinsics.checkNotNullExpressionValue(samePoints, "it.points");
            total += SphericalUtil.computeDistanceBetween(first, CollectionsKt.last(samePoints));
        }

        return total;
    }

    /**
     * When the camera starts moving away from the start marker while drawing is open and there are
     * at least minPoints markers, this restores the start marker's normal icon and reports false
     * to the undo callback, reversing what onCameraIdle set when it snapped.
     */
    @Override
    public void onCameraMoveStarted(int number) {
        if (!this.finished && this.markers.size() >= this.minPoints && !this.isNearStart()) {
            MapperKt.setMarkerIcon$default(CollectionsKt.first(this.markers), this.context, R.drawable.ic_point_location,
                    null, null, 12);
            UndoListener ul = this.undoListener;
            if (ul != null) {
                ((UndoListenerWrapper) ul).onUndoStateChanged(false);
            }
        }
    }

    /**
     * When the camera settles near the start marker, this centres the camera exactly on that
     * marker at the current zoom, swaps the marker's icon and reports true to the undo callback.
     */
    @Override
    public void onCameraIdle() {
        // isNearStart excludes a distance of exactly 0, so a later idle event at the snapped
        // position does not snap again.
        if (!this.markers.isEmpty() && this.isNearStart()) {
            Marker start = CollectionsKt.first(this.markers);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start.getPosition(), this.googleMap.getCameraPosition().zoom));
            MapperKt.setMarkerIcon$default(start, this.context, R.drawable.ic_point_location_4, null, null, 12);
            UndoListener undoListener = this.undoListener;
            if (undoListener != null) {
                ((UndoListenerWrapper) undoListener).onUndoStateChanged(true);
            }
        }
    }

    @Override
    public void onCameraMove() {
        // After finish the live line is gone from the map, so it is not updated.
        if (!this.finished) {
            Polyline current = this.polyline;
            if (current != null) {
                // Keeps the fixed first end and moves the second end to the current camera target.
                current.setPoints(CollectionsKt.listOf(new LatLng[]{current.getPoints().get(0), this.googleMap.getCameraPosition().target}));
            }
        }
    }

    // True when the camera target is within 22 screen pixels of the first marker
    private final boolean isNearStart() {
        // With fewer than minPoints markers the start never counts as near, so one or two points
        // never snap.
        if (this.markers.size() >= this.minPoints) {
            Marker start = CollectionsKt.first(this.markers);
            Projection projection = this.googleMap.getProjection();
            android.graphics.Point center = projection.toScreenLocation(this.googleMap.getCameraPosition().target);
            Point markerPoint = projection.toScreenLocation(start.getPosition());
            // Example: a marker at pixel (100, 100) and a target at (110, 115) give sqrt(100 +
            // 225) ≈ 18.0, which is near; a target at (120, 115) gives 25, which is not.
            double r0 = Math.pow(markerPoint.x - center.x, 2.0);
            double r = Math.sqrt(r0 + Math.pow(markerPoint.y - center.y, 2.0));
            // A distance of exactly 0 means the camera already sits on the start marker, and that
            // case does not count as near.
            if (r > 0 && r <= 22) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the live segment into a committed one. It clears the live segment's pattern, draws a
     * new polyline over the same points with the last flag false, stores it, removes the live line
     * from the map and reports the new total length. Before the first point it does nothing.
     */
    private final void commitSegment() {
        Polyline segment = this.polyline;
        if (segment != null) {
            segment.setPattern(null);
            List<Polyline> polylineList = this.polylines;
            List<LatLng> points = segment.getPoints();
            Intrinsics.checkNotNullExpressionValue(points, "polyline.points");
            Polyline it = MapperKt.drawRulePolyline(this.googleMap, this.context, points, false);
            polylineList.add(it);
            segment.remove();

            DistanceListener distanceListener = this.distanceListener;
            if (distanceListener != null) {
                double total = this.computeTotalLength();
                ((DistanceListenerWrapper) distanceListener).onDistanceChanged(total);
            }
        }
    }
}
