/*
 * Unchecked exception with a null message and no cause; callers tell it apart only by its type.
 */
package app.domain.error;

public final class ConflictException extends RuntimeException {
    public ConflictException() {
        super((String) null);
    }
}
