/*
 * Keeps the map camera (target, zoom, tilt, bearing) in the private "map_state" SharedPreferences
 * so it can be restored later. saveCameraPosition writes all five values as floats and
 * restoreCameraPosition reads them back. clearCameraPosition writes zeros, which restore treats as
 * nothing saved. Coordinates are narrowed from double to float, so a restored target can differ
 * slightly from the saved one.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Хранилище состояния карты.
 * Позволяет сохранить состояние карты (позиция, масштаб позиция и т.д.).
 */
public final class MapStateStorage {
    public static final Companion Companion = new Companion(null);

    private static final String PREFERENCES_NAME = "map_state";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    private static final String KEY_ZOOM = "KEY_ZOOM";
    private static final String KEY_TILT = "KEY_TILT";
    private static final String KEY_BEARING = "KEY_BEARING";

    private final SharedPreferences preferences;

    public MapStateStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Восстановить состояние камеры.
     */
    public final CameraPosition restoreCameraPosition() {
        // A latitude of exactly 0.0 means no saved state and returns null. That is the default for
        // a missing key and the value clearCameraPosition writes, so a camera saved exactly on the
        // equator is also reported as missing.
        final double latitude = preferences.getFloat(KEY_LATITUDE, (float)0.0);
        if (latitude == 0.0) {
            return null;
        }
        final double longitude = preferences.getFloat(KEY_LONGITUDE, (float)0.0);
        final float zoom = preferences.getFloat(KEY_ZOOM, (float)0.0);
        final float tilt = preferences.getFloat(KEY_TILT, (float)0.0);
        final float bearing = preferences.getFloat(KEY_BEARING, (float)0.0);

        // Builds the position from the stored floats, with latitude and longitude widened back to
        // double.
        return new CameraPosition(new LatLng(latitude, longitude), zoom, tilt,bearing);
    }

    /**
     * Сохранить состояние камеры.
     */
    public final void saveCameraPosition(GoogleMap map) {
        final SharedPreferences.Editor editor = preferences.edit();

        // Reads the live camera, so this must run while the map is usable.
        final CameraPosition position = map.getCameraPosition();

        editor.putFloat(KEY_LATITUDE, (float)position.target.latitude);
        editor.putFloat(KEY_LONGITUDE, (float)position.target.longitude);
        editor.putFloat(KEY_ZOOM, position.zoom);
        editor.putFloat(KEY_TILT, position.tilt);
        editor.putFloat(KEY_BEARING, position.bearing);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate restore already sees the new values.
        editor.apply();
    }

    /**
     * Обнулить состояние камеры.
     */
    public final void clearCameraPosition() {
        final SharedPreferences.Editor editor = preferences.edit();

        // Zeros are written instead of removing the keys. Restore checks only latitude, so the
        // zeroed latitude alone marks the state as empty.
        editor.putFloat(KEY_LATITUDE, (float)0.0);
        editor.putFloat(KEY_LONGITUDE, (float)0.0);
        editor.putFloat(KEY_ZOOM, (float)0.0);
        editor.putFloat(KEY_TILT, (float)0.0);
        editor.putFloat(KEY_BEARING, (float)0.0);

        editor.apply();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
