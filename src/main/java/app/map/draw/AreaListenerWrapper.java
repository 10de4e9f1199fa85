/*
 * Adapts a Kotlin function to MeasureController.AreaListener by boxing each area value and passing
 * it to that function.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class AreaListenerWrapper implements MeasureController.AreaListener {
    final Function1 block;

    AreaListenerWrapper(Function1 block) {
        this.block = block;
    }

    public void onAreaChanged(double hectares) {
        this.block.invoke(Double.valueOf(hectares));
    }
}
