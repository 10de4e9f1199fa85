package app.map.draw;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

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

/**
 * Builds a line on the map one point at a time. While not finished, polylines holds one committed
 * segment fewer than markers, and polyline is the live segment that starts at the newest marker.
 */
public final class MeasureController implements com.google.android.gms.maps.c.c_2, com.google.android.gms.maps.c.d_2, com.google.android.gms.maps.c.e_2 {
    private final List<com.google.android.gms.maps.model.i_2> markers;
    private final List<com.google.android.gms.maps.model.n_2> polylines;
    private com.google.android.gms.maps.model.n_2 polyline;
    private boolean finished;
    private final int minPoints;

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
    private final com.google.android.gms.maps.c googleMap;

    public MeasureController(Context context, com.google.android.gms.maps.c googleMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        this.context = context;
        this.googleMap = googleMap;
        this.markers = new ArrayList<>();
        this.polylines = new ArrayList<>();
        // isNearStart, and with it the start-marker icon switching, only applies once at least
        // this many markers exist.
        this.minPoints = 3;
    }

    /**
     * Each setter replaces any earlier listener of its kind, so only one listener per kind is
     * kept. The casts at the call sites hold because these fields are only ever set to the wrapper
     * types.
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
     * Drops a marker at the googleMap.a().f point, keeps the current live segment as a committed
     * one, then starts a new live segment at the new marker.
     */
    public final void addPoint() {
        LatLng center = this.googleMap.a().f;

        List<com.google.android.gms.maps.model.i_2> markerList = this.markers;
        com.google.android.gms.maps.c googleMap = this.googleMap;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(center, "point");
        com.google.android.gms.maps.model.i_2 marker = MapperKt.drawMarker(googleMap, context, center.f, center.g, true,
                2.0F, R.drawable.ic_point_location, null, null, 192);
        marker.a(0.5F, 0.5F);
        markerList.add(marker);

        // Must run before this.polyline is replaced. Otherwise the segment that ends at this
        // marker is never kept.
        commitSegment();

        // Both ends come from googleMap.a().f, so the new live segment has no length until i()
        // replaces its second point.
        List<LatLng> points = CollectionsKt.d(center, this.googleMap.a().f);

        com.google.android.gms.maps.model.n_2 oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.b();
        }
        this.polyline = MapperKt.drawRulePolyline(this.googleMap, this.context, points, true);

