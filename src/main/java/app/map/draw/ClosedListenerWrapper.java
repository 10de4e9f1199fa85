/*
 * Adapts a Kotlin function to MeasureController.ClosedListener by boxing each closed flag and
 * passing it to that function.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class ClosedListenerWrapper implements MeasureController.ClosedListener {
    final Function1 block;

    ClosedListenerWrapper(Function1 block) {
        this.block = block;
    }

    public void onClosedChanged(boolean closed) {
        this.block.invoke(Boolean.valueOf(closed));
    }
}
