package unnamed;

/**
 * Unchecked wrapper that the stream error handlers throw, so an error delivered to them
 * propagates to the caller with the original as its cause.
 */
public final class RuntimeWrapper extends RuntimeException {
    public RuntimeWrapper(Throwable cause) {
        super(cause);
    }
}
