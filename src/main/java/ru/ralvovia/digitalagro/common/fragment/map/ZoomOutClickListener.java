package ru.ralvovia.digitalagro.common.fragment.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * The map's zoom-out control: each click animates the camera one level out.
 */
final class ZoomOutClickListener implements View.OnClickListener {
    private final GoogleMap map;

    ZoomOutClickListener(GoogleMap map) {
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        map.animateCamera(CameraUpdateFactory.zoomOut());
    }
}
