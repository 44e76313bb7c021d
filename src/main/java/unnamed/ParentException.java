package unnamed;

/**
 * Unchecked base of the player's own exceptions: a message and the cause.
 */
public class ParentException extends RuntimeException {
    public ParentException(String message, Throwable cause) {
        super(message, cause);
    }
}
