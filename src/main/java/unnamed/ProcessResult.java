package unnamed;

/**
 * The outcome of validating and processing an update: OK carries no error, a rejection carries
 * its ProcessError.
 */
public final class ProcessResult {
    public static final ProcessResult OK = new ProcessResult(null);

    public final ProcessError error;

    public ProcessResult(ProcessError error) {
        this.error = error;
    }
}
