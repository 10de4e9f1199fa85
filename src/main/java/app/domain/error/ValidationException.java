/*
 * Runtime exception without message or cause, recognised only through its class.
 */
package app.domain.error;

public final class ValidationException extends RuntimeException {
    public ValidationException() {
        super((String) null);
    }
}
