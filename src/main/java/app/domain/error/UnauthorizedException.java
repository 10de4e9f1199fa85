/*
 * Unchecked exception built with a null message, so handlers must switch on its type.
 */
package app.domain.error;

public final class UnauthorizedException extends RuntimeException {
    public UnauthorizedException() {
        super((String) null);
    }
}
