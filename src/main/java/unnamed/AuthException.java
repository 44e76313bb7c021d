package unnamed;

/**
 * The headers of a request could not be made because its identity could not be authenticated.
 */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(Throwable cause) {
        super(cause);
    }
}
