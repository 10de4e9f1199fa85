package app.ui.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.field.thumbnail.FieldMapper;

/** Marker options for points drawn on the maps: an icon with an optional label. */
public final class MarkerFactory {
    public static final MarkerFactory INSTANCE = new MarkerFactory();

    private MarkerFactory() {
    }

    public final MarkerOptions createMarker(Context context, double latitude, double longitude, boolean centered,
            float zIndex, int iconResId, String text, Integer textColor) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(FieldMapper.INSTANCE.createBitmapDescriptor(context, iconResId, text, textColor))
                .zIndex(zIndex);
        if (centered) {
            options.anchor(0.5F, 0.5F);
        }
        return options;
    }

    /** Each set bit of mask takes an argument's default: 8 not centered, 16 z-index 1, 64 no text, 128 no colour. */
    public static MarkerOptions createMarker(MarkerFactory factory, Context context, double latitude, double longitude,
            boolean centered, float zIndex, int iconResId, String text, Integer textColor, int mask) {
        return factory.createMarker(context, latitude, longitude, (mask & 8) == 0 && centered,
                (mask & 16) != 0 ? 1.0F : zIndex, iconResId, (mask & 64) != 0 ? null : text,
                (mask & 128) != 0 ? null : textColor);
    }
}
