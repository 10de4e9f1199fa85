package ru.ralvovia.digitalagro.common.fragment.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * The map's zoom-in control: each click animates the camera one level in.
 */
final class ZoomInClickListener implements View.OnClickListener {
    private final GoogleMap map;

    ZoomInClickListener(GoogleMap map) {
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        map.animateCamera(CameraUpdateFactory.zoomIn());
    }
}
