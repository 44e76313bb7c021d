package unnamed;

/**
 * Why a request gave no response; a FailedResult carries it.
 */
public final class FailureCause {
    public final ParseFailure failure;

    public FailureCause(ParseFailure failure) {
        this.failure = failure;
    }
}
