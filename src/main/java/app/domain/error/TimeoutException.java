/*
 * Unchecked exception whose getMessage is null; only its type carries meaning.
 */
package app.domain.error;

public final class TimeoutException extends RuntimeException {
    public TimeoutException() {
        super((String) null);
    }
}
