// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import java.util.Collection;

/** An image laid on the map, made by GoogleMap.addGroundOverlay; remove() takes it off the map. */
public final class GroundOverlay {
    private static int count;

    private final String id;
    private final Collection<? super GroundOverlay> owner;
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float bearing;
    private float zIndex;
    private float transparency;
    private boolean visible;
    private boolean clickable;
    private Object tag;

    /** Stand-in only: GoogleMap makes overlays; owner is the map's list that remove() takes it from. */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        synchronized (GroundOverlay.class) {
            id = "go" + count++;
        }
        this.owner = owner;
        image = options.getImage();
        bounds = options.getBounds();
        bearing = options.getBearing();
        zIndex = options.getZIndex();
        transparency = options.getTransparency();
        visible = options.isVisible();
        clickable = options.isClickable();
    }

    public String getId() { return id; }
    public void setImage(BitmapDescriptor image) { this.image = image; }

    /** Stand-in only: the image last set. */
    public BitmapDescriptor getImage() { return image; }

    public LatLngBounds getBounds() { return bounds; }
    public void setPositionFromBounds(LatLngBounds bounds) { this.bounds = bounds; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        owner.remove(this);
    }
}
