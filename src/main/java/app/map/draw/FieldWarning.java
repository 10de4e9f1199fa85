package app.map.draw;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Base of the warnings reported when a drawn field is closed.
public abstract class FieldWarning {
	/**
	 * Subclasses pass null here, and the marker argument is ignored.
	 */
	public FieldWarning(DefaultConstructorMarker marker) {
	}

	private FieldWarning() {
	}
}
