package unnamed;

/**
 * The tracer an activity's component hands out for its fragments and traced operations.
 */
public final class AccountTracker {
    /**
     * Starts a root trace named name (a span with no parent, as {@link Tracing#beginSpan} starts
     * one) with the given extras; closing the handle ends it.
     */
    public SpanHandle beginTrace(int id, String name, TraceContext extras) {
        return new SpanHandle(Tracing.beginSpan(id, name, extras, true));
    }
}
