package ru.ralvovia.digitalagro.common.fragment.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import app.data.field.FieldPoint;

/**
 * A tap on a cluster of field points zooms the camera to the points of that cluster, with 48 dp
 * of padding. The tap is always consumed.
 */
final class ClusterClickListener implements ClusterManager.OnClusterClickListener<FieldPoint> {
    private final SupportMapFragment fragment;
    private final GoogleMap map;

    ClusterClickListener(SupportMapFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public boolean onClusterClick(Cluster<FieldPoint> cluster) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (FieldPoint point : cluster.getItems()) {
            builder.include(point.getPosition());
        }
        int padding = Math.round(48 * fragment.getResources().getDisplayMetrics().density);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        return true;
    }
}
