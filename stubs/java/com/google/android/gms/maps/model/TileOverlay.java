// Stand-in for the Google Maps SDK for Android (play-services-maps) for local runs and tests:
// it keeps what it is given and hands it back; it is not the renderer and draws no map.
package com.google.android.gms.maps.model;

import java.util.Collection;

/** A layer of tiles on the map, made by GoogleMap.addTileOverlay; remove() takes it off the map. */
public final class TileOverlay {
    private static int count;

    private final String id;
    private final Collection<? super TileOverlay> owner;
    private final TileProvider tileProvider;
    private float zIndex;
    private float transparency;
    private boolean visible;
    private boolean fadeIn;

    /** Stand-in only: GoogleMap makes tile overlays; owner is the map's list that remove() takes it from. */
    public TileOverlay(TileOverlayOptions options, Collection<? super TileOverlay> owner) {
        synchronized (TileOverlay.class) {
            id = "to" + count++;
        }
        this.owner = owner;
        tileProvider = options.getTileProvider();
        zIndex = options.getZIndex();
        transparency = options.getTransparency();
        visible = options.isVisible();
        fadeIn = options.getFadeIn();
    }

    public String getId() { return id; }

    /** Stand-in only: the provider that gives this layer's tiles. */
    public TileProvider getTileProvider() { return tileProvider; }

    /** Nothing is cached here: tiles are asked of the provider when needed. */
    public void clearTileCache() {
    }

    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean getFadeIn() { return fadeIn; }
    public void setFadeIn(boolean fadeIn) { this.fadeIn = fadeIn; }

    public void remove() {
        owner.remove(this);
    }
}
