/*
 * Adapts a Kotlin function to MeasureController.UndoListener by boxing each flag and passing it to
 * that function.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class UndoListenerWrapper implements MeasureController.UndoListener {
    final Function1 block;

    UndoListenerWrapper(Function1 block) {
        this.block = block;
    }

    public void onUndoStateChanged(boolean canUndo) {
        this.block.invoke(Boolean.valueOf(canUndo));
    }
}
