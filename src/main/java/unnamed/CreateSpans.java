package unnamed;

/**
 * The two parts of a finish trace: {@link #scope} ends as soon as finishing returns,
 * {@link #pending} (a Releasable) is let go later.
 */
public final class CreateSpans implements TraceScope {
    public final TraceScope scope;
    public final TraceScope pending;

    public CreateSpans(TraceScope scope, TraceScope pending) {
        this.scope = scope;
        this.pending = pending;
    }

    @Override
    public final void close() {
        this.scope.close();
        ((Releasable) this.pending).release();
    }
}
