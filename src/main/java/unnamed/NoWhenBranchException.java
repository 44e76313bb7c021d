package unnamed;

/**
 * Thrown when a value matches no branch of an exhaustive choice (Kotlin's "when" without else).
 */
public final class NoWhenBranchException extends RuntimeException {
    public NoWhenBranchException() {
        super();
    }
}
