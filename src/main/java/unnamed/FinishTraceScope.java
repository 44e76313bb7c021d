package unnamed;

/**
 * The spans of an activity's finish: {@link #trace} covers the finish call itself, {@link #pending}
 * the time after it, until the activity is gone.
 */
public final class FinishTraceScope implements TraceCloseable {
    public final TraceCloseable trace;
    public final TraceCloseable pending;

    public FinishTraceScope(TraceCloseable trace, TraceCloseable pending) {
        this.trace = trace;
        this.pending = pending;
    }

    @Override
    public final void close() {
        this.trace.close();
        this.pending.close();
    }
}
