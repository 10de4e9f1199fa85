/*
 * Adapts a Kotlin function to MeasureController.PointCountListener by boxing each count and
 * passing it to that function.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class PointCountListenerWrapper implements MeasureController.PointCountListener {
    final Function1 block;

    PointCountListenerWrapper(Function1 block) {
        this.block = block;
    }

    public void onPointCountChanged(int count) {
        this.block.invoke(Integer.valueOf(count));
    }
}
