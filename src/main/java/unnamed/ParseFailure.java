package unnamed;

/**
 * A response that could not be read: its body did not split or did not parse.
 */
public final class ParseFailure {
    public final Exception exception;

    public ParseFailure(Exception exception) {
        this.exception = exception;
    }
}
