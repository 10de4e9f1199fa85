/*
 * Lets the user trace a field outline on a Google map by moving the camera: each added point is
 * the camera target, committed segments join the points, and a preview segment runs from the last
 * point to the current camera target. Its camera callbacks drive the live behaviour: onCameraMove
 * stretches the preview, onCameraIdle snaps to the first point once it is close on screen, and
 * onCameraMoveStarted undoes that snap when the camera leaves. closeField finishes, measures and
 * checks the outline and reports through three optional listeners built from Kotlin functions;
 * undoLastPoint and clear step back or reset, and getPoints yields the outline only while closed.
 */
package app.map.draw;

import android.content.Context;
import android.graphics.Point;

import androidx.core.content.ContextCompat;

import app.attrs.MapperKt;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.SphericalUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;

public final class FieldDrawer implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
		GoogleMap.OnCameraMoveStartedListener {
	private final Context context;
	private final GoogleMap googleMap;
	/**
	 * Point markers in drawing order; the first is the start that the outline closes back to.
	 */
	private final List<Marker> markers;
	/**
	 * Committed segments, one per joined pair of points, plus the closing segment once closeField
	 * has run, so undo while closed drops only that one.
	 */
	private final List<Polyline> polylines;
	/**
	 * Set by closeField and reset by undoLastPoint and clear; while set, the preview stops
	 * following the camera and getPoints returns the points.
	 */
	private boolean closed;
	// preview line from the last point to the camera target
	private Polyline polyline;
	/**
	 * Number of points needed before the start can be snapped to.
	 */
	private final int minPoints;
	/**
	 * Stored as interfaces with no methods; each is set only by its setter to the matching
	 * adapter, so the casts at the call sites hold.
	 */
	private OnPointAddedListener pointAddedListener;
	private OnToggleListener toggleListener;
	private OnStateChangedListener stateListener;

	/**
	 * Turns the current preview into a committed segment by redrawing its points with the
	 * non-preview flag and removing the preview from the map; the field still refers to the
	 * removed preview, which callers then replace or remove. Does nothing before the first point
	 * exists.
	 */
	private void commitPolyline() {
		Polyline current = polyline;
		if (current != null) {
			current.setPattern(null);
			List<Polyline> committed = polylines;
			GoogleMap map = googleMap;
			Context ctx = context;
			List<LatLng> points = current.getPoints();
			Intrinsics.checkExpressionValueIsNotNull(points, "polyline.points");
			committed.add(MapperKt.drawFieldCreationPolyline(map, ctx, points, false));
			current.remove();
		}
	}

	/**
	 * Order matters: the marker is added first, then the old preview, which ends at this same
	 * target, is committed as the segment into the new point, and only then is a fresh preview
	 * drawn from the new point, so after n points there are n - 1 committed segments.
	 */
	public final void addPoint() {
		LatLng point = googleMap.getCameraPosition().target;
		List<Marker> markerList = markers;
		GoogleMap map = googleMap;
		Context ctx = context;
		Intrinsics.checkExpressionValueIsNotNull(point, "point");
		Intrinsics.checkParameterIsNotNull(map, "$this$drawFieldCreationPointMarker");
		Intrinsics.checkParameterIsNotNull(ctx, "context");
		Intrinsics.checkParameterIsNotNull(point, "latLng");
		Marker marker = MapperKt.drawMarker$default(map, ctx, point.latitude, point.longitude, true, 2.0F,
				R.drawable.ic_point_location, null, null, 192);
		// Centres the icon on the point.
		marker.setAnchor(0.5F, 0.5F);
		markerList.add(marker);
		this.commitPolyline();
		// Both ends start at the same target; onCameraMove moves the second end as the camera
		// pans.
		List points = CollectionsKt.mutableListOf(new LatLng[]{point, googleMap.getCameraPosition().target});
		Polyline current = polyline;
		if (current != null) {
			current.remove();
		}

		polyline = MapperKt.drawFieldCreationPolyline(googleMap, context, points, true);
		OnPointAddedListener pointListener = pointAddedListener;
		if (pointListener != null) {
			// Listeners get the new total, for example 3 after the third point.
			int count = markers.size();
			((PointAddedListenerAdapter) pointListener).onPointAdded(count);
		}

	}

	/**
	 * A later call replaces the previous listener.
	 */
	public final void setPointAddedListener(Function1<? super Integer, Unit> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "block");
		PointAddedListenerAdapter adapter = new PointAddedListenerAdapter(listener);
		Intrinsics.checkParameterIsNotNull(adapter, "listener");
		pointAddedListener = adapter;
	}

	/**
	 * A crossing takes precedence over size; otherwise more than 1000 hectares gives AreaWarning.
	 * The state listener then gets true with the warning or null, and with a warning every marker
	 * and segment is recoloured. Needs at least one marker, because last() and first() throw on an
	 * empty list.
	 */
	public final void closeField() {
		this.commitPolyline();
		Polyline current = polyline;
		if (current != null) {
			current.remove();
		}

		closed = true;
		Iterable<Marker> markerItems = markers;
		ArrayList<LatLng> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markerItems, 10));
		for (Marker marker : markerItems) {
			positions.add(marker.getPosition());
		}

		Intrinsics.checkParameterIsNotNull(positions, "path");
		// Spherical area on the earth, in square metres.
		double area = SphericalUtil.computeArea(positions);
		Intrinsics.checkParameterIsNotNull(positions, "polyPoints");
		// edges of the closed polygon, each as (start, end)
		ArrayList<Pair<LatLng, LatLng>> edges = new ArrayList<>();
		Iterator<LatLng> positionIterator = positions.iterator();
		int index = 0;
		while (positionIterator.hasNext()) {
			LatLng position = positionIterator.next();
			int nextIndex = index + 1;
			// index only drops below zero after int overflow; throwIndexOverflow then throws, so
			// the throw null after it is never reached.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			// For [A, B, C, D] this adds (A, B), (B, C), (C, D); the line after the loop closes
			// the ring with (D, A).
			if (index > 0) {
				edges.add(new Pair<>(positions.get(index - 1), position));
			}
			index = nextIndex;
		}

		edges.add(new Pair<>(CollectionsKt.last(positions), CollectionsKt.first(positions)));

		boolean selfIntersecting = false;
		// Every ordered pair of edges is tested, so each pair is seen twice; the labelled break
		// stops at the first crossing found.
		int firstIndex = 0;
		search:
		for (Pair<LatLng, LatLng> firstEdge : edges) {
			int nextFirstIndex = firstIndex + 1;
			if (firstIndex < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			int secondIndex = 0;
			for (Pair<LatLng, LatLng> secondEdge : edges) {
				int nextSecondIndex = secondIndex + 1;
				if (secondIndex < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				// skip the edge itself and its neighbours, which share a point with it
				if (firstIndex != secondIndex && !Intrinsics.areEqual(firstEdge.getFirst(), secondEdge.getSecond())
						&& !Intrinsics.areEqual(firstEdge.getSecond(), secondEdge.getFirst())) {
					LatLng start1 = firstEdge.getFirst();
					LatLng end1 = firstEdge.getSecond();
					LatLng start2 = secondEdge.getFirst();
					LatLng end2 = secondEdge.getSecond();
					double dLng2 = end2.longitude - start2.longitude;
					double dLat1 = start1.latitude - end1.latitude;
					double dLat2 = end2.latitude - start2.latitude;
					double dLng1 = start1.longitude - end1.longitude;
					// Edges are treated as straight lines in the lat/lng plane. With d1 = start1 -
					// end1 and d2 = end2 - start2, a zero determinant means the edges are
					// parallel.
					double denominator = dLat1 * dLng2 - dLng1 * dLat2;
					boolean crossing;
					if (denominator == 0.0) {
						// parallel edges count as crossing only when they lie on one line
						double cross1 = start1.latitude * end1.longitude - end1.latitude * start1.longitude;
						double cross2 = start2.latitude * end2.longitude - end2.latitude * start2.longitude;
						crossing = dLat2 * cross1 - (end1.latitude - start1.latitude) * cross2 == 0.0
								&& dLng2 * cross1 - (end1.longitude - start1.longitude) * cross2 == 0.0;
					} else {
						double offsetLat = end2.latitude - end1.latitude;
						double offsetLng = end2.longitude - end1.longitude;
						// Cramer's rule for end1 + t·d1 = end2 - u·d2; t and u both in [0, 1] put
						// the meeting point on both edges. Example: edge (0,0)-(2,2) against
						// (0,2)-(2,0) gives determinant 8, t = 0.5 and u = 0.5, a crossing at
						// (1,1).
						double t = (dLng2 * offsetLat - dLat2 * offsetLng) / denominator;
						double u = (offsetLng * dLat1 - dLng1 * offsetLat) / denominator;
						crossing = t >= 0.0 && t <= 1.0 && u >= 0.0 && u <= 1.0;
					}
					if (crossing) {
						selfIntersecting = true;
						break search;
					}
				}
				secondIndex = nextSecondIndex;
			}
			firstIndex = nextFirstIndex;
		}

		FieldWarning warning = null;
		// Square metres times 0.0001 gives hectares, so 12,000,000 m² is 1200 ha and yields
		// AreaWarning.
		if (selfIntersecting) {
			warning = (FieldWarning) EmptyOverlay.INSTANCE;
		} else if (area * 0.0001D > 1000) { // square metres to hectares
			warning = (FieldWarning) AreaWarning.instance;
		}

		OnStateChangedListener changeListener = stateListener;
		if (changeListener != null) {
			((StateListenerAdapter) changeListener).onStateChanged(true, warning);
		}

		// Recolouring includes the closing segment committed above; undoLastPoint restores the
		// normal icon and colour.
		if (warning != null) {
			Iterator<Marker> markerIterator = markers.iterator();

			while (markerIterator.hasNext()) {
				Marker marker = markerIterator.next();
				MapperKt.setMarkerIcon$default(marker, context, R.drawable.ic_point_location_5, null, null, 12);
			}

			Iterator<Polyline> polylineIterator = polylines.iterator();

			while (polylineIterator.hasNext()) {
				Polyline line = polylineIterator.next();
				line.setColor(ContextCompat.getColor(context, R.color.ColorTomato));
			}
		}

	}

	/**
	 * Steps back one stage. While open, it removes the last marker and then the segment leading to
	 * it; while closed, it keeps every marker and drops only the closing segment, reopening the
	 * outline. If no markers remain, everything is cleared; otherwise a new preview runs from the
	 * last marker to the camera target, and listeners get toggle false and state false, with
	 * normal icons and colours restored.
	 */
	public final void undoLastPoint() {
		if (!closed && !markers.isEmpty()) {
			List<Marker> markerList = markers;
			Marker last = CollectionsKt.last(markerList);
			last.remove();
			markers.remove(markers.size() - 1);
			OnPointAddedListener pointListener = pointAddedListener;
			if (pointListener != null) {
				int count = markers.size();
				((PointAddedListenerAdapter) pointListener).onPointAdded(count);
			}
		}

		// Undoing the only point ends here, and clear() also reports zero points.
		if (markers.isEmpty()) {
			this.clear();
		} else {
			if (!polylines.isEmpty()) {
				List<Polyline> polylineList = polylines;
				Polyline last = CollectionsKt.last(polylineList);
				last.remove();
				polylines.remove(polylines.size() - 1);
			}

			List points = CollectionsKt.mutableListOf(new LatLng[]{CollectionsKt.last(markers).getPosition(), googleMap.getCameraPosition().target});
			Polyline current = polyline;
			if (current != null) {
				current.remove();
			}

			polyline = MapperKt.drawFieldCreationPolyline(googleMap, context, points, true);
			closed = false;
			OnToggleListener toggle = toggleListener;
			if (toggle != null) {
				((ToggleListenerAdapter) toggle).onToggle(false);
			}

			OnStateChangedListener changeListener = stateListener;
			if (changeListener != null) {
				MapperKt.notifyStateChanged(changeListener, false, null, 2, null);
			}

			Iterator<Marker> markerIterator = markers.iterator();

			while (markerIterator.hasNext()) {
				Marker marker = markerIterator.next();
				MapperKt.setMarkerIcon$default(marker, context, R.drawable.ic_point_location, null, null, 12);
			}

			Iterator<Polyline> polylineIterator = polylines.iterator();

			while (polylineIterator.hasNext()) {
				Polyline line = polylineIterator.next();
				line.setColor(ContextCompat.getColor(context, R.color.ColorSunny));
			}
		}

	}

	/**
	 * Wraps the function in ToggleListenerAdapter; a later call replaces the previous listener.
	 */
	public final void setToggleListener(Function1<? super Boolean, Unit> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "block");
		ToggleListenerAdapter adapter = new ToggleListenerAdapter(listener);
		Intrinsics.checkParameterIsNotNull(adapter, "listener");
		toggleListener = adapter;
	}

	/**
	 * Wraps the function in StateListenerAdapter; a later call replaces the previous listener.
	 */
	public final void setStateListener(Function2<? super Boolean, ? super FieldWarning, Unit> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "block");
		StateListenerAdapter adapter = new StateListenerAdapter(listener);
		Intrinsics.checkParameterIsNotNull(adapter, "listener");
		stateListener = adapter;
	}

	/**
	 * Starts open with no points; three is the smallest outline that can be snapped closed.
	 */
	public FieldDrawer(Context context, GoogleMap googleMap) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(googleMap, "googleMap");
		this.context = context;
		this.googleMap = googleMap;
		this.markers = (List) (new ArrayList());
		this.polylines = (List) (new ArrayList());
		this.minPoints = 3;
	}

	// true when the camera target is within 22 px of the first point on screen
	private boolean isNearStart() {
		// Needs at least minPoints markers. The comparison is in screen pixels, so the snap radius
		// stays the same at every zoom: a first point at (100, 100) and a target at (110, 110) are
		// about 14.1 px apart, which counts as near.
		boolean near = false;
		if (markers.size() >= minPoints) {
			Marker first = CollectionsKt.first(markers);
			Projection projection = googleMap.getProjection();
			Point target = projection.toScreenLocation(googleMap.getCameraPosition().target);
			Point start = projection.toScreenLocation(first.getPosition());
			double dst = Math.sqrt(Math.pow((double) (start.x - target.x), (double) 2.0F) + Math.pow((double) (start.y - target.y), (double) 2.0F));
			// A distance of exactly 0, when the camera sits on the first point, does not count as
			// near.
			if (dst > (double) 0.0F && dst <= (double) 22.0F) {
				near = true;
			}
		}

		return near;
	}

	@Override
	public void onCameraMoveStarted(int reason) {
		// When a move starts away from the first point on an open outline of at least minPoints
		// points, the first marker gets its normal icon back and the toggle listener gets false,
		// undoing what onCameraIdle set.
		if (!closed && markers.size() >= minPoints && !isNearStart()) {
			MapperKt.setMarkerIcon$default(CollectionsKt.first(markers), context, R.drawable.ic_point_location, null, null, 12);
			OnToggleListener toggle = toggleListener;
			if (toggle != null) {
				((ToggleListenerAdapter) toggle).onToggle(false);
			}
		}

	}

	/**
	 * Null while the outline is open; once closed, a new list of marker positions in drawing
	 * order, without the first point repeated at the end.
	 */
	public final List<LatLng> getPoints() {
		List<LatLng> points = null;
		if (closed) {
			points = new ArrayList<>();
			Iterator<Marker> iterator = markers.iterator();

			while (iterator.hasNext()) {
				Marker it = iterator.next();
				LatLng position = it.getPosition();
				Intrinsics.checkExpressionValueIsNotNull(position, "it.position");
				points.add(position);
			}
		}

		return points;
	}

	/**
	 * Removes every marker, committed segment and the preview from the map, reopens the outline,
	 * and tells the listeners 0 points, toggle false and state false.
	 */
	public final void clear() {
		List<Marker> markerList = markers;
		Iterator<Marker> markerIterator = markerList.iterator();

		while (markerIterator.hasNext()) {
			markerIterator.next().remove();
		}

		markerList.clear();
		List<Polyline> polylineList = polylines;
		Iterator<Polyline> polylineIterator = polylineList.iterator();

		while (polylineIterator.hasNext()) {
			polylineIterator.next().remove();
		}

		polylineList.clear();
		Polyline current = polyline;
		if (current != null) {
			current.remove();
		}

		polyline = null;
		closed = false;
		OnPointAddedListener pointListener = pointAddedListener;
		if (pointListener != null) {
			((PointAddedListenerAdapter) pointListener).onPointAdded(0);
		}

		OnToggleListener toggle = toggleListener;
		if (toggle != null) {
			((ToggleListenerAdapter) toggle).onToggle(false);
		}

		OnStateChangedListener changeListener = stateListener;
		if (changeListener != null) {
			MapperKt.notifyStateChanged(changeListener, false, null, 2, null);
		}
	}

	@Override
	public void onCameraIdle() {
		// When the camera stops near the start, it jumps exactly onto the first point at the
		// current zoom, highlights that marker and sends true to the toggle listener.
		if (!markers.isEmpty() && isNearStart()) {
			Marker m = CollectionsKt.first(markers);
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(m.getPosition(), googleMap.getCameraPosition().zoom));
			MapperKt.setMarkerIcon$default(m, context, R.drawable.ic_point_location_4, null, null, 12);
			OnToggleListener toggle = toggleListener;
			if (toggle != null) {
				((ToggleListenerAdapter) toggle).onToggle(true);
			}
		}

	}

	@Override
	public void onCameraMove() {
		if (!closed) {
			Polyline current = polyline;
			if (current != null) {
				// Keeps the preview's first end fixed at the last point and moves its second end
				// to the camera target; once closed, the preview is left unchanged.
				current.setPoints(CollectionsKt.listOf(new LatLng[]{current.getPoints().get(0), googleMap.getCameraPosition().target}));
			}
		}

	}

	/**
	 * These declare no methods; the adapters supply the call methods, and FieldDrawer casts to
	 * them.
	 */
	public interface OnPointAddedListener {
	}

	public interface OnToggleListener {
	}

	public interface OnStateChangedListener {
	}
}
