/*
 * Unchecked exception without message or cause; the String cast selects RuntimeException(String),
 * so getMessage returns null.
 */
package app.domain.error;

public final class ForbiddenException extends RuntimeException {
    public ForbiddenException() {
        super((String) null);
    }
}
