package unnamed;

/**
 * The two parts of a finish trace: {@link #scope} ends as soon as finishing returns,
 * {@link #pending} (a Releasable) is let go later.
 */
public final class CreateSpans implements TraceCloseable {
    public final TraceCloseable scope;
    public final TraceCloseable pending;

    public CreateSpans(TraceCloseable scope, TraceCloseable pending) {
        this.scope = scope;
        this.pending = pending;
    }

    @Override
    public final void close() {
        this.scope.close();
        ((Releasable) this.pending).release();
    }
}
