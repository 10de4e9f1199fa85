/*
 * Builds Google Maps option objects from field data: marker icons drawn from a drawable with
 * optional centred bold text, markers that wrap those icons, polygons coloured from a field's
 * culture colour, ground overlays that stretch an image file over its polygon's bounds, and camera
 * bounds that cover several fields. The class holds no state, and its instance methods are reached
 * through the INSTANCE singleton. The masked static createMarker fills in default arguments, then
 * calls the full createMarker, which builds its icon with createBitmapDescriptor.
 */
package app.field.thumbnail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.data.field.Field2;
import m.a.a.d.m.geometry.ArrayCoordinates;
import m.a.a.d.m.geometry.Coordinates;
import m.a.a.d.m.geometry.Polygon;
import m.a.a.d.m.geometry.PolygonMapKt;
import app.agro.mobile.data.model.image.IndexImage2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;

public final class FieldMapper {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final FieldMapper INSTANCE = new FieldMapper();

    private FieldMapper() {
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, then draws the text
     * over it when the text is non-null. The result is wrapped by BitmapDescriptorFactory. The
     * resource must resolve to a drawable, because checkNotNull throws on null.
     */
    public final BitmapDescriptor createBitmapDescriptor(Context context, int drawableRes, String text, Integer textColorRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Intrinsics.checkNotNull(drawable);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Intrinsic width and height must be positive, since Bitmap.createBitmap rejects sizes of
        // zero or less.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        if (text != null) {
            Paint paint = new Paint();
            // With no colour resource given, the text uses R.color.ColorDarkSky.
            paint.setColor(ContextCompat.getColor(context, textColorRes != null ? textColorRes : R.color.ColorDarkSky));
            float textSizeDp = 11;

            Resources system = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
            // 11 dp is converted to pixels with the system display metrics and rounded. At density
            // 2.0 this gives 22 px, and at 1.5 it gives 16.5, which rounds to 17.
            paint.setTextSize(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, system.getDisplayMetrics())));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            // With CENTER alignment, x is the middle of the text. y is the text baseline, placed
            // at 70% of the height, so a 48 px tall icon gets its baseline at 33.6 px.
            canvas.drawText(text, (float) bitmap.getWidth() / 2.0F, (float) bitmap.getHeight() * 0.7F, paint);
        }

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        Intrinsics.checkNotNullExpressionValue(descriptor, "BitmapDescriptorFactory.fromBitmap(bitmap)");
        return descriptor;
    }

    /**
     * Includes every point of every ring of each field's polygon and skips fields with a null
     * polygon. LatLngBounds.Builder.build throws IllegalStateException when no point was included,
     * so at least one field must supply a point.
     */
    public final LatLngBounds createBounds(List<Field2> fieldWithExtra) {
        Intrinsics.checkNotNullParameter(fieldWithExtra, "fields");
        LatLngBounds.Builder centerBuilder = LatLngBounds.builder();
        Intrinsics.checkNotNullExpressionValue(centerBuilder, "LatLngBounds.builder()");
        Iterator iterator = fieldWithExtra.iterator();

        while (iterator.hasNext()) {
            Field2 it = (Field2) iterator.next();
            Polygon polygon = it.getPolygon();
            if (polygon != null) {
                List<LatLng> points = new ArrayList<>();
                for (ArrayCoordinates ring : polygon.getCoordinates()) {
                    for (Coordinates point : ring.getCoordinates()) {
                        points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    }
                }

                for (LatLng point : points) {
                    centerBuilder.include(point);
                }
            }
        }

        LatLngBounds bounds = centerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "centerBuilder.build()");
        return bounds;
    }

    /**
     * Returns null when the image has no file path, has no polygon, or its polygon yields no
     * points. Otherwise the overlay covers the axis-aligned bounding box of the polygon's points,
     * not the polygon's own shape, and sits at z-index 2.
     */
    public static final GroundOverlayOptions createGroundOverlay(IndexImage2 imageFileData) {
        Intrinsics.checkNotNullParameter(imageFileData, "indexImage");
        String filePath = imageFileData.getFilePath();
        GroundOverlayOptions overlay = null;
        if (filePath != null && imageFileData.getPolygon() != null) {
            String path = imageFileData.getFilePath();
            Polygon polygon = imageFileData.getPolygon();
            List<LatLng> points = PolygonMapKt.toListLatLng(polygon);
            if (!points.isEmpty()) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (LatLng point : points) {
                    builder.include(point);
                }

                LatLngBounds bounds = builder.build();
                overlay = new GroundOverlayOptions();
                // The image is loaded from the file at that path.
                overlay.image(BitmapDescriptorFactory.fromPath(path));
                overlay.positionFromBounds(bounds);
                overlay.zIndex(2.0F);
            }
        }

        return overlay;
    }

    /**
     * Places the icon from createBitmapDescriptor at (lat, lng). When YAnchorDefault is true, the
     * icon is anchored at its centre (0.5, 0.5). Otherwise it keeps the MarkerOptions default
     * anchor of bottom-centre.
     */
    public final MarkerOptions createMarker(android.content.Context context, double lat, double lng, boolean YAnchorDefault, float alpha, int drawableRes, String text, Integer textColorRes) {
            Intrinsics.checkNotNullParameter(context, "context");
            BitmapDescriptor bitmapDescriptor = this.createBitmapDescriptor(context, drawableRes, text, textColorRes);
        Intrinsics.checkNotNullParameter(bitmapDescriptor, "bitmapDescriptor");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.icon(bitmapDescriptor);
        // The alpha argument is the marker's z-index: callers pass 2, as with MarkerFactory.
        markerOptions.zIndex(alpha);
        if (YAnchorDefault) {
            markerOptions.anchor(0.5F, 0.5F);
        }
        Intrinsics.checkNotNullExpressionValue(markerOptions, "MarkerOptions()\n        \u2026)\n            }\n        }");
        return markerOptions;
    }

    /**
     * Flattens all rings of the field's polygon into one point list. Returns null when the field
     * has no polygon or the polygon has no points.
     */
    public static PolygonOptions createPolygon(Field2 field) {
        Intrinsics.checkNotNullParameter(field, "field");
        Polygon polygon = field.getPolygon();
        List points;
        if (polygon != null) {
            points = new ArrayList<>();
            for (ArrayCoordinates ring : polygon.getCoordinates()) {
                for (Coordinates point : ring.getCoordinates()) {
                    points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        } else {
            points = EmptyList.INSTANCE;
        }

        if (!points.isEmpty()) {
            String hex;
            CharSequence cultureColor = field.getCultureColor();
            // A null or empty culture colour falls back to "#000000".
            if (cultureColor != null && !(cultureColor.length() == 0)) {
                hex = field.getCultureColor();
            } else {
                hex = "#000000";
            }

            // Fill uses the culture color with 0x66 alpha, the stroke uses it as given
            Integer parsedFill = null;
            try {
                String digits;
                if (hex.startsWith("#")) {
                    digits = hex.substring(1, hex.length());
                } else {
                    digits = hex;
                }
                // "66" is put in front as the alpha byte, so "#4CAF50" becomes "#664CAF50", about
                // 40% opaque. A value that already has eight digits becomes ten digits and fails
                // to parse.
                parsedFill = Color.parseColor("#66" + digits);
            } catch (IllegalArgumentException e) {
            }
            // Any unparseable colour gives an opaque black fill.
            int fillColor = parsedFill != null ? parsedFill : Color.BLACK;

            Integer parsedStroke = null;
            try {
                if (hex.startsWith("#")) {
                    // The leading "#" is stripped and added back, so both "#RRGGBB" and "RRGGBB"
                    // parse.
                    hex = hex.substring(1, hex.length());
                }
                parsedStroke = Color.parseColor("#" + hex);
            } catch (IllegalArgumentException e) {
            }
            int strokeColor = parsedStroke != null ? parsedStroke : Color.BLACK;

            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(points);
            polygonOptions.fillColor(fillColor);
            polygonOptions.strokeColor(strokeColor);
            // Stroke width is in screen pixels.
            polygonOptions.strokeWidth(4.0F);
            return polygonOptions;
        } else {
            return null;
        }
    }

    // Applies the default value of every argument whose bit is set in mask
    public static MarkerOptions createMarker(
            FieldMapper mapper,
            Context context,
            double lat,
            double lng,
            boolean YAnchorDefault,
            float alpha,
            int drawableRes,
            String text,
            Integer textColorRes,
            int mask) {
        // Bit 8 resets YAnchorDefault to false, 16 sets alpha to 1.0, 64 sets text to null and 128
        // sets textColorRes to null. No bit is checked for context, lat, lng or drawableRes. For
        // example, mask 216 gives a plain icon with the default anchor and z-index 1.
        if ((mask & 8) != 0) {
            YAnchorDefault = false;
        }

        if ((mask & 16) != 0) {
            alpha = 1.0F;
        }


        if ((mask & 64) != 0) {
            text = null;
        }

        if ((mask & 128) != 0) {
            textColorRes = null;
        }

        return mapper.createMarker(context, lat, lng, YAnchorDefault, alpha, drawableRes, text, textColorRes);
    }
}
