package unnamed;

/**
 * The outcome of a request whose response could not be used, with the cause.
 */
public final class FailedResult {
    public final FailureCause cause;

    public FailedResult(FailureCause cause) {
        this.cause = cause;
    }
}
