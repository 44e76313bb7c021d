package unnamed;

/**
 * The two scopes opened for a back press: the tracer's span and a plain tracing scope; both are
 * closed when the press has been handled.
 */
public final class BackSpans {
    public final TraceScope first;
    public final TraceScope second;

    public BackSpans(TraceScope first, TraceScope second) {
        this.first = first;
        this.second = second;
    }
}
