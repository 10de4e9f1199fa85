/*
 * Fans one camera-move callback out to each added listener in the order added; a listener added
 * twice is called twice. The list only grows, since nothing removes entries.
 */
package app.map.draw;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveListenerList implements GoogleMap.OnCameraMoveListener {
	private final List<GoogleMap.OnCameraMoveListener> listeners = new ArrayList();

	public final void addListener(GoogleMap.OnCameraMoveListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		listeners.add(listener);
	}

	@Override
	public void onCameraMove() {
		Iterator<GoogleMap.OnCameraMoveListener> iterator = listeners.iterator();

		while (iterator.hasNext()) {
			GoogleMap.OnCameraMoveListener listener = iterator.next();
			listener.onCameraMove();
		}
	}
}
