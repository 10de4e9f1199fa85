/*
 * Maps a long id to a GroundOverlay; putPolyline replaces any earlier entry, removePolyline drops
 * only the cache entry, and getPolyline returns null when the id is absent.
 */
package app.map.draw;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class PolylineCache {
	private final Map<Long, com.google.android.gms.maps.model.GroundOverlay> polylines = new HashMap();

	public final com.google.android.gms.maps.model.GroundOverlay getPolyline(Long id) {
		return polylines.get(id);
	}

	public final void removePolyline(long id) {
		polylines.remove(id);
	}

	public final void putPolyline(long id, com.google.android.gms.maps.model.GroundOverlay m) {
		Intrinsics.checkParameterIsNotNull(m, "m");
		polylines.put(id, m);
	}
}
