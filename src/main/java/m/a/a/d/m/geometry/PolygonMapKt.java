/*
 * Static helpers that take a Polygon as their first argument and convert it to Google Maps types.
 * toListLatLng flattens every point sequence into one LatLng list. toLatLngBounds feeds that list
 * into a LatLngBounds builder, and getCenter returns the center of those bounds.
 */
package m.a.a.d.m.geometry;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PolygonMapKt {
    /**
     * Returns the center of the bounding box, not a centroid of the shape. Like toLatLngBounds,
     * it needs at least one point.
     */
    public static final LatLng getCenter(Polygon receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$getCenter");
        LatLngBounds bounds = toLatLngBounds(receiver);
        Intrinsics.checkNotNullExpressionValue(bounds, "toLatLngBounds()");
        LatLng center = bounds.getCenter();
        Intrinsics.checkNotNullExpressionValue(center, "toLatLngBounds().center");
        return center;
    }

    public static final LatLngBounds toLatLngBounds(Polygon receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$toLatLngBounds");
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Points from every sequence of the polygon are included, so the bounds enclose all of
        // them.
        for (LatLng latLng : toListLatLng(receiver)) {
            builder.include(latLng);
        }
        return builder.build();
    }

    public static final List<LatLng> toListLatLng(Polygon receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$toListLatLng");
        Iterable<ArrayCoordinates> coordinates = receiver.getCoordinates();
        Collection arrayList = new ArrayList();
        for (ArrayCoordinates coordinates2 : coordinates) {
            Iterable<Coordinates> coordinates3 = coordinates2.getCoordinates();
            // collectionSizeOrDefault gives the real size when the iterable is a Collection and 10
            // otherwise, so the inner list is presized.
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(coordinates3, 10));
            for (Coordinates coordinates4 : coordinates3) {
                arrayList2.add(new LatLng(coordinates4.getLatitude(), coordinates4.getLongitude()));
            }
            // Sequences are appended one after another with no separator, so the boundaries
            // between them are lost; for example, sequences of 4 and 3 points produce one list of
            // 7.
            CollectionsKt.addAll(arrayList, (Iterable) arrayList2);
        }
        return (List) arrayList;
    }
}
