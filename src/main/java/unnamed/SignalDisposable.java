package unnamed;

/**
 * Disposes of a signal once: the first dispose marks it disposed, later calls do nothing.
 */
public final class SignalDisposable {
    public final int signalId;
    private boolean disposed;

    public SignalDisposable(int signalId) {
        this.signalId = signalId;
    }

    public final synchronized void dispose() {
        this.disposed = true;
    }

    public final synchronized boolean isDisposed() {
        return this.disposed;
    }
}
