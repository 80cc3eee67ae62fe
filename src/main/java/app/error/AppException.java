/*
 * Unchecked exception whose four constructors hand message, cause, both or neither straight to
 * RuntimeException.
 */
package app.error;

public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException() {
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
