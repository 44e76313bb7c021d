package unnamed;

/**
 * Holds each thread's trace state; a thread gets a fresh one on first use.
 */
public final class TraceStateHolder extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new TraceState();
    }
}
