/*
 * Holds map Polygon objects under a long id; putMarker replaces any earlier polygon for that id,
 * getMarker returns null for an unknown or null id, and getMarkers returns a new list of the
 * values.
 */
package app.map.draw;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MarkerCache {
	private final Map<Long, com.google.android.gms.maps.model.Polygon> markers = new HashMap();

	public final com.google.android.gms.maps.model.Polygon getMarker(Long id) {
		return markers.get(id);
	}

	public final List<com.google.android.gms.maps.model.Polygon> getMarkers() {
		return CollectionsKt.toList(markers.values());
	}

	public final void putMarker(long id, com.google.android.gms.maps.model.Polygon m) {
		Intrinsics.checkParameterIsNotNull(m, "m");
		markers.put(id, m);
	}
}
