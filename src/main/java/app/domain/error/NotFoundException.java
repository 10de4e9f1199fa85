/*
 * Runtime exception carrying no message or cause, identified only by its type.
 */
package app.domain.error;

public final class NotFoundException extends RuntimeException {
    public NotFoundException() {
        super((String) null);
    }
}
