/*
 * Adapts a Kotlin function to MeasureController.DistanceListener by boxing each distance value and
 * passing it to that function.
 */
package app.map.draw;

import kotlin.jvm.functions.Function1;

public final class DistanceListenerWrapper implements MeasureController.DistanceListener {
    final Function1 block;

    DistanceListenerWrapper(Function1 block) {
        this.block = block;
    }

    public void onDistanceChanged(double meters) {
        this.block.invoke(Double.valueOf(meters));
    }
}
