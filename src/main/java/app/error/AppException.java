/*
 * Unchecked exception carrying no message or cause; callers need no throws clause.
 */
package app.error;

public final class AppException extends RuntimeException {

    public AppException() {
    }
}
