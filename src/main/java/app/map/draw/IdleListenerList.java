/*
 * Fans one camera-idle callback out to each added listener in the order added; a listener added
 * twice is called twice. The list only grows, since nothing removes entries.
 */
package app.map.draw;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IdleListenerList implements GoogleMap.OnCameraIdleListener {
	private final List<GoogleMap.OnCameraIdleListener> listeners = new ArrayList();

	public final void addListener(GoogleMap.OnCameraIdleListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		listeners.add(listener);
	}

	@Override
	public void onCameraIdle() {
		Iterator<GoogleMap.OnCameraIdleListener> iterator = listeners.iterator();

		while (iterator.hasNext()) {
			GoogleMap.OnCameraIdleListener listener = iterator.next();
			listener.onCameraIdle();
		}
	}
}
