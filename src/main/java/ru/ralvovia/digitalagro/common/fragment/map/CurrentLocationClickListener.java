package ru.ralvovia.digitalagro.common.fragment.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map's "my location" control: moves the camera to the last known device location, at least
 * at street zoom. Without the fine location permission it asks for it (request code 102, as the
 * rationale dialog does); with no known location it does nothing.
 */
final class CurrentLocationClickListener implements View.OnClickListener {
    private static final float MIN_ZOOM = 15.0F;

    private final SupportMapFragment fragment;
    private final GoogleMap map;

    CurrentLocationClickListener(SupportMapFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(new Criteria(), false);
        Location location = provider != null ? locationManager.getLastKnownLocation(provider) : null;
        if (location != null) {
            float zoom = Math.max(map.getCameraPosition().zoom, MIN_ZOOM);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom));
        }
    }
}
