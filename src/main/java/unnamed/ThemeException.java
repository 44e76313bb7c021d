package unnamed;

/**
 * Thrown when a ThemeStore does not take the theme it is given; the message carries the Status.
 */
public final class ThemeException extends RuntimeException {
    public ThemeException(String message) {
        super(message);
    }
}
