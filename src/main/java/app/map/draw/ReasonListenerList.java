/*
 * Forwards each camera-move-started callback, with its reason code unchanged, to every added
 * listener in the order added. A listener added twice is called twice, and nothing removes
 * entries.
 */
package app.map.draw;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReasonListenerList implements GoogleMap.OnCameraMoveStartedListener {
	private final List<GoogleMap.OnCameraMoveStartedListener> listeners = new ArrayList();

	@Override
	public void onCameraMoveStarted(int reason) {
		Iterator<GoogleMap.OnCameraMoveStartedListener> iterator = listeners.iterator();

		while (iterator.hasNext()) {
			GoogleMap.OnCameraMoveStartedListener listener = iterator.next();
			listener.onCameraMoveStarted(reason);
		}
	}

	public final void addListener(GoogleMap.OnCameraMoveStartedListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		listeners.add(listener);
	}
}
