/*
 * Message-free unchecked exception; catch it by type, because getMessage returns null.
 */
package app.domain.error;

public final class ParseException extends RuntimeException {
    public ParseException() {
        super((String) null);
    }
}
