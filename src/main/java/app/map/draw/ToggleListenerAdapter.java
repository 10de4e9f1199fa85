/*
 * Adapts a Kotlin function to FieldDrawer's toggle listener; onToggle passes the boolean to it,
 * boxed.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class ToggleListenerAdapter implements FieldDrawer.OnToggleListener {
	final Function1 block;

	ToggleListenerAdapter(Function1 function) {
		this.block = function;
	}

	public void onToggle(boolean enabled) {
		this.block.invoke(enabled);
	}
}
