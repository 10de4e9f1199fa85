/*
 * Keeps Field2 values under a long id; putShape replaces any earlier value for that id, getShape
 * returns null when the id is absent, and getShapes returns a new list copied from the values, in
 * no set order.
 */
package app.map.draw;

import app.data.field.Field2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PathCache {
	private final HashMap<Long, Field2> shapes = new HashMap();

	public final List<Field2> getShapes() {
		Collection<Field2> values = shapes.values();
		Intrinsics.checkExpressionValueIsNotNull(values, "mCache.values");
		return CollectionsKt.toList(values);
	}

	public final Field2 getShape(long id) {
		return shapes.get(id);
	}

	public final void putShape(long id, Field2 shape) {
		Intrinsics.checkParameterIsNotNull(shape, "value");
		shapes.put(id, shape);
	}
}
