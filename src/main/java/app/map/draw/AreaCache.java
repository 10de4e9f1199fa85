/*
 * Keeps IndexImage2 values in memory under a long id; putArea replaces any earlier value for that
 * id and getArea returns null when the id is absent.
 */
package app.map.draw;

import app.agro.mobile.data.model.image.IndexImage2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AreaCache {
	private final HashMap<Long, IndexImage2> areas = new HashMap();

	public final IndexImage2 getArea(long id) {
		return areas.get(id);
	}

	public final void putArea(long id, IndexImage2 shape) {
		Intrinsics.checkParameterIsNotNull(shape, "value");
		areas.put(id, shape);
	}
}
