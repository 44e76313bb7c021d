package unnamed;

/**
 * Thrown when an Elements update cannot be read, with the failure that caused it.
 */
public final class ElementsProcessingException extends RuntimeException {
    public ElementsProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
