package unnamed;

/**
 * Thrown when a response cannot be converted into the model a converter builds.
 */
public class ConversionException extends Exception {
    public ConversionException(Throwable cause) {
        super(cause);
    }
}
