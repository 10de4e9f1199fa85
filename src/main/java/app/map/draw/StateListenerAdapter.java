/*
 * Adapts a two-argument Kotlin function to FieldDrawer's state listener, passing the flag and the
 * warning, which may be null, straight through.
 */
package app.map.draw;

import kotlin.jvm.functions.Function2;

public final class StateListenerAdapter implements FieldDrawer.OnStateChangedListener {
	final Function2 block;

	StateListenerAdapter(Function2 function) {
		this.block = function;
	}

	public void onStateChanged(boolean inProgress, FieldWarning warning) {
		this.block.invoke(inProgress, warning);
	}
}
