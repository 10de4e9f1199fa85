package app.map.draw;

/**
 * Shared singleton that FieldDrawer reports when a closed field exceeds 1000 hectares.
 */
public final class AreaWarning extends FieldWarning {
	public static final AreaWarning instance = new AreaWarning();
	/** The same instance under the Kotlin object name the field creation binding reads. */
	public static final AreaWarning INSTANCE = instance;

	private AreaWarning() {
		super(null);
	}
}