        // Reported after the marker is added, so the first point reports 1.
        PointCountListener pl = this.pointCountListener;
        if (pl != null) {
            ((PointCountListenerWrapper) pl).onPointCountChanged(this.markers.size());
        }
    }

    /**
     * Keeps the live segment as a committed one, takes the live line off the map and sets
     * finished. After that, i() and a() leave the drawing alone and undo removes no marker.
     */
    public final void finish() {
        commitSegment();

        com.google.android.gms.maps.model.n_2 oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.b();
        }

        this.finished = true;

        ClosedListener cl = this.closedListener;
        if (cl != null) {
            ((ClosedListenerWrapper) cl).onClosedChanged(true);
        }

        // Area comes from the marker positions in list order and is converted with toHectares. The
        // distance was already reported by commitSegment.
        AreaListener al = this.areaListener;
        if (al != null) {
            Iterable<com.google.android.gms.maps.model.i_2> iterable = this.markers;
            ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt.a(iterable, 10));
            for (com.google.android.gms.maps.model.i_2 item : iterable) {
                arrayList.add(item.b());
            }
            ((AreaListenerWrapper) al).onAreaChanged(DataMappersKt.toHectares(e.d.e.a.a.a(arrayList)));
        }
    }

    /**
     * When finished, no marker is removed. Only the last committed segment is dropped, and the
     * drawing reopens with a live segment.
     */
    public final void undoLastPoint() {
        if (!this.finished && (!this.markers.isEmpty())) {
            com.google.android.gms.maps.model.i_2 remove = this.markers.remove(this.markers.size() - 1);
            remove.e();

            PointCountListener pl = this.pointCountListener;
            if (pl != null) {
                ((PointCountListenerWrapper) pl).onPointCountChanged(this.markers.size());
            }
        }
        // Also reached when the list was already empty, so undo on an empty drawing just resets
        // and notifies every listener again.
        if (this.markers.isEmpty()) {
            reset();
        } else {
            // Dropping the segment that ended at the removed marker restores the rule of one
            // segment fewer than markers.
            if (!this.polylines.isEmpty()) {
                com.google.android.gms.maps.model.n_2 last = this.polylines.remove(this.polylines.size() - 1);
                last.b();
            }

            List points = CollectionsKt.d(CollectionsKt.c(this.markers).b(), this.googleMap.a().f);

            com.google.android.gms.maps.model.n_2 oldPolyline = this.polyline;
            if (oldPolyline != null) {
                oldPolyline.b();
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

            DistanceListener dl = this.distanceListener;
            if (dl != null) {
                ((DistanceListenerWrapper) dl).onDistanceChanged(computeTotalLength());
            }

            // Reopened drawings report 0 area; area is only sent on finish.
            AreaListener al = this.areaListener;
            if (al != null) {
                ((AreaListenerWrapper) al).onAreaChanged(0);
            }

        }
    }

    /**
     * Removes every marker and line from the map, then reports 0 points, false flags, 0 distance
     * and 0 area.
     */
    public final void reset() {
        List<com.google.android.gms.maps.model.i_2> markerList = this.markers;
        for (com.google.android.gms.maps.model.i_2 item : markerList) {
            item.e();
        }
        markerList.clear();

        List<com.google.android.gms.maps.model.n_2> polylineList = this.polylines;
        for (com.google.android.gms.maps.model.n_2 it : polylineList) {
            it.b();
        }
        polylineList.clear();

        com.google.android.gms.maps.model.n_2 oldPolyline = this.polyline;
        if (oldPolyline != null) {
            oldPolyline.b();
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
     * Sums only committed segments, each from its first point to the point CollectionsKt.c gives.
     * The live segment is not counted, and with no segments the result is 0.
     */
    private final double computeTotalLength() {
        double total = 0;
        Iterator<com.google.android.gms.maps.model.n_2> iterator = this.polylines.iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.maps.model.n_2 it = iterator.next();
            List<LatLng> points = it.a();
            Intrinsics.checkNotNullExpressionValue(points, "it.points");
            LatLng first = CollectionsKt.a(points);
            List<LatLng> samePoints = it.a();
            Intrinsics.checkNotNullExpressionValue(samePoints, "it.points");
            total += e.d.e.a.a.a(first, CollectionsKt.c(samePoints));
        }

        return total;
    }

    @Override
    public void a(int number) {
        // Puts the normal icon back on the start marker once the googleMap.a().f point is out of
        // range. This is skipped below minPoints and after finishing.
        if (!this.finished && this.markers.size() >= this.minPoints && !this.isNearStart()) {
            MapperKt.setMarkerIcon(CollectionsKt.a(this.markers), this.context, R.drawable.ic_point_location,
                    null, null, 12);
            UndoListener ul = this.undoListener;
            if (ul != null) {
                ((UndoListenerWrapper) ul).onUndoStateChanged(false);
            }
        }
    }

    @Override
    public void h() {
        // Within range of the start marker, gives it the ic_point_location_4 icon and sends true
        // to the undo listener; a() reverses both.
        if (!this.markers.isEmpty() && this.isNearStart()) {
            com.google.android.gms.maps.model.i_2 start = CollectionsKt.a(this.markers);
            this.googleMap.b(com.google.android.gms.maps.b.a(start.b(), this.googleMap.a().g));
            MapperKt.setMarkerIcon(start, this.context, R.drawable.ic_point_location_4, null, null, 12);
            UndoListener undoListener = this.undoListener;
            if (undoListener != null) {
                ((UndoListenerWrapper) undoListener).onUndoStateChanged(true);
            }
        }
    }

    @Override
    public void i() {
        if (!this.finished) {
            com.google.android.gms.maps.model.n_2 current = this.polyline;
            if (current != null) {
                // Keeps the first point of the live segment and replaces the rest with the current
                // googleMap.a().f point, so the line stays at two points.
                current.b(CollectionsKt.e(new LatLng[]{current.a().get(0), this.googleMap.a().f}));
            }
        }
    }

    // True when the camera target is within 22 screen pixels of the first marker
    private final boolean isNearStart() {
        // Below minPoints this is always false. A distance of exactly 0 pixels also counts as not
        // near.
        if (this.markers.size() >= this.minPoints) {
            com.google.android.gms.maps.model.i_2 start = CollectionsKt.a(this.markers);
            com.google.android.gms.maps.f_2 projection = this.googleMap.b();
            android.graphics.Point center = projection.a(this.googleMap.a().f);
            Point markerPoint = projection.a(start.b());
            double r0 = Math.pow(markerPoint.x - center.x, 2.0);
            double r = Math.sqrt(r0 + Math.pow(markerPoint.y - center.y, 2.0));
            if (r > 0 && r <= 22) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws the live segment as a committed line (last drawRulePolyline argument false), adds it
     * to polylines and removes the live one from the map.
     */
    private final void commitSegment() {
        com.google.android.gms.maps.model.n_2 segment = this.polyline;
        if (segment != null) {
            segment.a(null);
            List<com.google.android.gms.maps.model.n_2> polylineList = this.polylines;
            List<LatLng> points = segment.a();
            Intrinsics.checkNotNullExpressionValue(points, "polyline.points");
            com.google.android.gms.maps.model.n_2 it = MapperKt.drawRulePolyline(this.googleMap, this.context, points, false);
            polylineList.add(it);
            segment.b();

            // Reported after the new segment is added, so the total includes it.
            DistanceListener distanceListener = this.distanceListener;
            if (distanceListener != null) {
                double total = this.computeTotalLength();
                ((DistanceListenerWrapper) distanceListener).onDistanceChanged(total);
            }
        }
    }
}
