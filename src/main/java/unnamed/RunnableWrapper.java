package unnamed;

/**
 * A runnable handed to an executor or kept as a cancel action in place of the one it wraps; running
 * it runs the wrapped one.
 */
public final class RunnableWrapper implements Runnable {
    private final Runnable delegate;

    public RunnableWrapper(Runnable delegate) {
        this.delegate = delegate;
    }

    public static Runnable wrap(Runnable delegate) {
        return new RunnableWrapper(delegate);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
