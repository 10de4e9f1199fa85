/*
 * Runtime exception with no message or cause, distinguished only by its class.
 */
package app.domain.error;

public final class ServerException extends RuntimeException {
    public ServerException() {
        super((String) null);
    }
}
