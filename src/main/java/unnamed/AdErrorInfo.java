package unnamed;

/**
 * An error of an ad slot or layout with its error code: a trigger that cannot be registered, a
 * layout that cannot start. Reporters pass it on with the slot it belongs to.
 */
public final class AdErrorInfo extends RuntimeException {
    public final int code;

    public AdErrorInfo(String message, int code) {
        super(message);
        this.code = code;
    }

    public AdErrorInfo(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
