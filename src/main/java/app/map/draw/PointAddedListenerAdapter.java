/*
 * Adapts a Kotlin function to FieldDrawer's point-count listener; onPointAdded passes the count to
 * it, boxed.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class PointAddedListenerAdapter implements FieldDrawer.OnPointAddedListener {
	final Function1 block;

	PointAddedListenerAdapter(Function1 function) {
		this.block = function;
	}

	public void onPointAdded(int count) {
		this.block.invoke(count);
	}
}
