/*
 * Unchecked exception with a null message; its class alone tells callers which failure occurred.
 */
package app.domain.error;

public final class OfflineException extends RuntimeException {
    public OfflineException() {
        super((String) null);
    }
}
