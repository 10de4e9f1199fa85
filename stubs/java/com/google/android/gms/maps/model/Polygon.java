// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A polygon on the map, made by GoogleMap.addPolygon; remove() takes it off the map. */
public final class Polygon {
    private static int count;

    private final String id;
    private final Collection<? super Polygon> owner;
    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private int strokeJointType;
    private List<PatternItem> strokePattern;
    private float zIndex;
    private boolean visible;
    private boolean geodesic;
    private boolean clickable;
    private Object tag;

    /** Stand-in only: GoogleMap makes polygons; owner is the map's list that remove() takes it from. */
    public Polygon(PolygonOptions options, Collection<? super Polygon> owner) {
        synchronized (Polygon.class) {
            id = "pg" + count++;
        }
        this.owner = owner;
        setPoints(options.getPoints());
        setHoles(options.getHoles());
        strokeWidth = options.getStrokeWidth();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        strokeJointType = options.getStrokeJointType();
        strokePattern = options.getStrokePattern();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        geodesic = options.isGeodesic();
        clickable = options.isClickable();
    }

    /**
     * No method here checks the calling thread, unlike the SDK, whose Polygon methods throw
     * IllegalStateException when they are called off the Android UI thread.
     */
    public String getId() { return id; }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public List<List<LatLng>> getHoles() {
        List<List<LatLng>> copy = new ArrayList<>();
        for (List<? extends LatLng> hole : holes) {
            copy.add(new ArrayList<>(hole));
        }
        return copy;
    }

    public void setHoles(List<? extends List<LatLng>> holes) {
        this.holes = new ArrayList<>();
        for (List<LatLng> hole : holes) {
            this.holes.add(new ArrayList<>(hole));
        }
    }

    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeJointType() { return strokeJointType; }
    public void setStrokeJointType(int type) { strokeJointType = type; }
    public List<PatternItem> getStrokePattern() { return strokePattern; }
    public void setStrokePattern(List<PatternItem> pattern) { strokePattern = pattern; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        owner.remove(this);
    }
}
