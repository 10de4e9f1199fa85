/*
 * Holds a single shared FieldWarning instance built with a null superclass argument.
 */
package app.map.draw;

public final class EmptyOverlay extends FieldWarning {
    public static final EmptyOverlay INSTANCE = new EmptyOverlay();

    private EmptyOverlay() {
        super(null);
    }
}
