package ru.ralvovia.digitalagro.common.fragment.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import app.data.field.FieldPoint;

/**
 * A tap on a single field point centres the camera on it, at least at field zoom, so the field's
 * outline shows. A tap after the fragment has left its activity is left to the map.
 */
final class MarkerZoomListener implements ClusterManager.OnClusterItemClickListener<FieldPoint> {
    private static final float FIELD_ZOOM = 14.0F;

    private final SupportMapFragment fragment;
    private final GoogleMap map;

    MarkerZoomListener(SupportMapFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public boolean onClusterItemClick(FieldPoint item) {
        if (!fragment.isAdded()) {
            return false;
        }
        float zoom = Math.max(map.getCameraPosition().zoom, FIELD_ZOOM);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), zoom));
        return true;
    }
}
