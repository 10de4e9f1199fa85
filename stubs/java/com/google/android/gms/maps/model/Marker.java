// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import java.util.Collection;

/** A marker on the map, made by GoogleMap.addMarker; remove() takes it off the map. */
public final class Marker {
    private static int count;

    private final String id;
    private final Collection<? super Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private float zIndex;
    private float alpha;
    private float rotation;
    private boolean draggable;
    private boolean flat;
    private boolean visible;
    private boolean infoWindowShown;
    private Object tag;

    /** Stand-in only: GoogleMap makes markers; owner is the map's list that remove() takes it from. */
    public Marker(MarkerOptions options, Collection<? super Marker> owner) {
        synchronized (Marker.class) {
            id = "m" + count++;
        }
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        infoWindowAnchorU = options.getInfoWindowAnchorU();
        infoWindowAnchorV = options.getInfoWindowAnchorV();
        zIndex = options.getZIndex();
        alpha = options.getAlpha();
        rotation = options.getRotation();
        draggable = options.isDraggable();
        flat = options.isFlat();
        visible = options.isVisible();
    }

    /**
     * No method here checks the calling thread, unlike the SDK, whose Marker methods throw
     * IllegalStateException when they are called off the Android UI thread.
     */
    public String getId() { return id; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latlng;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    /** Stand-in only: the icon last set. */
    public BitmapDescriptor getIcon() { return icon; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() {
        infoWindowShown = visible && owner.contains(this);
    }

    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }
}
