package unnamed;

/**
 * Records a failure met while handling another one as suppressed by the first.
 */
public final class SuppressedExceptions {
    public static final SuppressedExceptions INSTANCE = new SuppressedExceptions();

    private SuppressedExceptions() {
    }

    public final void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
