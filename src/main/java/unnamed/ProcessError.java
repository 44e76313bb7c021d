package unnamed;

/**
 * Why an update transport processor rejected an update: an error code (2 for a rejected update)
 * and a message.
 */
public final class ProcessError {
    public final int code;
    public final String message;

    public ProcessError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
