// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map: keeps the markers, shapes, overlays and camera it is given and hands them back, and
 * calls the listeners it holds. A camera change calls the move-started listener, applies at once,
 * then calls the move and idle listeners on the main thread, as the real map does. Dragging the
 * map view pans the camera (a gesture); a tap clicks the marker, then the clickable polygon, under
 * it, or else the map.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;

    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnPolygonClickListener onPolygonClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnCircleClickListener onCircleClickListener;
    private OnGroundOverlayClickListener onGroundOverlayClickListener;

    private float touchX;
    private float touchY;
    private boolean dragging;

    /** Stand-in only: the map shown in this view, whose size the projection uses. */
    public GoogleMap(View view) {
        this.view = view;
        view.setOnTouchListener(this::onTouch);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Stand-in only: the markers on the map, oldest first. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }
    /** Stand-in only: the polygons on the map, oldest first. */
    public List<Polygon> getPolygons() { return new ArrayList<>(polygons); }
    /** Stand-in only: the polylines on the map, oldest first. */
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
    /** Stand-in only: the circles on the map, oldest first. */
    public List<Circle> getCircles() { return new ArrayList<>(circles); }
    /** Stand-in only: the ground overlays on the map, oldest first. */
    public List<GroundOverlay> getGroundOverlays() { return new ArrayList<>(groundOverlays); }
    /** Stand-in only: the tile overlays on the map, oldest first. */
    public List<TileOverlay> getTileOverlays() { return new ArrayList<>(tileOverlays); }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    private void changeCamera(CameraUpdate update, int reason, CancelableCallback callback) {
        CameraPosition next = withinZoomLimits(update.move.apply(camera, view.getWidth(), view.getHeight(), density()));
        // The move-started listener still sees the old camera; the others run after the change.
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        camera = next;
        handler.post(() -> {
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            if (callback != null) callback.onFinish();
        });
    }

    private static CameraPosition withinZoomLimits(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStartedListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMoveListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public void setOnMarkerDragListener(OnMarkerDragListener listener) { onMarkerDragListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { onInfoWindowClickListener = listener; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { onInfoWindowLongClickListener = listener; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { onPolygonClickListener = listener; }
    public void setOnPolylineClickListener(OnPolylineClickListener listener) { onPolylineClickListener = listener; }
    public void setOnCircleClickListener(OnCircleClickListener listener) { onCircleClickListener = listener; }
    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) { onGroundOverlayClickListener = listener; }

    /** Stand-in only: a tap on the map at this point. */
    public void clickMap(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /**
     * Stand-in only: a tap on the marker. Unless the listener consumes it, the map shows the
     * marker's info window and moves the camera to it, as the real one does.
     */
    public boolean clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }

    /** Stand-in only: a tap on the shown info window of the marker. */
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** Stand-in only: a tap on the polygon; only a clickable one reports it. */
    public void clickPolygon(Polygon polygon) {
        if (polygon.isClickable() && onPolygonClickListener != null) {
            onPolygonClickListener.onPolygonClick(polygon);
        }
    }

    /** Stand-in only: a tap on the polyline; only a clickable one reports it. */
    public void clickPolyline(Polyline polyline) {
        if (polyline.isClickable() && onPolylineClickListener != null) {
            onPolylineClickListener.onPolylineClick(polyline);
        }
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchX;
                float dy = event.getY() - touchY;
                if (!dragging && Math.hypot(dx, dy) < 8 * density()) {
                    return true;
                }
                if (!dragging && onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                }
                dragging = true;
                Point centre = new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy));
                camera = new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom, camera.tilt, camera.bearing);
                touchX = event.getX();
                touchY = event.getY();
                if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
                } else {
                    tap(new Point(Math.round(event.getX()), Math.round(event.getY())));
                }
                return true;
            default:
                return false;
        }
    }

    private void tap(Point point) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.hypot(at.x - point.x, at.y - point.y) <= 24 * density()) {
                clickMarker(marker);
                return;
            }
        }
        for (int i = polygons.size() - 1; i >= 0; i--) {
            Polygon polygon = polygons.get(i);
            if (polygon.isVisible() && polygon.isClickable() && inside(projection, polygon.getPoints(), point)) {
                clickPolygon(polygon);
                return;
            }
        }
        clickMap(projection.fromScreenLocation(point));
    }

    /** Even-odd test of a screen point against the outline as drawn on screen. */
    private static boolean inside(Projection projection, List<LatLng> outline, Point point) {
        boolean inside = false;
        for (int i = 0, j = outline.size() - 1; i < outline.size(); j = i++) {
            Point a = projection.toScreenLocation(outline.get(i));
            Point b = projection.toScreenLocation(outline.get(j));
            if ((a.y > point.y) != (b.y > point.y)
                    && point.x < (double) (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }
}
