package unnamed;

/**
 * Thrown when an Elements component or resource could not be built (materialized).
 */
public class MaterializationException extends RuntimeException {
    public MaterializationException(String message) {
        super(message);
    }

    public MaterializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
