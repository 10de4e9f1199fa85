// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's PolygonOptions, which is Parcelable, this stub is a plain class, so it cannot
 * be written to a Parcel, Bundle or Intent.
 */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private final List<List<LatLng>> holes = new ArrayList<>();
    private float strokeWidth = 10.0f;
    private int strokeColor = 0xff000000;
    private int fillColor;
    private int strokeJointType;
    private List<PatternItem> strokePattern;
    private float zIndex;
    private boolean visible = true;
    private boolean geodesic;
    private boolean clickable;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions add(LatLng... points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions addHole(Iterable<LatLng> points) {
        List<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) {
            hole.add(point);
        }
        holes.add(hole);
        return this;
    }

    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions strokeJointType(int type) { strokeJointType = type; return this; }
    public PolygonOptions strokePattern(List<PatternItem> pattern) { strokePattern = pattern; return this; }
    public PolygonOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolygonOptions visible(boolean visible) { this.visible = visible; return this; }
    public PolygonOptions geodesic(boolean geodesic) { this.geodesic = geodesic; return this; }
    public PolygonOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    public List<LatLng> getPoints() { return points; }
    public List<List<LatLng>> getHoles() { return holes; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public int getStrokeJointType() { return strokeJointType; }
    public List<PatternItem> getStrokePattern() { return strokePattern; }
    public float getZIndex() { return zIndex; }
    public boolean isVisible() { return visible; }
    public boolean isGeodesic() { return geodesic; }
    public boolean isClickable() { return clickable; }
}
