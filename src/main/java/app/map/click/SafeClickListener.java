/*
 * Wraps a click callback so that clicks arriving sooner than a minimum interval after the last
 * accepted one are dropped; an accepted click records its time and then runs the callback.
 */
package app.map.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
	private final int minIntervalMs;
	private final Function1<View, Unit> onSafeClick;
	private long lastClickTime;

	public SafeClickListener(int minIntervalMs, Function1 onSafeClick, int defaultsMask) {
		Intrinsics.checkParameterIsNotNull(onSafeClick, "onSafeClick");
		// Bit 1 of the mask replaces the given interval with the 2000 ms default.
		if ((defaultsMask & 1) != 0) {
			minIntervalMs = 2000;
		}
		this.minIntervalMs = minIntervalMs;
		this.onSafeClick = onSafeClick;
	}

	@Override
	public void onClick(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMs) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		onSafeClick.invoke(v);
	}
}
